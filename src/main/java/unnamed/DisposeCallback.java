/*
 * What the disposable effects of DispatchLambda hand back: on dispose it undoes the effect's
 * registration, by kind: 0 takes a context's entry out of its binding's registry and drops the
 * listeners added for it (kind 6); 2 takes an item out of a tracker, which stays active while it
 * holds any (kind 25); 3 takes a listener off a repository view (kind 28). (The decompiled file
 * calls it Callback, the name of the import banner's button actions.)
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

public final class DisposeCallback implements DisposableEffectResult {
    public final Object first;
    public final Object second;
    public final byte kind;

    public DisposeCallback(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        switch (kind) {
            case 0: {
                Binding binding = (Binding) first;
                Context2 context = (Context2) second;
                if (binding.registry != null) {
                    binding.registry.unregister(context.entry);
                } else {
                    for (Object listener : context.listeners.items) {
                        if (binding.parent != null) {
                            binding.parent.resolve().registry.unregister(listener);
                        }
                    }
                    context.listeners.items.clear();
                }
                break;
            }
            case 2: {
                Tracker tracker = (Tracker) first;
                tracker.items.remove(second);
                tracker.active.setValue(!tracker.items.isEmpty());
                break;
            }
            default:
                ((RepositoryView) first).listeners.remove(second);
                break;
        }
    }
}
