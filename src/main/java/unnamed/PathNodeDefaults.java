/*
 * A vector path's defaults: DEFAULT_PATH_COUNT is its default fill type (compose-ui's
 * DefaultFillType, PathFillType.NonZero = 0), under the name the decompiled code reads it by.
 */
package unnamed;

public final class PathNodeDefaults {
    public static final int DEFAULT_PATH_COUNT = 0;

    private PathNodeDefaults() {
    }
}
