/*
 * An #EXTINF line the M3U parser (SwitchedFunction case 16) holds until its URL line comes: the
 * title after the comma (label), the attribute map (data) and the group of a later #EXTGRP line.
 */
package unnamed;

public final class Entry {
    public final Object label;
    public final Object data;
    public Object group;

    public Entry(Object label, Object data) {
        this.label = label;
        this.data = data;
    }
}
