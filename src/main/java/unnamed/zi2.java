/*
 * A modifier node under its obfuscated name: compose-ui's Modifier.Node, which the build names
 * BaseView.
 */
package unnamed;

public abstract class zi2 extends BaseView {
}
