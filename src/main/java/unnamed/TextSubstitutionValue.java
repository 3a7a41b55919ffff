/*
 * Value holder pairing an original AnnotatedText with a replacement, a flag for which of the two
 * is shown, and an optional layout cache. Equality, hash and text form cover all four fields.
 */
package unnamed;

/**
 * Holds an original text, its substitution and whether the substitution is shown.
 */
public final class TextSubstitutionValue {

    public final AnnotatedText original;
    /**
     * Mutable and part of equals and hashCode. Changing it, the flag or layoutCache changes the
     * hash of an instance already stored in a hash-based collection.
     */
    public AnnotatedText substitution;
    public boolean isShowingSubstitution;
    public TextLayoutResultCache layoutCache;

    public TextSubstitutionValue(AnnotatedText original, AnnotatedText substitution) {
        this.original = original;
        this.substitution = substitution;
        this.isShowingSubstitution = false;
        this.layoutCache = null;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof TextSubstitutionValue)) {
            return false;
        } else {
            TextSubstitutionValue value = (TextSubstitutionValue) object;

            // Fields are compared in declaration order, and the first difference returns false.
            if (!TypeUtil.areEqual(original, value.original)) {
                return false;
            } else if (!TypeUtil.areEqual(substitution, value.substitution)) {
                return false;
            } else if (isShowingSubstitution != value.isShowingSubstitution) {
                return false;
            } else if (!TypeUtil.areEqual(layoutCache, value.layoutCache)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        int i = original.hashCode() * 31;
        // Fields are folded in the order original, substitution, flag, cache, with factor 31 at
        // each step. original and substitution must be non-null here, while a null cache adds 0.
        int i2 = HashCodes.combineHashBoolean((substitution.hashCode() + i) * 31, 31, isShowingSubstitution);
        TextLayoutResultCache textLayoutResultCache = layoutCache;
        return i2 + (textLayoutResultCache == null ? 0 : textLayoutResultCache.hashCode());
    }

    public String toString() {
        AnnotatedText annotatedText = substitution;
        boolean z = isShowingSubstitution;
        TextLayoutResultCache textLayoutResultCache = layoutCache;
        StringBuilder sb = new StringBuilder("TextSubstitutionValue(original=");
        sb.append(original);
        sb.append(", substitution=");
        sb.append(annotatedText);
        sb.append(", isShowingSubstitution=");
        sb.append(z);
        sb.append(", layoutCache=");
        sb.append(textLayoutResultCache);
        sb.append(")");
        return sb.toString();
    }

}
