/*
 * Inserts entities of one kind: createQuery gives the INSERT statement and bind puts an entity's
 * fields on its parameters.
 */
package unnamed;

public abstract class InsertAdapter<T> {
    protected abstract String createQuery();

    protected abstract void bind(ResultStatement statement, T entity);

    public final void insert(Connection connection, T entity) {
        ResultStatement statement = connection.prepare(createQuery());
        try {
            bind(statement, entity);
            statement.step();
        } finally {
            statement.close();
        }
    }
}
