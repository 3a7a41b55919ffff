/*
 * A JSON value that writes its own text into a StringBuilder.
 */
package unnamed;

public abstract class AppendableElement {
    public abstract void appendTo(StringBuilder sb);
}
