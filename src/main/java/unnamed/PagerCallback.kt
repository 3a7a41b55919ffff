/*
 * What the live channel screen's pager runs for a key: the key becomes the selected channel.
 * Built as (owner, kind); kind 16 is the only one.
 */
package unnamed

class PagerCallback(val owner: LiveChannelViewModel, kind: Byte) : suspend (Any?) -> Unit {
    override suspend fun invoke(key: Any?) {
        owner.selectedKey.value = key
    }
}
