/*
 * Compose foundation's vertical arrangement (Arrangement.Vertical) under an obfuscated name: the
 * decompiled layouts keep a column's arrangement (jt.c, the top) in an hk before handing it to
 * c60.a. It hands every call on to the arrangement it wraps.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement

class hk(arrangement: Arrangement.Vertical) : Arrangement.Vertical by arrangement
