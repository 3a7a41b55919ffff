/*
 * A view group whose parts ViewStateListener shows and hides around its animations: title,
 * subtitle, icon and action views, a content view and a hint view that swap places, and a
 * background that may animate (an AnimatedView). isActive says whether the target is the active
 * one; applyVisibility shows or hides what the concrete target chooses.
 */
package androidx.appcompat.widget;

import android.view.View;

public abstract class AnimationTarget {
    public View titleView;
    public View subtitleView;
    public View iconView;
    public View actionView;
    public View contentView;
    public View hintView;
    public View backgroundView;
    public boolean isActive;

    public abstract void applyVisibility(int visibility);
}
