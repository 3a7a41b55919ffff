/*
 * Value pairing a set of keys with an optional serializer; two instances are equal when both the
 * sets and the serializers match. EMPTY has no keys and no serializer.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.internal.tls.CertificateChainCleaner;

public final class SerializerKeySet {
    public static final SerializerKeySet EMPTY;
    public final Set keys;
    public final CertificateChainCleaner serializer;

    public SerializerKeySet(Set set, CertificateChainCleaner serializer) {
        this.keys = set;
        this.serializer = serializer;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof SerializerKeySet) {
            SerializerKeySet keySet = (SerializerKeySet)other;
            if (keySet.keys.equals(this.keys) && Intrinsics.areEqual(keySet.serializer, this.serializer)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // EMPTY's empty set hashes to 0 and its serializer is null, giving (0 + 1517) * 41 =
        // 62197. Large key hashes wrap around in int arithmetic.
        int keysHash = this.keys.hashCode() + 1517;
        CertificateChainCleaner serializer = this.serializer;
        return (serializer != null ? serializer.hashCode() : 0) + (keysHash * 41);
    }

    static {
        ArrayList list = new ArrayList<>();
        EMPTY = new SerializerKeySet(CollectionsKt.toSet(list), null);
    }
}
