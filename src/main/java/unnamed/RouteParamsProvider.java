/*
 * Computes one derived piece of a DeepLinkPattern on demand, chosen by kind. The choices are the
 * path matcher, the parsed URI pattern, a map of per-query-parameter regexes, the fragment's
 * arguments and regex, or a matcher for the fragment regex. Several kinds read other lazily
 * computed values of state. Unknown kinds return null.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.net.Uri;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;
import kotlin.text.MatchGroup;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

public final class RouteParamsProvider implements Function0 {
    public final byte kind;
    public final DeepLinkPattern state;

    public RouteParamsProvider(DeepLinkPattern state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        DeepLinkPattern state = this.state;
        switch (kind) {
            case 0:
                String formattedPath = state.pathRegex;
                return formattedPath != null ? new Regex(formattedPath) : null;

            case 1:
                String routePattern = state.uriPattern;
                return DeepLinkPattern.parser.parse(routePattern);

            case 2:
                String uriPattern = state.uriPattern;
                Map paramsMap = new LinkedHashMap();
                // When parameterized query matching is off, the empty map is returned.
                if ((Boolean) state.parameterizedQueryLazy.getValue()) {
                    Uri uri = Uri.parse(uriPattern);
                    uri.getClass();

                    for (String key : uri.getQueryParameterNames()) {
                        StringBuilder regexBuilder = new StringBuilder();
                        List values = uri.getQueryParameters(key);

                        if (values.size() > 1) {
                            // Too many parameters for the same key
                            CoroutineErrors.fail(
                                "Query parameter " + key + " must only be present once in " + uriPattern + ". To support repeated query parameters, use an array type for your argument and the pattern provided in your URI will be used to parse each query parameter instance."
                            );
                            return null;
                        }

                        String value = (String) CollectionsKt.firstOrNull(values);
                        String valueToUse;
                        // A parameter with no value uses its key as the pattern and sets
                        // singleQueryParamValueOnly on state.
                        if (value == null) {
                            state.singleQueryParamValueOnly = true;
                            valueToUse = key;
                        } else {
                            valueToUse = value;
                        }

                        MatchResult match = DeepLinkPattern.argumentPattern.find(valueToUse, 0);
                        ParamQuery paramQuery = new ParamQuery();

                        // for each argument name, append the key pattern up to the match and
                        // replace with a regex for that argument name until all argument names
                        // have been matched
                        int appendPosition = 0;
                        while (match != null) {
                            MatchGroup group = match.getGroups().get(1);
                            group.getClass();

                            paramQuery.arguments.add(group.getValue());
                            if (match.getRange().getFirst() > appendPosition) {
                                // Literal text between placeholders is wrapped with Pattern.quote,
                                // so characters such as . or ? in it match themselves.
                                String prefixEscaped = Pattern.quote(valueToUse.substring(appendPosition, match.getRange().getFirst()));
                                prefixEscaped.getClass();
                                regexBuilder.append(prefixEscaped);
                            }
                            // Each placeholder becomes a lazy, optional group matching any
                            // characters, line breaks included, so an absent value still matches.
                            regexBuilder.append("([\\s\\S]+?)?");
                            appendPosition = match.getRange().getLast() + 1; // + 1 to skip closing


                            match = match.next();
                        }

                        // Literal text after the last placeholder is quoted too; a value without
                        // placeholders is quoted whole.
                        if (appendPosition < valueToUse.length()) {
                            String remaining = Pattern.quote(valueToUse.substring(appendPosition));
                            remaining.getClass();
                            regexBuilder.append(remaining);
                        }
                        // The closing $ anchors the end of the value before the whole string
                        // becomes paramRegex.
                        regexBuilder.append("$");
                        paramQuery.paramRegex = DeepLinkPattern.toRegexPattern(regexBuilder.toString());

                        // LinkedHashMap keeps the keys in the order they were inserted.
                        paramsMap.put(key, paramQuery);
                    }
                }
                return paramsMap;

            case 3:
                String deepLinkStr = state.uriPattern;
                Uri deepLinkUri = Uri.parse(deepLinkStr);
                deepLinkUri.getClass();

                // Without a fragment no pair is built and null is returned.
                if (deepLinkUri.getFragment() != null) {
                    List fragmentArgs = new ArrayList();
                    Uri fragmentUri = Uri.parse(deepLinkStr);
                    fragmentUri.getClass();
                    String fragmentStr = fragmentUri.getFragment();
                    StringBuilder fragmentRegexBuilder = new StringBuilder();
                    fragmentStr.getClass();

                    // buildPathRegex receives the empty list and builder, and their contents
                    // become the pair's argument list and regex string.
                    DeepLinkPattern.buildPathRegex(fragmentStr, fragmentArgs, fragmentRegexBuilder);
                    String fragRegex = fragmentRegexBuilder.toString();
                    return new Pair2(fragmentArgs, fragRegex);
                }
                return null;

            case 4:
                Pair2 pair = (Pair2) state.fragmentLazy.getValue();
                List fragArguments;
                // Never returns null: a missing pair or a missing list yields a new empty list.
                if (pair != null) {
                    fragArguments = (List) pair.first;
                    if (fragArguments != null) {
                        return fragArguments;
                    }
                }
                fragArguments = new ArrayList();
                return fragArguments;

            case 5:
                Pair2 fragPair = (Pair2) state.fragmentLazy.getValue();
                return fragPair != null ? (String) fragPair.second : null;

            case 6:
                String queryPattern = (String) state.fragmentRegexLazy.getValue();
                return queryPattern != null ? new Regex(queryPattern) : null;

            default:
                return null;
        }
    }

}
