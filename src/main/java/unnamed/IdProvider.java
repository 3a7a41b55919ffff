/*
 * A chunk of an AVI file, known by its fourcc id (little-endian int, e.g. 'strf', 'strn').
 */
package unnamed;

public interface IdProvider {
    int getId();
}
