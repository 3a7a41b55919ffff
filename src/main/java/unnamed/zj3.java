/*
 * The saveable-state holder a lazy layout's items are composed under (compose foundation's
 * LazySaveableStateHolder, the receiver of its content) under its obfuscated name.
 */
package unnamed;

public interface zj3 {
}
