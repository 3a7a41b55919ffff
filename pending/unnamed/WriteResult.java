/*
 * Wraps an optional HttpResponse, and EMPTY holds null. Equality, hashing and toString all follow
 * the response, so results without a response are equal and hash to 0.
 */
package unnamed;

public final class WriteResult {
  public static final WriteResult EMPTY = new WriteResult();
  public final HttpResponse response;

  public WriteResult() {
    this.response = null;
  }

  public WriteResult(HttpResponse res) {
    this.response = res;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;

    if (other instanceof WriteResult) {
      return Equality.areEqual(this.response, ((WriteResult) other).response);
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
