/*
 * Compose's Alignment (a box's content alignment) under an obfuscated name: it aligns as the
 * alignment it is made from.
 */
package unnamed

import androidx.compose.ui.Alignment

class rr(alignment: Alignment) : Alignment by alignment
