/*
 * The settings' parental section on the renderer stand-in over a parental lock in the app's
 * settings store, driven by keys as on the device: a code set through the PIN pad's keys reaches
 * the lock and unlocks the menu; a wrong current code is refused on the pad with the attempts left
 * and the entry emptied.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.KeyEvent;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.flow.StateFlowKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ParentalSectionTest {
    private static final int ENTER = KeyEvent.KEYCODE_ENTER;
    private static final int RIGHT = KeyEvent.KEYCODE_DPAD_RIGHT;
    private final ComposeHarness harness = new ComposeHarness();
    private final Context context = RuntimeEnvironment.getApplication();
    private ParentalLock lock;

    @After
    public void stop() {
        harness.host.dispose();
    }

    private void show() {
        DataStores.scope.instance = null;
        lock = new ParentalLock(new Storage(context), new Clock((byte) 13));
        harness.composition.setContent((c, changed) -> {
            UiComposer composer = UiComposer.of(c);
            composer.startProvider(AndroidCompositionLocals_androidKt.getLocalResources().provides(context.getResources()));
            ParentalSection.content(lock, StateFlowKt.MutableStateFlow(List.of()), null, composer, 0);
            composer.endProvider();
            return Unit.INSTANCE;
        });
        harness.frame();
    }

    private String keys(int... codes) {
        for (int code : codes) {
            ScreenRenderer.press(harness.root, code);
            harness.frame();
        }
        return ScreenRenderer.print(harness.root);
    }

    private String waitFor(String shown) throws InterruptedException {
        for (int i = 0; i < 250 && !ScreenRenderer.print(harness.root).contains(shown); i++) {
            harness.frame();
            Thread.sleep(20);
        }
        return ScreenRenderer.print(harness.root);
    }

    // The menu's first button has the focus and opens the pad on its first key; 1, 2, 3, 4.
    private String setCode1234() throws InterruptedException {
        String menu = waitFor("Définir");
        assertTrue(menu, menu.contains(">   Button bg=#FF1E88E5\n      Text \"Définir un code\""));
        String pad = keys(ENTER);
        assertTrue(pad, pad.contains("Text \"Choisissez un code à 4 chiffres\""));
        keys(ENTER, RIGHT, ENTER, RIGHT, ENTER, RIGHT, ENTER);
        return waitFor("Code enregistré");
    }

    @Test
    public void codeSetThroughThePadKeysReachesTheLock() throws Exception {
        show();
        String menu = setCode1234();
        assertTrue(menu, menu.contains("Text \"Changer le code\"\n    Button bg=#FF1B2028\n      Text \"Supprimer le code\"\n    Text \"Code enregistré\""));
        assertEquals(SuspendResultFlag.INSTANCE, StoreTest.run((s, c) -> lock.checkPin("1234", c)));
    }

    @Test
    public void wrongCurrentCodeShowsAttemptsLeftAndEmptiesTheEntry() throws Exception {
        show();
        setCode1234();
        keys(ENTER, ENTER, ENTER, ENTER, ENTER);
        String pad = waitFor("Essais restants");
        assertTrue(pad, pad.contains("Text \"Code incorrect\"") && pad.contains("Text \"Essais restants : 4\""));
        assertTrue(pad, !pad.contains("Box bg=#FF1E88E5"));
    }
}
