/*
 * The sections of the settings screen, in their tab order, each with its label and the key the
 * settings route's section argument names it by (settings?section=playlists).
 */
package unnamed;

import biz.smartview.tv.R;

import java.util.List;

public enum Section {
    PLAYLISTS("playlists", R.string.section_playlists),
    PARENTAL("parental", R.string.section_parental),
    LICENCE("licence", R.string.section_licence),
    SERVER("server", R.string.section_server);

    public static final List<Section> ENTRIES = List.of(values());
    /** Kotlin's companion of the enum (the settings route reads the entries through it). */
    public static final Companion COMPANION = new Companion();

    public final String key;
    public final int label;

    Section(String key, int label) {
        this.key = key;
        this.label = label;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
