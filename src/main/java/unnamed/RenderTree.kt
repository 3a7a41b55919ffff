/*
 * The live channel screen's pager slot: the scope and callback it runs in and the job it runs
 * now (JobSlot's job), which a locked filter cancels and clears.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class RenderTree(val scope: CoroutineScope, val callback: suspend (Any?) -> Unit) : JobSlot()
