/*
 * A parsed content type ("text/html; charset=utf-8"): the whole string, the lowercase type and
 * subtype, and the parameters as alternating names and values. PlaylistHelper.parseContentType
 * parses it with the two patterns here (a token or a quoted string as parameter value).
 */
package unnamed;

import kotlin.text.Regex;

public final class MimeType {
    private static final String TOKEN = "([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)";
    private static final String QUOTED = "\"([^\"]*)\"";
    public static final Regex typePattern = new Regex(TOKEN + "/" + TOKEN);
    public static final Regex parameterPattern = new Regex(";\\s*(?:" + TOKEN + "=(?:" + TOKEN + "|" + QUOTED + "))?");

    public final String mediaType;
    public final String type;
    public final String subtype;
    public final String[] parameterNamesAndValues;

    public MimeType(String mediaType, String type, String subtype, String[] parameterNamesAndValues) {
        this.mediaType = mediaType;
        this.type = type;
        this.subtype = subtype;
        this.parameterNamesAndValues = parameterNamesAndValues;
    }
}
