/*
 * The key the guide feed (PlaybackState.kt) holds a channel's programmes under, which it calls
 * the channel's groupId: the channel's item key, the key PageWindowLoader keeps the programmes by
 * (the package's own CatalogItem.groupId, the group name, means the group elsewhere).
 */
package unnamed.guide

import unnamed.CatalogItem

val CatalogItem.groupId: String? get() = itemKey
