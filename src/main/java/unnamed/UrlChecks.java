/*
 * Checks an address typed into the playlist form: longer than MAX_LENGTH gives the too-long
 * message, anything that is not an http(s) URL with a host gives the invalid message.
 */
package unnamed;

import okhttp3.HttpUrl;

public final class UrlChecks {
    static final int MAX_LENGTH = 2048;

    private UrlChecks() {
    }

    public static ValidationError urlErrorOrNull(int invalidRes, int tooLongRes, String url, String field) {
        if (url.length() > MAX_LENGTH) {
            return new ValidationError(field, tooLongRes);
        }
        return HttpUrl.parse(url) == null ? new ValidationError(field, invalidRes) : null;
    }
}
