/*
 * Holds an Android view inside a composition (compose-ui's ViewFactoryHolder, an AndroidViewHolder
 * like UpdatingView): the factory block makes the view from the context, and the holder keeps it
 * as its one child. Renderer stand-in (a renderer is not rebuilt): its layout node is a TreeNode
 * of kind "AndroidView" keyed by the composite key hash; nothing is measured or drawn.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ComposeViewHolder extends UpdatingView {
    static final NodePolicy ANDROID_VIEW = new NodePolicy("AndroidView", null, null);

    public final View typedView;
    public final CompositionParent parentContext;
    public final DataRepository saveStateRegistry;
    public final HostView owner;
    private final TreeNode layoutNode = new TreeNode();

    public ComposeViewHolder(Context context, Function1 factory, CompositionParent parentContext,
                             DataRepository saveStateRegistry, int compositeKeyHash, HostView owner) {
        super(context);
        this.parentContext = parentContext;
        this.saveStateRegistry = saveStateRegistry;
        this.owner = owner;
        this.typedView = (View) factory.invoke(context);
        addView(typedView);
        layoutNode.measurePolicy = ANDROID_VIEW;
        layoutNode.compositeKeyHash = compositeKeyHash;
    }

    public TreeNode getLayoutNode() {
        return layoutNode;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }
}
