/*
 * Wraps an optional HttpResponse, and EMPTY holds null. Equality, hashing and toString all follow
 * the response, so results without a response are equal and hash to 0.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.Response;

public final class WriteResult {
  public static final WriteResult EMPTY = new WriteResult();
  public final Response response;

  public WriteResult() {
    this.response = null;
  }

  public WriteResult(Response res) {
    this.response = res;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;

    if (other instanceof WriteResult) {
      return Intrinsics.areEqual(this.response, ((WriteResult) other).response);
    }

    return false;
  }

  @Override
  public int hashCode() {
    return response != null ? response.hashCode() : 0;
  }

  @Override
  public String toString() {
    return "WriteResult(response=" + response + ")";
  }
}
