/*
 * What runs a lazy layout's prefetch requests between frames (compose foundation's
 * PrefetchScheduler) under its obfuscated name.
 */
package unnamed;

public interface y83 {
}
