/*
 * Mutable holder grouping a track with its active, ready and enabled flags, format, source, codec
 * and payload.
 */
package unnamed;

public final class TrackState {

    public x90 track;

    public boolean active;

    public boolean ready;

    public boolean enabled;

    public nz2 format;

    public qb1 source;

    public cx2 codec;

    public Object payload;
}
