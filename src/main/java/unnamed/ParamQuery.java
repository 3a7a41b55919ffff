/*
 * One query parameter of a DeepLinkPattern: the regex its value must match and the argument
 * names of its placeholders, in group order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ParamQuery {
    public String paramRegex;
    public final List<String> arguments = new ArrayList<>();
}
