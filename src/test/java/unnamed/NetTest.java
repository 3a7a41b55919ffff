/*
 * The app's server calls (ServerApi, DeviceAuthRequest) against the stand-in of stubs/, run under
 * Robolectric as the app runs, and the server-URL setting kept in the app's preferences store.
 * PlaylistRepository over them: sync replaces the cached list and drops the catalogue of a playlist
 * the server no longer lists, an update's new version marks the playlist for re-import, invalid
 * input sends nothing, and a network failure is tried a second time only once.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import okhttp3.OkHttpClient;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import sn.webntic.sunuplayer.catalog.db.CatalogDatabase;
import stubs.AppServer;

/**
 * One server is shared by every test in the class: it is started before the first test and stopped
 * after the last.
 */
@RunWith(RobolectricTestRunner.class)
public class NetTest {
    private static final AppServer server = new AppServer();
    private static String serverUrl;

    @BeforeClass
    public static void startServer() throws Exception {
        serverUrl = server.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * runBlocking on an empty context finishes each suspend call on the test thread before the
     * next assertion runs. Test lambdas receive the continuation c and pass it on to the suspend
     * method.
     */
    static Object run(Function2<CoroutineScope, Continuation<? super Object>, Object> block) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    // The setting as the app starts: the process-wide store is made anew from the app's files.
    static ServerUrlProvider urls(Context context) {
        DataStores.scope.instance = null;
        return new ServerUrlProvider(new Storage(context));
    }

    // The API client as CatalogStore derives it from the base client.
    static ServerApi api(ServiceHandle baseUrl, String token) {
        TrackSelectorBuilder base = new TrackSelectorBuilder();
        base.interceptors.add(new UserAgentInterceptor("SmarTView/1.0.6 (Android 35)"));
        // The API client gets 15-second connect, read and whole-call timeouts. The call timeout is
        // written in milliseconds, so 15 seconds becomes 15000.
        TrackSelectorBuilder builder = new TrackSelector(base).copyBuilder();
        builder.setConnectTimeout(15L);
        builder.setReadTimeout(15L);
        builder.callTimeoutMillis = TimeUtils.toMillis(15L, TimeUnit.SECONDS);
        builder.retryOnFailure = false;
        // The token supplier ignores its continuation and always returns the fixed token.
        return new ServerApi(baseUrl, new TrackSelector(builder), c -> token, "android-tv");
    }

    static ApiError error(Object result) {
        // Casting to ApiFailure makes a successful result fail the test with a ClassCastException.
        return ((ApiFailure) result).error;
    }

    @Test
    public void serverUrlSettingIsHttpsOnlyAndKeptAfterRestart() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ServerUrlProvider urls = urls(context);
        assertEquals("https://player.example", run((s, c) -> urls.getBaseUrl(c)));
        assertEquals(true, run((s, c) -> urls.updateOverrideUrl(" https://api.example/v/ ", c)));
        assertEquals(false, run((s, c) -> urls.updateOverrideUrl("http://api.example", c)));
        assertEquals(false, run((s, c) -> urls.updateOverrideUrl("https://", c)));
        // A provider built anew reads what the previous one wrote, just as it would after the app
        // restarts.
        ServerUrlProvider restarted = urls(context);
        assertEquals("https://api.example/v", run((s, c) -> restarted.getBaseUrl(c)));
        // A blank value is accepted and clears the override, so the default base URL returns at
        // 340.
        assertEquals(true, run((s, c) -> restarted.updateOverrideUrl("  ", c)));
        ServerUrlProvider reset = urls(context);
        assertEquals("https://player.example", run((s, c) -> reset.getBaseUrl(c)));
    }

