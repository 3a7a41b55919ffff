/*
 * An item DispatchFunction2 0 accepts: every one passes its filter.
 */
package unnamed;

public interface ItemHolder {
}
