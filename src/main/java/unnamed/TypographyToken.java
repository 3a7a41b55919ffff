/*
 * A composition local of the player's text styles (PlayerControlsKt.TextStyleSmall/TextStyleLarge
 * are ones, mu0 implements it); MediaLoadCoroutine kind 3 reads TextStyleSmall under this name.
 */
package unnamed;

public interface TypographyToken {
}
