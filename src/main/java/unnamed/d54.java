/*
 * One action of the text-selection menu (copy, paste, or an app that processes text), as
 * TextActionPopup.show draws it: label is the text on its button.
 */
package unnamed;

public interface d54 {
    String label();
}
