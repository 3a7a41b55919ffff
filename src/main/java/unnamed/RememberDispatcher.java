/*
 * Collects the remembered objects a change list adds (see ChangeOperation). current is the list
 * being filled; when a paused scope resumes, its own list (from scopeMap) becomes current and the
 * one before waits on pendingStack.
 */
package unnamed;

import java.util.ArrayList;

public final class RememberDispatcher {
    public ScopeMap scopeMap;
    public ArrayList pendingStack;
    public Object current;
}
