/*
 * A cue's text being styled: the text (possibly spanned), its size and size type, and a payload
 * tied to the text. PlaylistHelper.clearTextSizeSpans removes embedded font sizes from it.
 */
package unnamed;

public final class TextState {
    public CharSequence text;
    public float textSize;
    public int textSizeType;
    public Object payload;
}
