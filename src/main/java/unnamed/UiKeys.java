/*
 * Renderer stand-in (a renderer is not rebuilt): the node setters and the alignment the image
 * layout names (the layouts' own LayoutConstants), and the coroutine context's job key.
 */
package unnamed;

import androidx.compose.ui.Alignment;

import kotlinx.coroutines.Job;

public final class UiKeys {
    public static final Alignment CENTER = LayoutConstants.CENTER;
    public static final NodeSetter SET_MEASURE_POLICY = LayoutConstants.SET_MEASURE_POLICY;
    public static final NodeSetter SET_LOCALS = LayoutConstants.SET_LOCALS;
    public static final NodeSetter SET_MODIFIER = LayoutConstants.SET_MODIFIER;
    public static final NodeSetter SET_KEY_HASH = LayoutConstants.SET_COMPOSITE_KEY_HASH;
    public static final Job.Key JOB_KEY = Job.Key;

    private UiKeys() {
    }
}
