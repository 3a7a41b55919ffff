/*
 * One entry of get_series_info's seasons list: its name (may be null) and number.
 */
package unnamed;

public final class Season {
    public final String name;
    public final int number;

    public Season(String name, int number) {
        this.name = name;
        this.number = number;
    }
}
