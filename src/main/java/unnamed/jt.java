/*
 * Compose foundation's Arrangement under its obfuscated name (the decompiled layouts read their
 * arrangements from it: jt.b a row's start, jt.c a column's top). Arrangement itself is a Kotlin
 * object, so a final class; this name stands for it as a class other copies may extend
 * (CodecBase). Its members are added as their callers land.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;

public class jt {
    public static final Arrangement.Horizontal b = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Vertical c = Arrangement.INSTANCE.getTop();
}
