/*
 * kotlinx's CoroutineScope under an obfuscated name: the scope a suspend lambda (b34) is invoked
 * with.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public interface ke0 extends CoroutineScope {
}
