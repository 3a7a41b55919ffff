/*
 * The scope a detail layout's content is composed in (compose's RowScope/ColumnScope receiver)
 * under its obfuscated name; INSTANCE is the one the detail route hands it.
 */
package unnamed;

public interface u22 {
    u22 INSTANCE = new u22() {
    };
}
