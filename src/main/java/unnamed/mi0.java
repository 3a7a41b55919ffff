/*
 * A decoder under an obfuscated name (kotlinx-serialization's Decoder): A begins a structure
 * (giving its composite decoder), s an inline value; d boolean, r byte, v short, m int, b long,
 * y float, B double, f char, w string; e whether the next value is not null; a decodes a value
 * with a deserialization strategy.
 */
package unnamed;

public interface mi0 {
    k90 A(aq3 descriptor);

    mi0 s(aq3 descriptor);

    boolean d();

    byte r();

    short v();

    int m();

    long b();

    float y();

    double B();

    char f();

    String w();

    boolean e();

    default Object a(ez1 deserializer) {
        return deserializer.deserialize(this);
    }
}
