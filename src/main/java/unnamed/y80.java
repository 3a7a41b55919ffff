/*
 * compose-ui's ComposeUiNode companion under an obfuscated name: c is the one instance, checked
 * before each layout node is emitted; its node constructor is u02.c0.
 */
package unnamed;

public final class y80 {
    public static final y80 c = new y80();

    private y80() {
    }
}
