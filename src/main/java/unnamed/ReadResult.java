/*
 * Wraps one HTTP response as a value, whose equality and hash depend only on that response.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.Response;

public final class ReadResult {
    public final Response response;

    public ReadResult(Response response) {
        this.response = response;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any object that is not a ReadResult, including null, compares unequal.
        if (obj instanceof ReadResult) {
            ReadResult other = (ReadResult) obj;
            if (Intrinsics.areEqual(this.response, other.response)) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        Response response = this.response;
        // A null response hashes to 0, so results without a response share that hash.
        if (response == null) {
            return 0;
        }
        return response.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ReadResult(request=");
        // The request slot always prints null, giving for example ReadResult(request=null,
        // response=...).
        builder.append((Object) null);
        builder.append(", response=");
        builder.append(this.response);
        builder.append(')');
        return builder.toString();
    }
}
