/*
 * Base element whose text defaults to "null"; appendTo and toString both use text, so subclasses
 * override only text.
 */
package unnamed;

import kotlinx.serialization.json.JsonPrimitive;

public abstract class ValueNode extends AppendableElement {
    public static final JsonPrimitive.Companion Companion = JsonPrimitive.Companion;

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
