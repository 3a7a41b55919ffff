/*
 * Compose foundation's horizontal arrangement (Arrangement.Horizontal) under an obfuscated name:
 * the decompiled layouts keep a row's arrangement (jt.b, the start) in a gk before handing it to
 * jj3.a. It hands every call on to the arrangement it wraps.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement

class gk(arrangement: Arrangement.Horizontal) : Arrangement.Horizontal by arrangement
