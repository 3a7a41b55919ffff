/*
 * Renderer stand-in (a renderer is not rebuilt): shows a node tree as indented text lines (the
 * layout, its text, its background colour; "> " marks the focused node) and takes keys. A key goes
 * to the preview key handlers (onPreviewKeyEvent) from the root down to the focused node, then to
 * the key handlers (onKeyEvent, given a KeyEventWrapper) of the focused node and then of its
 * ancestors; when none takes it, an arrow moves the focus to the next (right, down) or previous
 * (left, up) focusable node in tree order (the node's onFocus handler hears it), Enter or
 * DPAD_CENTER clicks the focused node (held, a key event with FLAG_LONG_PRESS as a remote sends it,
 * it goes to the node's long-click handler), and Back goes to the last enabled back handler.
 */
package unnamed;

import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScreenRenderer {
    private ScreenRenderer() {
    }

    public static String print(TreeNode root) {
        StringBuilder out = new StringBuilder();
        for (TreeNode child : root.children) {
            print(child, root.focused, 0, out);
        }
        return out.toString();
    }

    private static void print(TreeNode node, TreeNode focused, int depth, StringBuilder out) {
        out.append(node == focused ? "> " : "  ").append("  ".repeat(depth));
        out.append(node.measurePolicy instanceof NodePolicy ? ((NodePolicy) node.measurePolicy).kind : "Node");
        Object text = node.value("text");
        if (text != null) {
            out.append(" \"").append(text).append('"');
        }
        Object background = node.value("background");
        if (background != null) {
            out.append(String.format(" bg=#%08X", ((Long) background) >>> 32));
        }
        out.append('\n');
        for (TreeNode child : node.children) {
            print(child, focused, depth + 1, out);
        }
    }

    // Moves the focus to node and tells its focus handler ("onFocus": a Function0, or a Function1
    // given true) that it has it.
    static void focus(TreeNode root, TreeNode node) {
        root.focused = node;
        Object onFocus = node.value("onFocus");
        if (onFocus instanceof Function0) {
            ((Function0) onFocus).invoke();
        } else if (onFocus instanceof Function1) {
            ((Function1) onFocus).invoke(Boolean.TRUE);
        }
    }

    static List<TreeNode> focusables(TreeNode root) {
        List<TreeNode> found = new ArrayList<>();
        for (TreeNode node : root.flatten(new ArrayList<>())) {
            if (node.value("focusable") != null || node.value("click") != null) {
                found.add(node);
            }
        }
        return found;
    }

    // Sends a key press; true when a handler, a focus move or a click took it.
    public static boolean press(TreeNode root, int keyCode) {
        return press(root, new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
    }

    // The same with the device's key event, its meta state (shift) kept for the key handlers.
    public static boolean press(TreeNode root, KeyEvent down) {
        int keyCode = down.getKeyCode();
        List<TreeNode> all = root.flatten(new ArrayList<>());
        TreeNode focused = all.contains(root.focused) ? root.focused : null;
        KeyEventWrapper event = new KeyEventWrapper(down);
        List<TreeNode> path = new ArrayList<>();
        for (TreeNode node = focused; node != null; node = node.parent) {
            path.add(0, node);
        }
        for (TreeNode node : path) {
            for (ModifierElement handler : node.elements("previewKey")) {
                if ((Boolean) ((Function1) handler.value).invoke(event)) {
                    return true;
                }
            }
        }
        for (TreeNode node = focused; node != null; node = node.parent) {
            for (ModifierElement handler : node.elements("key")) {
                if ((Boolean) ((Function1) handler.value).invoke(event)) {
                    return true;
                }
            }
        }
        List<TreeNode> targets = focusables(root);
        int at = targets.indexOf(focused);
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_RIGHT:
            case KeyEvent.KEYCODE_DPAD_DOWN:
            case KeyEvent.KEYCODE_DPAD_LEFT:
            case KeyEvent.KEYCODE_DPAD_UP:
                boolean forward = keyCode == KeyEvent.KEYCODE_DPAD_RIGHT || keyCode == KeyEvent.KEYCODE_DPAD_DOWN;
                int next = at < 0 ? 0 : at + (forward ? 1 : -1);
                if (next < 0 || next >= targets.size()) {
                    return false;
                }
                focus(root, targets.get(next));
                return true;
            case KeyEvent.KEYCODE_ENTER:
            case KeyEvent.KEYCODE_DPAD_CENTER:
                Object click = focused == null ? null : focused.value((down.getFlags() & KeyEvent.FLAG_LONG_PRESS) != 0 ? "longClick" : "click");
                if (click == null) {
                    return false;
                }
                ((Function0) click).invoke();
                return true;
            case KeyEvent.KEYCODE_BACK:
                for (int i = root.backHandlers.size() - 1; i >= 0; i--) {
                    if (root.backHandlers.get(i).enabled) {
                        root.backHandlers.get(i).onBack.invoke();
                        return true;
                    }
                }
                return false;
            default:
                return false;
        }
    }
}
