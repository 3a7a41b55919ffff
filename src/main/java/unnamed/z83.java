/*
 * The prefetch scheduler a lazy layout takes under Robolectric (Build.FINGERPRINT "robolectric"),
 * where there is no view frame to run requests in.
 */
package unnamed;

public final class z83 implements y83 {
}
