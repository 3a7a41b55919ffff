/*
 * The body of a lazy layout's prefetch effect (kind 5) under its obfuscated name: while the
 * layout is in the composition the prefetch state knows its content factory, subcompose state
 * and scheduler; disposing the effect forgets them.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

public final class od0 implements cb1 {
    private final p32 state;
    private final e32 provider;
    private final a14 holder;
    private final y83 scheduler;

    public od0(p32 state, e32 provider, a14 holder, y83 scheduler, byte kind) {
        this.state = state;
        this.provider = provider;
        this.holder = holder;
        this.scheduler = scheduler;
    }

    @Override
    public Object a(Object scope) {
        state.contentFactory = provider;
        state.layoutState = holder;
        state.scheduler = scheduler;
        return (DisposableEffectResult) () -> {
            state.contentFactory = null;
            state.layoutState = null;
            state.scheduler = null;
        };
    }
}
