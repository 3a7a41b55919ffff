/*
 * The player's open tracks sheet (a TrackItem: audio, subtitles, quality) as PlayerKeyHandler sees
 * it: while one is open, the keys go to the sheet.
 */
package unnamed;

public interface OverlayPayload {
}
