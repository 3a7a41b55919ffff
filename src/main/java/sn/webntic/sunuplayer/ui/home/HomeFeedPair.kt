/*
 * The pair HomeFeedTask receives and reads (a playlist id with its rows, a category title with its
 * items): Kotlin's Pair, as the flows and ContentLoader make it. unnamed.ValuePair is a Java class
 * of its own, hence this package.
 */
package sn.webntic.sunuplayer.ui.home

typealias ValuePair = Pair<*, *>
