/*
 * A coroutine dispatcher under an obfuscated name (kotlinx-coroutines' CoroutineDispatcher): a
 * transaction's thread, as jb4 carries it.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher

abstract class de0 : CoroutineDispatcher()
