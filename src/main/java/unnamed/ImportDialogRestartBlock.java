/*
 * Re-runs ImportBannerKt.ImportDialog with its arguments when its restart scope is invalidated; the
 * defaults mask goes on unchanged, so an omitted URL stays omitted.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block for ImportDialog: it holds the original arguments, including the defaults mask, so
 * the runtime can re-run the dialog by itself.
 */
public final class ImportDialogRestartBlock implements Function2 {
    public final String title;
    public final String name;
    public final String placeholder;
    public final Callback onConfirm;
    public final Callback onCancel;
    /**
     * May be null. When the defaults mask marks the URL as omitted, ImportDialog decides what to
     * use.
     */
    public final String url;
    public final int changed;
    public final int defaults;

    public ImportDialogRestartBlock(String title, String name, String placeholder, Callback onConfirm, Callback onCancel, String url,
            int changed, int defaults) {
        this.title = title;
        this.name = name;
        this.placeholder = placeholder;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.url = url;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // changed | 1 sets bit 0 so the re-run cannot take the skip branch. defaults goes through
        // as stored.
        ImportBannerKt.ImportDialog(title, name, placeholder, onConfirm, onCancel, url, (UiComposer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
