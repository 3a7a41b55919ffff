/*
 * A URL's scheme, as DispatchFunction2 19 reads it: true only for "https".
 */
package unnamed;

public final class UrlHolder {
    public final String scheme;

    public UrlHolder(String scheme) {
        this.scheme = scheme;
    }
}
