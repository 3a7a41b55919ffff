/*
 * Compose's Alignment.Vertical (a row's vertical alignment) under an obfuscated name: it aligns as
 * the alignment it is made from.
 */
package unnamed

import androidx.compose.ui.Alignment

class qr(alignment: Alignment.Vertical) : Alignment.Vertical by alignment
