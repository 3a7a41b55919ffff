/*
 * Transformation that replaces the visible text with one bullet per character, keeping cursor
 * offsets one to one.
 */
package unnamed;

/**
 * Shows every character of the text as a bullet.
 */
public final class MaskTransformation
        implements VisualTransformation {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof MaskTransformation)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Every instance is equal to every other, so a single constant hash stays consistent with
        // equals.
        return 8226;
    }

    @Override
    public final TransformedText apply(AnnotatedString text) {
        // Output length always equals input length, which keeps the identity offset mapping
        // correct; "abc" becomes three bullets.
        return new TransformedText(
                new AnnotatedString(NumbersKt.repeat(String.valueOf((char) 8226), text.text.length())),
                OffsetMapping.Identity);
    }
}
