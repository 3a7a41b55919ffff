/*
 * The screen density under an obfuscated name (compose-ui's Density): of() gives any Density as
 * an h62 (equal for one Density); ra2.a is the composition local that hands it out.
 */
package unnamed

import androidx.compose.ui.unit.Density

interface h62 : Density {
    private data class Wrapped(val inner: Density) : h62, Density by inner

    companion object {
        @JvmStatic
        fun of(density: Density): h62 = density as? h62 ?: Wrapped(density)
    }
}
