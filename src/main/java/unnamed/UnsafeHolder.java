/*
 * The JVM's sun.misc.Unsafe (UnsafeAccess.UNSAFE) under the obfuscated field name the job copies
 * read it by, for their volatile field reads (SentinelNode's parent handle).
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeHolder {
    public static final Unsafe a = UnsafeAccess.UNSAFE;

    private UnsafeHolder() {
    }
}
