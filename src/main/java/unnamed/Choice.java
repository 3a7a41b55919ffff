/*
 * Which of up to three choices the user picked; runChoiceAction maps each to its action, and
 * EnumOrdinalMap maps the ordinals to switch cases.
 */
package unnamed;

public enum Choice {
    PRIMARY,
    SECONDARY,
    TERTIARY
}
