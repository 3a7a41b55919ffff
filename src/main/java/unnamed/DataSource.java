/*
 * A source of the store reached through its supplier (StoreSupplier), so that it may be built
 * after this holder.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DataSource {
    public final Function0<Object> supplier;

    public DataSource(Function0<Object> supplier) {
        this.supplier = supplier;
    }
}
