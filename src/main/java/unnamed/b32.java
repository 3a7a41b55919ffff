/*
 * One interval of a lazy layout's content (compose-foundation's LazyLayoutIntervalContent.Interval)
 * under its obfuscated name: getKey() gives the item key function and a() the content-type
 * function, which the library asks for as getType().
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent;

public interface b32 extends LazyLayoutIntervalContent.Interval {
    cb1 a();

    @Override
    cb1 getKey();

    @Override
    default cb1 getType() {
        return a();
    }
}
