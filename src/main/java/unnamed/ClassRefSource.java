/*
 * The reflection handle of a delegated property (Kotlin's KProperty as the decompiled code names
 * it); the $$delegatedProperties arrays hold these.
 */
package unnamed;

public interface ClassRefSource {
}
