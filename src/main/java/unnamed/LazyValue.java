/*
 * A value made on first use (kotlin's Lazy), under the name the decompiled code gives it.
 */
package unnamed;

import kotlin.Lazy;

public interface LazyValue<T> extends Lazy<T> {
}
