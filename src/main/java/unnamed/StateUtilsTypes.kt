/*
 * Names StateUtils.kt gives to Compose classes: MutationPriority is foundation's MutatePriority
 * (the priority an exclusive run takes), PackedFloats is ui-geometry's Offset (two floats packed
 * into one long).
 */
package unnamed

typealias MutationPriority = androidx.compose.foundation.MutatePriority

typealias PackedFloats = androidx.compose.ui.geometry.Offset
