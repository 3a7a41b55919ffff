/*
 * Base element whose text defaults to "null"; appendTo and toString both use text, so subclasses
 * override only text.
 */
package unnamed;

public abstract class ValueNode extends AppendableElement {
    public static final Defaults Companion = new Defaults();

    @Override
    public void appendTo(StringBuilder sb) {
        sb.append(text());
    }

    public String text() {
        return "null";
    }

    @Override
    public String toString() {
        return text();
    }
}
