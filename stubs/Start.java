/*
 * The start (./start): stands in for the device. It starts the stand-in servers on localhost,
 * points the app's server-URL setting at the app-server stand-in, installs the decoder stand-in
 * (Decoders), then runs SunuApp and MainActivity in Robolectric, the host. It prints the screen,
 * then reads commands from standard input, one a line (up, down, left, right, enter, back, hold:
 * Enter held, a key event with FLAG_LONG_PRESS as a remote sends it, type TEXT, wait MS, quit),
 * and prints the screen again after each. It ends at the end of its input. With --no-server the app-server
 * stand-in is stopped at once, so the app's server cannot be reached (its address stays set).
 */
package stubs;

import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import sn.webntic.sunuplayer.MainActivity;
import unnamed.ScreenRenderer;
import unnamed.ServerUrlProvider;
import unnamed.Storage;

@RunWith(RobolectricTestRunner.class)
public class Start {
    private static final AppServer appServer = new AppServer();
    private static XtreamPanel panel;
    private static String appServerUrl;
    private static final Map<String, Integer> KEYS = Map.of("up", KeyEvent.KEYCODE_DPAD_UP, "down", KeyEvent.KEYCODE_DPAD_DOWN,
            "left", KeyEvent.KEYCODE_DPAD_LEFT, "right", KeyEvent.KEYCODE_DPAD_RIGHT, "enter", KeyEvent.KEYCODE_DPAD_CENTER,
            "back", KeyEvent.KEYCODE_BACK, "hold", KeyEvent.KEYCODE_DPAD_CENTER);

    public static void main(String[] args) {
        System.setProperty("start.noServer", String.valueOf(List.of(args).contains("--no-server")));
        Result result = JUnitCore.runClasses(Start.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @BeforeClass
    public static void startServers() throws Exception {
        appServerUrl = appServer.start();
        if (Boolean.getBoolean("start.noServer")) {
            appServer.stop();
        }
        panel = XtreamPanel.start(Paths.get("stubs/xtream-data.tsv"));
    }

    @AfterClass
    public static void stopServers() {
        if (!Boolean.getBoolean("start.noServer")) {
            appServer.stop();
        }
        panel.stop();
    }

    @Test
    public void run() throws Exception {
        System.out.println("App server stand-in: " + appServerUrl + (Boolean.getBoolean("start.noServer") ? " (stopped)" : "") + "   Xtream panel stand-in: " + panel.url()
                + " (user demo, password secret)   M3U: " + panel.url() + "playlist.m3u");
        ServerUrlProvider urls = new ServerUrlProvider(new Storage(RuntimeEnvironment.getApplication()));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> urls.updateOverrideUrl(appServerUrl, c));
        Decoders.install();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(1000);
        System.out.print(ScreenRenderer.print(activity.host.root));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !activity.isFinishing(); ) {
            String command = line.trim();
            if (command.equals("quit")) {
                break;
            } else if (KEYS.containsKey(command) || command.startsWith("type ")) {
                KeyEvent[] events = command.startsWith("type ")
                        ? KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(command.substring(5).toCharArray())
                        : new KeyEvent[] {KeyEvent.changeFlags(new KeyEvent(KeyEvent.ACTION_DOWN, KEYS.get(command)),
                                command.equals("hold") ? KeyEvent.FLAG_LONG_PRESS : 0), new KeyEvent(KeyEvent.ACTION_UP, KEYS.get(command))};
                try {
                    for (KeyEvent event : events) {
                        activity.dispatchKeyEvent(event);
                    }
                } catch (RuntimeException crash) {
                    // As on a device, an exception escaping the app's code stops the app.
                    System.out.println("> " + command + "\n(the app stopped: " + crash + ")");
                    return;
                }
            } else if (command.startsWith("wait ")) {
                settle(Long.parseLong(command.substring(5).trim()));
            } else if (!command.isEmpty()) {
                System.out.println("? " + command + " (up, down, left, right, enter, back, hold, type TEXT, wait MS, quit)");
                continue;
            }
            settle(300);
            System.out.println("> " + command);
            System.out.print(activity.isFinishing() ? "(the app has closed)\n" : ScreenRenderer.print(activity.host.root));
        }
    }

    // Lets the main looper and the app's background work run for about the given time.
    private static void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        // The looper's clock is moved on with the real one, so that delays on the main thread run.
        do {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
        ShadowLooper.idleMainLooper();
    }
}
