/*
 * A text value that remembers whether it must be written quoted. appendTo and toString both send
 * quoted text through the JSON printQuoted and write plain text unchanged, while text()
 * always returns the raw content. Two instances are equal only when they are the same class with
 * the same flag and text.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.internal.StringOpsKt;

public final class QuotedText extends ValueNode {
    public final boolean quoted;
    public final String text;

    public QuotedText(String str, boolean z) {
        super();
        this.quoted = z;
        // Calling toString on str throws NullPointerException for a null argument, so text is
        // never null.
        this.text = str.toString();
    }

    @Override // unnamed.ValueNode
    public final void appendTo(StringBuilder sb2) {
        if (this.quoted) {
            StringOpsKt.printQuoted(sb2, this.text);
        } else {
            sb2.append(this.text);
        }
    }

    @Override // unnamed.ValueNode
    public final String text() {
        return this.text;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && QuotedText.class == obj.getClass()) {
            QuotedText quotedText = (QuotedText) obj;
            if (this.quoted == quotedText.quoted && Intrinsics.areEqual(this.text, quotedText.text)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // The flag is mixed into the hash, so quoted and unquoted copies of the same text usually
        // hash apart, in line with equals.
        return this.text.hashCode() + (Boolean.hashCode(this.quoted) * 31);
    }

    public final String toString() {
        String str = this.text;
        if (!this.quoted) {
            return str;
        }
        // Reserves two characters beyond the text; if appendQuoted writes more, the builder grows.
        StringBuilder sb2 = new StringBuilder(str.length() + 2);
        StringOpsKt.printQuoted(sb2, str);
        return sb2.toString();
    }
}
