/*
 * The list chips (VodFilter): LocalFilter shows every item of the kind, GroupFilter the items of
 * one category (an empty name is the items without a category).
 */
package unnamed

import sn.webntic.sunuplayer.ui.vod.VodFilter

object LocalFilter : VodFilter()

data class GroupFilter(@JvmField val group: String) : VodFilter()
