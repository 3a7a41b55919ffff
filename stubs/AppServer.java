/*
 * Stand-in for the app's own server (ServerApi): GET /v1/app/config, GET /v1/device/status,
 * POST /v1/device/key/reset, GET/POST /v1/device/playlists, GET/PUT /v1/device/playlists/{id},
 * served over TLS on localhost with a certificate made at start. Each device's playlists are kept
 * in memory under the token of its "Authorization: Device <token>" header; every answer is
 * computed from the request (requests are served one at a time). The licence is always refused:
 * the status is "blocked". The app config comes from the data file config (app-config.properties,
 * read at each request), and the update package it names is made of that many bytes at each
 * download (404 when the file says 0).
 * start() writes the certificate into a trust store and points the JVM's trust-store settings at
 * it; the app is pointed at url() through its server-URL setting.
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

import javax.net.ssl.SSLContext;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

public final class AppServer {
    private final Map<String, Map<Long, JsonObject>> playlists = new HashMap<>();
    private final AtomicLong nextId = new AtomicLong(1);
    private HttpsServer server;
    public Path config = Paths.get("stubs/app-config.properties");

    public String start() throws Exception {
        HeldCertificate certificate = new HeldCertificate.Builder().commonName("localhost")
                .addSubjectAlternativeName("localhost").addSubjectAlternativeName("127.0.0.1").build();
        KeyStore trust = KeyStore.getInstance("PKCS12");
        trust.load(null, null);
        trust.setCertificateEntry("app-server", certificate.certificate());
        SSLContext context = new HandshakeCertificates.Builder().heldCertificate(certificate).build().sslContext();
        // The JDK's TLS classes are initialised now: once Robolectric puts Conscrypt first, they
        // no longer can.
        context.createSSLEngine().getSession();
        File file = File.createTempFile("app-server", ".p12");
        file.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(file)) {
            trust.store(out, "changeit".toCharArray());
        }
        System.setProperty("javax.net.ssl.trustStore", file.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(context));
        server.createContext("/", this::handle);
        server.start();
        return url();
    }

    public String url() {
        return "https://localhost:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        if (path.equals("/v1/app/config") && method.equals("GET")) {
            Properties data = config();
            String platform = String.valueOf(exchange.getRequestHeaders().getFirst("X-Sunu-Platform"));
            reply(exchange, 200, object("latestVersion", Integer.parseInt(data.getProperty("latestVersion")),
                    "minVersion", Integer.parseInt(data.getProperty("minVersion")),
                    "apkUrl", url() + "/downloads/sunuplayer-" + platform + ".apk"));
            return;
        }
        int size = path.startsWith("/downloads/") ? Integer.parseInt(config().getProperty("apkBytes")) : 0;
        if (size > 0) {
            byte[] apk = new byte[size];
            new Random(size).nextBytes(apk);
            exchange.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
            exchange.sendResponseHeaders(200, size);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(apk);
            }
            return;
        }
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        if (auth == null || !auth.startsWith("Device ") || auth.length() == 7) {
            reply(exchange, 401, error("unauthorized", "Appareil non identifié."));
            return;
        }
        Map<Long, JsonObject> own = playlists.computeIfAbsent(auth.substring(7), token -> new LinkedHashMap<>());
        if (path.equals("/v1/device/status") && method.equals("GET")) {
            reply(exchange, 200, object("type", "none", "status", "blocked", "issuedAt", Instant.now().toString(),
                    "expiresAt", null, "graceHours", 24));
        } else if (path.equals("/v1/device/key/reset") && method.equals("POST")) {
            reply(exchange, 200, object("key", UUID.randomUUID().toString()));
        } else if (path.equals("/v1/device/playlists") && method.equals("GET")) {
            reply(exchange, 200, new JsonArray(new ArrayList<JsonElement>(own.values())));
        } else if (path.equals("/v1/device/playlists") && method.equals("POST")) {
            save(exchange, own, nextId.getAndIncrement(), body, 1, 201);
        } else if (path.startsWith("/v1/device/playlists/") && own.containsKey(id(path))) {
            JsonObject current = own.get(id(path));
            if (method.equals("PUT")) {
                save(exchange, own, id(path), body, Long.parseLong(text(current, "version")) + 1, 200);
            } else {
                reply(exchange, 200, current);
            }
        } else {
            reply(exchange, 404, error("not_found", "Ressource introuvable."));
        }
    }

    // The data file, read anew at each request that needs it.
    private Properties config() throws IOException {
        Properties data = new Properties();
        try (Reader reader = Files.newBufferedReader(config)) {
            data.load(reader);
        }
        return data;
    }

    // Stores the posted playlist under id with the given version, after checking its fields.
    private void save(HttpExchange exchange, Map<Long, JsonObject> own, long id, String body, long version, int status)
            throws IOException {
        JsonObject input;
        try {
            input = JsonElementKt.getJsonObject(Json.Default.parseToJsonElement(body));
        } catch (RuntimeException e) {
            reply(exchange, 400, error("bad_request", "Corps JSON invalide."));
            return;
        }
        String type = text(input, "type");
        boolean m3u = "m3u".equals(type);
        String name = text(input, "name");
        if (!(m3u || "xtream".equals(type)) || name == null || name.isBlank()
                || (m3u ? text(input, "url") == null : text(input, "server") == null || text(input, "username") == null)) {
            reply(exchange, 400, error("invalid_input", "Playlist incomplète."));
            return;
        }
        JsonObject saved = object("id", id, "type", type, "name", name.trim(), "url", text(input, "url"),
                "server", text(input, "server"), "username", text(input, "username"), "password", text(input, "password"),
                "epgUrl", text(input, "epgUrl"), "version", String.valueOf(version));
        own.put(id, saved);
        reply(exchange, status, saved);
    }

    private static long id(String path) {
        try {
            return Long.parseLong(path.substring("/v1/device/playlists/".length()));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value instanceof JsonPrimitive ? JsonElementKt.getContentOrNull((JsonPrimitive) value) : null;
    }

    private static JsonObject error(String code, String message) {
        return object("error", code, "message", message);
    }

    private static JsonObject object(Object... pairs) {
        Map<String, JsonElement> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            Object value = pairs[i + 1];
            map.put((String) pairs[i], value instanceof Number ? JsonElementKt.JsonPrimitive((Number) value)
                    : JsonElementKt.JsonPrimitive((String) value));
        }
        return new JsonObject(map);
    }

    private static void reply(HttpExchange exchange, int status, JsonElement body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
