/*
 * A composition that can be reused for other content (compose-runtime's ReusableComposition),
 * under the first commit's name. As a recompose scope's owner, s invalidates the scope, so it is
 * composed again at the next recomposition.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.ReusableComposition;

import kotlin.Unit;

public interface x90 extends ReusableComposition {
    default Object s(ScopeUpdate scope, Object instance) {
        if (scope.runtime instanceof RecomposeScope) {
            ((RecomposeScope) scope.runtime).invalidate();
        }
        return Unit.INSTANCE;
    }
}
