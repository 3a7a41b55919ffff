/*
 * Abstract unit of work whose subclasses supply the body that execute runs.
 */
package unnamed;

public abstract class Task {
    public abstract void execute();
}