    @Test
    public void deviceCallsAgainstTheStandIn() throws Exception {
        ServerUrlProvider urls = urls(RuntimeEnvironment.getApplication());
        // Pointing the override at the test server makes every call from this api go there,
        // because the api reads the base URL through the provider.
        assertEquals(true, run((s, c) -> urls.updateOverrideUrl(serverUrl, c)));
        ServerApi api = api(urls::getBaseUrl, "device-1");

        AppConfig config = (AppConfig) ((ApiSuccess<?>) run((s, c) -> api.getAppConfig(c))).value;
        assertEquals(serverUrl + "/downloads/sunuplayer-android-tv.apk", config.apkUrl);
        DeviceStatus status = (DeviceStatus) ((ApiSuccess<?>) run((s, c) -> api.getDeviceStatus(c))).value;
        assertEquals("blocked", status.status);
        String key = (String) ((ApiSuccess<?>) run((s, c) -> api.resetDeviceKey(c))).value;
        // The reset key is only checked for its length of 36 characters.
        assertEquals(36, key.length());

        String m3u = "{\"type\":\"m3u\",\"name\":\" Maison \",\"url\":\"http://tv.example/list.m3u\",\"epgUrl\":null}";
        Playlist created = (Playlist) ((ApiSuccess<?>) run((s, c) -> api.requestJson("POST", "/v1/device/playlists",
                Playlist.Companion.serializer(), true, m3u, c))).value;
        // The name was sent as " Maison " and comes back with no surrounding spaces.
        assertEquals("Maison", created.name);
        String renamed = "{\"type\":\"m3u\",\"name\":\"Salon\",\"url\":\"http://tv.example/list.m3u\"}";
        Playlist updated = (Playlist) ((ApiSuccess<?>) run((s, c) -> api.requestJson("PUT",
                "/v1/device/playlists/" + created.id, Playlist.Companion.serializer(), true, renamed, c))).value;
        // Renaming with a PUT raises the version to "2".
        assertEquals("2", updated.version);
        List<?> listed = (List<?>) ((ApiSuccess<?>) run((s, c) -> api.requestJson("GET", "/v1/device/playlists",
                BuiltinSerializersKt.ListSerializer(Playlist.Companion.serializer()), true, null, c))).value;
        assertEquals("Salon", ((Playlist) listed.get(0)).name);
        // Error bodies, an unexpected body, and a body that is not the server's error format.
        ApiError missing = error(run((s, c) -> api.requestJson("PUT", "/v1/device/playlists/999",
                Playlist.Companion.serializer(), true, renamed, c)));
        assertEquals(404, (int) missing.status);
        assertEquals("not_found", missing.code);
        // A list body read with a single-playlist serializer fails to decode and yields
        // bad_response.
        assertEquals("bad_response", error(run((s, c) -> api.requestJson("GET", "/v1/device/playlists",
                Playlist.Companion.serializer(), true, null, c))).code);
        // A body that is not JSON falls back to the code http_<status> and a generic message
        // containing the status; 502 gives "http_502".
        ApiError generic = ServerApi.Companion.parseError("oops", 502);
        assertEquals("http_502", generic.code);
        assertEquals("Erreur du serveur (502).", generic.message);
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException sneaky(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Test
    public void unreachableInvalidOrUnreadableServerSettingFails() throws Exception {
        // Nothing is expected to listen on port 1, so the connection fails and is reported with
        // the network code.
        ApiError unreachable = error(run((s, c) -> api(x -> "https://localhost:1", "device-1").getDeviceStatus(c)));
        assertEquals("network", unreachable.code);
        assertEquals("Serveur injoignable. V\u00e9rifiez votre connexion.", unreachable.message);
        // A base URL with no scheme gives the invalid-address message.
        ApiError invalid = error(run((s, c) -> api(x -> "player.example", "device-1").getAppConfig(c)));
        assertEquals("Adresse du serveur invalide.", invalid.message);
        // If the base-URL supplier itself throws, the result is the storage code rather than
        // network.
        ApiError unreadable = error(run((s, c) -> api(x -> { throw sneaky(new java.io.IOException("disk")); }, "device-1")
                .getAppConfig(c)));
        assertEquals("storage", unreadable.code);
    }

    @Test
    public void syncUpdateAndInvalidInputAgainstTheStandIn() throws Exception {
        DataStores.scope.instance = null;
        Storage storage = new Storage((Context) RuntimeEnvironment.getApplication());
        CatalogDatabase db = new CatalogDatabaseTest().build();
        // Playlist 999, deleted on another device, is still cached here with its catalogue.
        run((s, c) -> storage.putString("playlists.cache",
                "[{\"id\":999,\"type\":\"m3u\",\"name\":\"Ancienne\",\"url\":\"http://tv.example/a.m3u\",\"version\":\"1\"}]", c));
        // The catalogue row for playlist 999 is inserted straight into the database, so only sync
        // can remove it.
        DatabaseCalls.performBlocking(db, false, true, connection -> {
            Sqlite.execSQL(connection, "INSERT INTO items (playlistId, kind, name, nameNormalized, url, groupName, itemKey, position)"
                    + " VALUES (999, 'LIVE', 'Une', 'une', 'http://tv.example/1', 'G', 'k1', 0)");
            return Unit.INSTANCE;
        });
        ServerApi api = api(x -> serverUrl, "device-repo");
        PlaylistRepository repository = new PlaylistRepository(api, new Database2(db, new OkHttpClient()), storage, c -> true);
        String salon = "{\"type\":\"m3u\",\"name\":\"Salon\",\"url\":\"http://tv.example/s.m3u\"}";
        // The playlist is created on the server directly, not through the repository, so the
        // repository only learns of it by syncing.
        Playlist remote = (Playlist) ((ApiSuccess<?>) run((s, c) -> api.requestJson("POST", "/v1/device/playlists",
                Playlist.Companion.serializer(), true, salon, c))).value;

        assertTrue(run((s, c) -> repository.sync(c)) instanceof ApiSuccess);
        // After sync, the list holds only the server's playlist, and that playlist becomes the
        // selected one because it is the only one left.
        assertEquals(List.of(remote.id), repository.getPlaylists().getValue().stream().map(p -> p.id).toList());
        assertEquals(remote.id, (long) repository.getSelectedId().getValue());
        String cache = (String) run((s, c) -> FlowKt.first(storage.getStringFlow("playlists.cache"), c));
        assertTrue(cache.contains("\"name\":\"Salon\"") && !cache.contains("999"));
        assertEquals(0, CatalogDatabaseTest.count(db, "SELECT COUNT(*) FROM items WHERE playlistId = 999"));

        // Imported at version 1, then edited: the PUT's version 2 marks it for re-import.
        run((s, c) -> repository.savePlaylist(remote.id, remote.version, c));
        assertEquals(Set.of(), repository.getChangedIds().getValue());
        // The name " Cuisine " is stored as "Cuisine", and the server's new version "2" differs
        // from the saved "1", so the id is added to the changed set.
        Playlist updated = (Playlist) ((ApiSuccess<?>) run((s, c) -> repository.updatePlaylist(remote.id,
                new M3uPlaylist(" Cuisine ", "http://tv.example/c.m3u", null), c))).value;
        assertEquals("2", updated.version);
        assertEquals("Cuisine", repository.getPlaylists().getValue().get(0).name);
        assertEquals(Set.of(remote.id), repository.getChangedIds().getValue());
        Playlist created = (Playlist) ((ApiSuccess<?>) run((s, c) -> repository.importPlaylists(
                new M3uPlaylist("Bureau", "http://tv.example/b.m3u", null), c))).value;
        // An imported playlist is added after the existing one, keeping server order: first
        // remote, then created.
        assertEquals(List.of(remote.id, created.id), repository.getPlaylists().getValue().stream().map(p -> p.id).toList());

        // Invalid input fails with the fields' keys and nothing reaches the server.
        ApiError invalid = error(run((s, c) -> repository.updatePlaylist(remote.id,
                new M3uPlaylist("  ", "pas une adresse", null), c)));
        assertEquals("invalid_input", invalid.code);
        // The blank name and the invalid URL are both reported, their keys joined as "name,url".
        assertEquals("name,url", invalid.message);
        // Refreshing from the server still returns version "2", which shows the invalid update was
        // never sent.
        Playlist kept = (Playlist) ((ApiSuccess<?>) run((s, c) -> repository.refreshPlaylist(remote.id, c))).value;
        assertEquals("2", kept.version);
        db.close();
    }

    @Test
    public void networkFailureIsRetriedOnceWhenTheHandlerAgrees() throws Exception {
        DataStores.scope.instance = null;
        AtomicInteger asked = new AtomicInteger();
        PlaylistRepository repository = new PlaylistRepository(api(x -> "https://localhost:1", "device-repo"),
                new Database2(new CatalogDatabaseTest().build(), new OkHttpClient()),
                new Storage((Context) RuntimeEnvironment.getApplication()), c -> asked.incrementAndGet() > 0);
        assertEquals("network", error(run((s, c) -> repository.sync(c))).code);
        assertEquals(1, asked.get());
    }

    // ResponseParser over an Xtream list body: only refused entries are counted, a malformed body
    // is a bad_response with the status given, and an exception from the callback is kept in the
    // state with Success(0).
    @Test
    public void xtreamListResponseParsing() throws Exception {
        // The parser is fed bodies directly, so this client's host and credentials are never
        // contacted.
        XtreamClient client = new XtreamClient("http://panel.example", "user", "pass", new OkHttpClient());
        List<String> seen = new java.util.ArrayList<>();
        ErrorRef state = new ErrorRef();
        // The callback records each item's stream and series ids and accepts only named items. Of
        // the three in the body, only the unnamed "2" is refused, which gives 1; the string ids
        // "2" and "3" are read as numbers.
        ResponseParser parser = new ResponseParser(client, (item, c) -> {
            seen.add(item.streamId + "/" + item.seriesId);
            return item.name != null;
        }, state);
        Object ok = run((s, c) -> parser.invoke(200, okhttp3.ResponseBody.Companion.create(
                "[{\"name\":\"A\",\"stream_id\":1},{\"stream_id\":\"2\"},{\"name\":\"C\",\"series_id\":\"3\"}]", null), c));
        assertEquals(1, ((ApiSuccess<?>) ok).value);
        assertEquals(List.of("1/null", "2/null", "null/3"), seen);
        // Truncated JSON fails with bad_response and carries the status passed in, 200.
        ApiError bad = error(run((s, c) -> parser.invoke(200, okhttp3.ResponseBody.Companion.create("[{\"name\":\"A\"},{\"na", null), c)));
        assertEquals("bad_response", bad.code);
        assertEquals(Integer.valueOf(200), bad.status);
        // An array element that is not an object is also bad_response, and neither failure writes
        // to the shared state.
        assertEquals("bad_response", error(run((s, c) -> parser.invoke(200, okhttp3.ResponseBody.Companion.create("[1]", null), c))).code);
        assertEquals(null, state.value);
        IllegalStateException thrown = new IllegalStateException("sink");
        ResponseParser failing = new ResponseParser(client, (item, c) -> { throw thrown; }, state);
        Object stopped = run((s, c) -> failing.invoke(200, okhttp3.ResponseBody.Companion.create("[{\"name\":\"A\"}]", null), c));
        assertEquals(0, ((ApiSuccess<?>) stopped).value);
        assertEquals(thrown, state.value);
    }
}
