/*
 * The first run of a decompiled suspend frame, as its invoke writes it: invokeSuspend(Unit) hands
 * the Unit on as a successful outcome (resume), so the frame's line keeps its compiled form instead
 * of wrapping the Unit in Result.success.
 */
package unnamed

fun ContinuationBase.invokeSuspend(start: Unit): Any? = resume(start)
