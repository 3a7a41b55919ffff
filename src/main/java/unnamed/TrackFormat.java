/*
 * AVI stream header ('strh'): the stream's fourcc type and its timing. The stream holds
 * sampleRate chunks, each durationSeconds/timeUnits seconds long, so its duration is
 * sampleRate * durationSeconds / timeUnits seconds. channelCount gives the media3 track type of
 * the stream type: 1 for audio ('auds'), 2 for video ('vids'), 3 for text ('txts'), -1 otherwise.
 */
package unnamed;

public final class TrackFormat {
    public final int streamType;
    public final int durationSeconds;
    public final int timeUnits;
    public final int sampleRate;

    public TrackFormat(int streamType, int durationSeconds, int timeUnits, int sampleRate) {
        this.streamType = streamType;
        this.durationSeconds = durationSeconds;
        this.timeUnits = timeUnits;
        this.sampleRate = sampleRate;
    }

    public int channelCount() {
        switch (streamType) {
            case 0x73647561: // auds
                return 1;
            case 0x73646976: // vids
                return 2;
            case 0x73747874: // txts
                return 3;
            default:
                return -1;
        }
    }
}
