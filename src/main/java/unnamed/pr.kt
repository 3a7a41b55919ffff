/*
 * Compose's Alignment.Horizontal (a column's horizontal alignment) under an obfuscated name: it
 * aligns as the alignment it is made from.
 */
package unnamed

import androidx.compose.ui.Alignment

class pr(alignment: Alignment.Horizontal) : Alignment.Horizontal by alignment
