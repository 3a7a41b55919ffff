package unnamed

import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.os.Build
import android.text.Spannable
import android.text.Spanned
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import android.view.View
import android.view.inputmethod.ExtractedText

import biz.smartview.tv.R

import java.io.ByteArrayOutputStream
import java.math.RoundingMode
import java.time.Instant
import java.util.Arrays
import java.util.Collections
import java.util.Objects

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException


/**
 * Runs block with a time limit and returns its result, or null if the time runs out. A
 * non-positive limit returns null immediately without running block.
 */
suspend fun runWithTimeoutOrNull(timeMillis: Long, block: BinaryOperation): Any? {
    if (timeMillis <= 0L) {
        return null
    }
    var coroutine: TimeoutJob? = null
    try {
        return suspendCoroutineUninterceptedOrReturn { uCont ->
            val timeoutJob = TimeoutJob(timeMillis, uCont)
            // The job is kept in an outer variable so the catch below can tell whether a timeout
            // came from this call.
            coroutine = timeoutJob
            // Schedule the timeout and dispose of it once the job completes
            val handle = DelaySupport.delayOf(timeoutJob.continuation.context)
                .scheduleTimeout(timeoutJob.timeMillis, timeoutJob, timeoutJob.jobContext)
            // The scheduled timeout is disposed of when the job completes, so a block that
            // finishes in time does not leave a pending timer behind.
            JobHandlers.attachCompletionHandler(timeoutJob, true, DisposeOnCompletion(handle))
            // The block starts undispatched in the current frame; if it finishes without
            // suspending, its value is returned directly.
            UndispatchedStart.startIgnoringTimeout(timeoutJob, false, timeoutJob, block)
        }
    } catch (e: TimeoutSignal) {
        // A timeout belonging to another, nested coroutine is rethrown so its own handler receives
        // it; only this call's timeout becomes null.
        if (e.coroutine !== coroutine) {
            throw e
        }
        return null
    }
}

/**
 * Returns the position of line measured from this node's top-left, or Integer.MIN_VALUE when
 * neither this node nor its child provides it. A value in the node's own measure result wins;
 * otherwise the child's value is shifted by the child's placed position.
 */
fun MeasuredNode.getAlignmentLine(line: AlignmentLineKey): Int {
    val child = this.child()
    if (child == null) {
        // A missing child is reported through ErrorOps.illegalState before the child is
        // dereferenced below.
        ErrorOps.illegalState("Child of $this cannot be null when calculating alignment line")
    }
    return if (this.measureResult().alignmentLines().containsKey(line)) {
        this.measureResult().alignmentLines().get(line) ?: Integer.MIN_VALUE
    } else {
        val lineFromChild = child!!.alignmentValue(line)
        if (lineFromChild != Integer.MIN_VALUE) {
            // The child's position is known only after placement, so placement runs with both
            // flags set temporarily, and the saved flags are then restored so later passes behave
            // normally.
            val isPlacingForAlignment = child.isPlacingForAlignment
            val isShallowPlacing = this.isShallowPlacing
            child.isPlacingForAlignment = true
            this.isShallowPlacing = true
            this.placeChildren()
            child.isPlacingForAlignment = isPlacingForAlignment
            this.isShallowPlacing = isShallowPlacing
            val offset = if (line is AlignmentLineKey) {
                (child.position() and 0xFFFFFFFFL).toInt()
            } else {
                (child.position() shr 32).toInt()
            }
            // For example, a child line at 10 with the child placed 5 below this node's top gives
            // 15.
            lineFromChild + offset
        } else {
            Integer.MIN_VALUE
        }
    }
}

/**
 * Each call returns a new snapshot state holding DefaultValue.INSTANCE, with equality used to
 * decide whether a write counts as a change.
 */
fun defaultState(): ObservedState {
    val policy = StatePolicies.EQUALITY
    return SnapshotState(DefaultValue.INSTANCE, policy)
}

/**
 * Builds a flow pipeline fed by action, starting from list, and run in the scope's context. A
 * ParentJob is added only when that context has no job element.
 */
fun buildFlowPipeline(list: List<*>, scope: ScopeProvider, action: BoundAction): FlowWrapper {
    val source = FlowSource(SourceAction(action, 15.toByte()))

    // Add a parent job when the context does not carry one
    val context: ContextElements = if (scope.context().elementFor(UiKeys.JOB_KEY) == null) {
        scope.context().with(ParentJob(null))
    } else {
        scope.context()
    }

    val errorHandler = ErrorHandlerAction(24.toByte())

    // Concatenating onto the empty list makes a fresh copy, so the pipeline's initial items do not
    // depend on the caller's list.
    val initialItems = CollectionSorts.concat(EmptyListHolder.INSTANCE, list)
    val initialActions = CollectionOps.listOfOne(InitialAction(initialItems, null, 13.toByte()))
    val pipeline = FlowPipeline(source, initialActions, errorHandler, context)
    val wrapped = FlowWrapper(pipeline, 29.toByte())
    return FlowWrapper(wrapped, 29.toByte())
}

/**
 * Returns the node's bounds in root coordinates, or BoundsRect.ZERO if the node is detached.
 * direct asks the coordinator for its own root bounds; otherwise the root coordinator measures it,
 * and clipBounds decides whether ancestor clipping applies.
 */
fun getLayoutBounds(nodeRef: NodeRef, direct: Boolean, clipBounds: Boolean): BoundsRect {
    if (!nodeRef.node.isAttached) {
        return BoundsRect.ZERO
    } else if (!direct) {
        val coordinator = NodeOps.requireCoordinator(nodeRef, 8)
        return MiscOps.rootCoordinatorOf(coordinator).boundsOf(coordinator, clipBounds)
    } else {
        return NodeOps.requireCoordinator(nodeRef, 8).boundsInRoot()
    }
}

/**
 * Derives a flow from this source through FlowOps.mapWith, using a fixed FlowMapping.
 */
fun ObservableSource.toStateFlow(): DerivedFlow {
    return FlowOps.mapWith(this, FlowMapping(12.toByte()))
}

/**
 * Returns current() if it is a ScaleValue; any other value, or null, gives null.
 */
fun ValueHolder.getValueOrNull(): ScaleValue? {
    return current() as? ScaleValue
}

/**
 * A null receiver reads as 0.
 */
fun ScaleValue?.getValueOrZero(): Float {
    return this?.value ?: 0.0f
}

/**
 * Marks the layout node that owns this node as needing to be measured again.
 */
fun UiNode.invalidateNode() {
    NodeOps.requireLayoutNode(this).invalidateMeasurement()
}
