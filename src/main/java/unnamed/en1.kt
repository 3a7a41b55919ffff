/*
 * Compose's Shape under an obfuscated name (z11.m, the plain rectangle): it outlines as the shape
 * it is made from.
 */
package unnamed

import androidx.compose.ui.graphics.Shape

open class en1(shape: Shape) : Shape by shape
