/*
 * Opens the parental section's PIN pad at a step (RemovalPolicy), as the first commit names it:
 * the step is shown, the entry starts empty and the last error is cleared. An instance carries
 * nothing; SqlDefaults.INSTANCE is the shared one DefaultProvider hands out.
 */
package unnamed;

public final class SqlExecutor {
    SqlExecutor() {
    }

    public static void execute(MutableStateValue step, MutableStateValue entry, MutableStateValue error, RemovalPolicy policy) {
        step.setValue(policy);
        entry.setValue("");
        error.setValue(null);
    }
}
