/*
 * How a dialog (DialogHost.Dialog) may be dismissed, as compose-ui's DialogProperties says it:
 * flags bit 1 by the back key, bit 2 by a press outside it.
 */
package unnamed;

public final class DialogOptions {
    public final int flags;

    public DialogOptions(int flags) {
        this.flags = flags;
    }

    public boolean dismissOnBackPress() {
        return (flags & 1) != 0;
    }

    public boolean dismissOnClickOutside() {
        return (flags & 2) != 0;
    }
}
