/*
 * The descriptor of a structure being decoded element by element (an aq3), as the composite
 * decoder's typed reads receive it.
 */
package unnamed;

public interface j93 extends aq3 {
}
