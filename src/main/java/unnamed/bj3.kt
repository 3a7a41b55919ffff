/*
 * A rounded-corner shape under an obfuscated name (cj3.a, y61.a): it outlines as the shape it is
 * made from.
 */
package unnamed

import androidx.compose.ui.graphics.Shape

open class bj3(shape: Shape) : Shape by shape
