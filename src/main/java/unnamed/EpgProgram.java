/*
 * One programme of a channel's guide as Database2.observeEpg hands it to the screens; equal
 * programmes let observeEpg skip a list equal to the previous one (distinctUntilChanged).
 */
package unnamed;

import java.util.Objects;

public final class EpgProgram {
    public final String channelKey;
    public final String title;
    public final String description;
    public final long startMs;
    public final long endMs;
    public final String iconUrl;

    public EpgProgram(String channelKey, String title, String description, long startMs, long endMs, String iconUrl) {
        this.channelKey = channelKey;
        this.title = title;
        this.description = description;
        this.startMs = startMs;
        this.endMs = endMs;
        this.iconUrl = iconUrl;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof EpgProgram)) {
            return false;
        }
        EpgProgram program = (EpgProgram) other;
        return startMs == program.startMs && endMs == program.endMs && channelKey.equals(program.channelKey) && title.equals(program.title)
                && description.equals(program.description) && Objects.equals(iconUrl, program.iconUrl);
    }

    @Override
    public int hashCode() {
        return Objects.hash(channelKey, title, startMs, endMs);
    }
}
