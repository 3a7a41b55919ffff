/*
 * Value object for a chapter table-of-contents frame, tagged "CTOC" through the Frame constructor.
 * It holds an element id, ordering and top-level flags, child element ids and nested frames.
 * elementId must be non-null, or equals and hashCode throw.
 */
package unnamed;

import androidx.media3.extractor.metadata.id3.Id3Frame;

import java.util.Arrays;

public final class ChapterTocFrame extends Id3Frame {
    public final String elementId;

    public final boolean isOrdered;

    public final boolean isTopLevel;

    public final String[] childElementIds;

    public final Id3Frame[] subFrames;

    public ChapterTocFrame(String elementId, boolean isOrdered, boolean isTopLevel, String[] childElementIds, Id3Frame[] subFrames) {
        super("CTOC");
        this.elementId = elementId;
        this.isOrdered = isOrdered;
        this.isTopLevel = isTopLevel;
        this.childElementIds = childElementIds;
        this.subFrames = subFrames;
    }

    @Override
    public final boolean equals(Object o) {
        // Requires the exact class, so a subclass instance never equals this one. Arrays are
        // compared element by element.
        if (this != o) {
            if (o == null) return false;
            Class class0 = o.getClass();
            if (ChapterTocFrame.class == class0) {
                ChapterTocFrame other = (ChapterTocFrame) o;
                if (this.isOrdered == other.isOrdered && this.isTopLevel == other.isTopLevel && this.elementId.equals(other.elementId) && Arrays.equals(this.childElementIds, other.childElementIds) && Arrays.equals(this.subFrames, other.subFrames)) {
                    return true;
                }
                return false;
            }
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Only the two flags and elementId feed the hash, which stays consistent with equals.
        // Starting from 527: with isOrdered true and isTopLevel false, the result is 528, then
        // 528*31 = 16368, then 16368*31 = 507408, plus elementId's hash.
        int result = (this.isOrdered ? 1 : 0) + 0x20f;
        int v1 = (result * 0x1f + (this.isTopLevel ? 1 : 0)) * 0x1f + this.elementId.hashCode();
        return v1;
    }
}
