/*
 * A route pattern of the app's own navigation (Navigation's deep-link matching, written over
 * android.net.Uri and kotlin.text.Regex): "movie/{key}", "settings?section={section}". The path
 * becomes a regex with one group per {placeholder}; each query parameter gets its own regex
 * (RouteParamsProvider kind 2). match(route) gives the decoded arguments, or null when the route
 * is not this pattern. A query placeholder left out of the route is null when its argument is
 * declared (NamedArgument), else the route does not match.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

public final class DeepLinkPattern {
    static final String BASE = "android-app://androidx.navigation/";
    static final Regex argumentPattern = new Regex("\\{(.+?)\\}");
    static final UriParser parser = new UriParser();

    public final String uriPattern;
    public final String pathRegex;
    public final List<String> pathArgs = new ArrayList<>();
    public boolean singleQueryParamValueOnly;
    final Lazy pathMatcherLazy = LazyKt.lazy(new RouteParamsProvider(this, (byte) 0));
    final Lazy parameterizedQueryLazy;
    final Lazy queryArgsLazy = LazyKt.lazy(new RouteParamsProvider(this, (byte) 2));
    final Lazy fragmentLazy = LazyKt.lazy(new RouteParamsProvider(this, (byte) 3));
    final Lazy fragmentRegexLazy = LazyKt.lazy(new RouteParamsProvider(this, (byte) 5));

    public DeepLinkPattern(String route) {
        uriPattern = BASE + route;
        Uri uri = Uri.parse(uriPattern);
        parameterizedQueryLazy = LazyKt.lazy(() -> uri.getQuery() != null);
        int end = uriPattern.length();
        for (char c : new char[] {'?', '#'}) {
            int i = uriPattern.indexOf(c);
            end = i >= 0 ? Math.min(end, i) : end;
        }
        StringBuilder regex = new StringBuilder("^");
        buildPathRegex(uriPattern.substring(0, end), pathArgs, regex);
        regex.append("($|(\\?(.)*)|(#(.)*))");
        pathRegex = toRegexPattern(regex.toString());
    }

    // Quotes the literal text of s and puts a group matching one path segment for each argument.
    static void buildPathRegex(String s, List<String> args, StringBuilder out) {
        int at = 0;
        for (MatchResult m = argumentPattern.find(s, 0); m != null; m = m.next()) {
            args.add(m.getGroups().get(1).getValue());
            if (m.getRange().getFirst() > at) {
                out.append(java.util.regex.Pattern.quote(s.substring(at, m.getRange().getFirst())));
            }
            out.append("([^/]+?)");
            at = m.getRange().getLast() + 1;
        }
        if (at < s.length()) {
            out.append(java.util.regex.Pattern.quote(s.substring(at)));
        }
    }

    // A ".*" written in the pattern stays a wildcard: it is taken out of the quoted text.
    static String toRegexPattern(String quoted) {
        return quoted.replace(".*", "\\E.*\\Q");
    }

    // The route's arguments by name (decoded), or null when the route does not fit the pattern.
    public Map<String, String> match(String route, List<NamedArgument> declared) {
        String uriString = BASE + route;
        MatchResult path = ((Regex) pathMatcherLazy.getValue()).find(uriString, 0);
        if (path == null) {
            return null;
        }
        Map<String, String> args = new java.util.LinkedHashMap<>();
        for (int i = 0; i < pathArgs.size(); i++) {
            args.put(pathArgs.get(i), Uri.decode(path.getGroupValues().get(i + 1)));
        }
        Uri uri = Uri.parse(uriString);
        for (Object o : ((Map<?, ?>) queryArgsLazy.getValue()).entrySet()) {
            Map.Entry<?, ?> e = (Map.Entry<?, ?>) o;
            ParamQuery query = (ParamQuery) e.getValue();
            String value = uri.getQueryParameter((String) e.getKey());
            MatchResult m = value == null ? null : new Regex(query.paramRegex).matchEntire(value);
            if (value != null && m == null) {
                return null;
            }
            for (int i = 0; i < query.arguments.size(); i++) {
                String name = query.arguments.get(i);
                String arg = m == null ? null : m.getGroupValues().get(i + 1);
                if (arg == null || arg.isEmpty()) {
                    if (!isDeclared(name, declared)) {
                        return null;
                    }
                    arg = null;
                }
                args.put(name, arg);
            }
        }
        return args;
    }

    private static boolean isDeclared(String name, List<NamedArgument> declared) {
        if (declared != null) {
            for (NamedArgument a : declared) {
                if (a.name.equals(name)) {
                    return true;
                }
            }
        }
        return false;
    }

    static final class UriParser {
        Uri parse(String pattern) {
            return Uri.parse(pattern);
        }
    }
}
