/*
 * Creates a layout node on demand: each invoke builds a new ComposeViewHolder from the stored
 * context, content block, parent, repository, count and view, and returns its layout node.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.view.View;

public final class LayoutNodeFactory implements Function0 {
   public final Context context;
   public final Function1 block;
   public final CompositionParent holder;
   public final DataRepository config;
   public final int count;
   public final View view;

   public LayoutNodeFactory(Context context, Function1 block, CompositionParent holder, DataRepository config, int count, View view) {
      this.context = context;
      this.block = block;
      this.holder = holder;
      this.config = config;
      this.count = count;
      this.view = view;
   }

   @Override
   public final Object invoke() {
      View view = this.view;
      // getClass throws NullPointerException if view is null, and the cast that follows requires
      // the view to be a HostView.
      view.getClass();
      HostView hostView = (HostView)view;
      Context context = this.context;
      Function1 block = this.block;
      CompositionParent holder = this.holder;
      DataRepository config = this.config;
      int count = this.count;
      return (new ComposeViewHolder(context, block, holder, config, count, hostView)).getLayoutNode();
   }
}
