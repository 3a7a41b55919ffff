/*
 * Something that resolves its style on demand (ActionContinuation case 2 returns resolve()).
 */
package unnamed;

public interface StyleHolder {
    Object resolve();
}
