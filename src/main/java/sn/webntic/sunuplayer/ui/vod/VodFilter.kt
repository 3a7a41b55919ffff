/*
 * A chip of the movie and series lists (the list view model's selectFilter takes one): the whole
 * list (LocalFilter) or one category (GroupFilter). The screen sees it as a Payload.
 */
package sn.webntic.sunuplayer.ui.vod

abstract class VodFilter : unnamed.Payload
