/*
 * One invalid field of a playlist form: the field's key and the string resource of its message.
 * Its text form is the field key (the repository joins them into the invalid_input message).
 */
package unnamed;

public final class ValidationError {
    public final String field;
    public final int messageRes;

    public ValidationError(String field, int messageRes) {
        this.field = field;
        this.messageRes = messageRes;
    }

    @Override
    public String toString() {
        return field;
    }
}
