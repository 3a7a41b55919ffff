/*
 * A composite decoder under an obfuscated name (kotlinx-serialization's CompositeDecoder): reads
 * the elements of a structure by their index in its descriptor (q boolean, k byte, n short, u int,
 * z long, j float, h double, i char, l string, c an inline element, t a value with a strategy, x a
 * nullable string element) and o ends the structure.
 */
package unnamed;

public interface k90 {
    boolean q(j93 descriptor, int index);

    byte k(j93 descriptor, int index);

    short n(j93 descriptor, int index);

    int u(aq3 descriptor, int index);

    long z(aq3 descriptor, int index);

    float j(j93 descriptor, int index);

    double h(j93 descriptor, int index);

    char i(j93 descriptor, int index);

    String l(aq3 descriptor, int index);

    mi0 c(j93 descriptor, int index);

    Object t(aq3 descriptor, int index, ez1 deserializer, Object previousValue);

    Object x(aq3 descriptor, int index, String tag);

    void o(aq3 descriptor);
}
