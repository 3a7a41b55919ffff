/*
 * A context menu being built (compose foundation's ContextMenuScope) under its obfuscated name;
 * an item only checks it is there.
 */
package unnamed;

public interface sc0 {
}
