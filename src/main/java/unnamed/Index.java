/*
 * One index of a table shape: name, uniqueness, columns and their ASC/DESC orders. Names starting
 * with "index_" (the generated ones) match any other generated name.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class Index {
    public final String name;
    public final boolean unique;
    public final List<String> columns;
    public final List<String> orders;

    public Index(String name, boolean unique, List<String> columns, List<String> orders) {
        this.name = name;
        this.unique = unique;
        this.columns = columns;
        this.orders = orders;
    }

    private String nameKey() {
        return name.startsWith("index_") ? "index_" : name;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Index)) {
            return false;
        }
        Index that = (Index) other;
        return unique == that.unique && nameKey().equals(that.nameKey()) && columns.equals(that.columns) && orders.equals(that.orders);
    }

    @Override
    public int hashCode() {
        return Objects.hash(nameKey(), unique, columns, orders);
    }

    @Override
    public String toString() {
        return "Index {name='" + name + "', unique=" + unique + ", columns=" + columns + ", orders=" + orders + "}";
    }
}
