/*
 * The frame callback HeaderIndexFinder waits one frame with (kind 17): TickTask, under the name
 * that file gives it.
 */
package unnamed

typealias FrameTask = TickTask
