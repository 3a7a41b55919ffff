/*
 * String resources under the name ContentLambda uses (MutableStateFlow.string is compose-ui's
 * stringResource). Not kotlinx's MutableStateFlow: files of package unnamed that mean kotlinx's
 * import it by its full name.
 */
package unnamed;

public final class MutableStateFlow {
    private MutableStateFlow() {
    }

    public static String string(int id, UiComposer composer) {
        return StringResources.stringResource(id, composer);
    }
}
