/*
 * A lazy layout's measure block (kind 17) under its obfuscated name: g(scope, constraints)
 * measures through the layout's policy (h32) with its item content factory at hand.
 */
package unnamed;

public final class e implements qb1 {
    private final e32 provider;
    private final h32 policy;

    public e(e32 provider, h32 policy, byte kind) {
        this.provider = provider;
        this.policy = policy;
    }

    @Override
    public Object g(Object scope, Object constraints) {
        return policy.a(scope, constraints);
    }
}
