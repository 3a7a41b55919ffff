/*
 * Stand-in for an Xtream panel (the playlists' provider), plain HTTP on localhost:
 * player_api.php (no action: user_info; get_live_categories, get_live_streams, get_vod_categories,
 * get_vod_streams, get_series_categories, get_series, with category_id filters; get_series_info,
 * get_vod_info), xmltv.php, an M3U playlist (/playlist.m3u, url-tvg pointing at /guide.xml), the
 * same XMLTV guide at /guide.xml, and an empty playlist (/empty.m3u). Every answer is computed
 * from xtream-data.tsv beside this file; guide times are minutes from the time of the request.
 * get_series_info lists the seasons the series' episodes have, its episodes grouped by season.
 * No logo or cover address is given: the data file holds none, and the app fetches no image.
 * Wrong credentials get user_info with auth 0, and 401 on the other actions.
 * Streams: /live/, /movie/ and /series/ + user/password/<id>.<extension> serve MediaFile's
 * Matroska file (byte ranges honoured) for a live stream, movie or episode id of the data file,
 * whatever the extension; any other id answers 404 (a stream that fails).
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class XtreamPanel {
    private static final DateTimeFormatter XMLTV = DateTimeFormatter.ofPattern("yyyyMMddHHmmss").withZone(ZoneOffset.UTC);

    private final List<String[]> rows = new ArrayList<>();
    private HttpServer server;

    public XtreamPanel(Path data) throws IOException {
        for (String line : Files.readAllLines(data, StandardCharsets.UTF_8)) {
            if (!line.isEmpty() && !line.startsWith("#")) {
                rows.add(line.split("\t"));
            }
        }
    }

    public static XtreamPanel start(Path data) throws IOException {
        XtreamPanel panel = new XtreamPanel(data);
        panel.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        panel.server.createContext("/", panel::handle);
        panel.server.start();
        return panel;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private List<String[]> rows(String kind) {
        List<String[]> found = new ArrayList<>();
        for (String[] row : rows) {
            if (row[0].equals(kind)) {
                found.add(row);
            }
        }
        return found;
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                query.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        String path = exchange.getRequestURI().getPath();
        String[] account = rows("account").get(0);
        boolean authorized = account[1].equals(query.get("username")) && account[2].equals(query.get("password"));
        String action = query.get("action");
        if (path.endsWith("/player_api.php") && action == null) {
            // Only user_info is sent, with five of its fields; an Xtream panel's answer to this
            // call also carries a server_info object beside user_info.
            send(exchange, 200, "application/json", authorized
                    ? "{\"user_info\":{\"username\":" + json(account[1]) + ",\"auth\":1,\"status\":" + json(account[3]) + ",\"exp_date\":" + json(account[4])
                    + ",\"max_connections\":" + json(account[5]) + "}}"
                    : "{\"user_info\":{\"auth\":0}}");
        } else if (path.endsWith("/player_api.php") || path.endsWith("/xmltv.php")) {
            if (!authorized) {
                send(exchange, 401, "text/plain", "Unauthorized");
            } else if (path.endsWith("/xmltv.php")) {
                send(exchange, 200, "application/xml", guide());
            } else {
                String answer = api(action, query);
                send(exchange, answer == null ? 404 : 200, "application/json", answer == null ? "[]" : answer);
            }
        } else if (path.equals("/playlist.m3u")) {
            send(exchange, 200, "audio/x-mpegurl", m3u());
        } else if (path.equals("/empty.m3u")) {
            send(exchange, 200, "audio/x-mpegurl", "#EXTM3U\n# nothing to play\n");
        } else if (path.equals("/guide.xml")) {
            send(exchange, 200, "application/xml", guide());
        } else if (path.matches("/(live|movie|series)/[^/]+/[^/]+/[^/]+")) {
            stream(exchange, path, account);
        } else {
            send(exchange, 404, "text/plain", "Not found");
        }
    }

    private String api(String action, Map<String, String> query) {
        String category = query.get("category_id");
        StringBuilder out = new StringBuilder("[");
        switch (action) {
            case "get_live_categories":
            case "get_vod_categories":
            case "get_series_categories":
                for (String[] row : rows("category")) {
                    if (action.equals("get_" + row[1] + "_categories")) {
                        item(out, "{\"category_id\":" + json(row[2]) + ",\"category_name\":" + json(row[3]) + ",\"parent_id\":0}");
                    }
                }
                break;
            case "get_live_streams":
                for (String[] row : rows("live")) {
                    if (category == null || category.equals(row[2])) {
                        item(out, "{\"num\":" + row[1] + ",\"name\":" + json(row[3]) + ",\"stream_type\":\"live\",\"stream_id\":" + row[1]
                                + ",\"epg_channel_id\":" + json(row[4]) + ",\"added\":" + json(row[5]) + ",\"category_id\":" + json(row[2]) + "}");
                    }
                }
                break;
            case "get_vod_streams":
                for (String[] row : rows("vod")) {
                    if (category == null || category.equals(row[2])) {
                        item(out, "{\"num\":" + row[1] + ",\"name\":" + json(row[3]) + ",\"stream_type\":\"movie\",\"stream_id\":" + row[1]
                                + ",\"rating\":" + json(row[5]) + ",\"added\":" + json(row[10]) + ",\"category_id\":" + json(row[2])
                                + ",\"container_extension\":" + json(row[4]) + "}");
                    }
                }
                break;
            case "get_series":
                for (String[] row : rows("series")) {
                    if (category == null || category.equals(row[2])) {
                        item(out, "{\"series_id\":" + row[1] + ",\"name\":" + json(row[3]) + ",\"plot\":" + json(row[4]) + ",\"rating\":" + json(row[5])
                                + ",\"last_modified\":" + json(row[6]) + ",\"category_id\":" + json(row[2]) + "}");
                    }
                }
                break;
            case "get_series_info":
                for (String[] row : rows("series")) {
                    if (row[1].equals(query.get("series_id"))) {
                        Map<String, StringBuilder> seasons = new LinkedHashMap<>();
                        for (String[] episode : rows("episode")) {
                            if (episode[1].equals(row[1])) {
                                item(seasons.computeIfAbsent(episode[2], season -> new StringBuilder("[")), "{\"id\":" + json(episode[4])
                                        + ",\"episode_num\":" + episode[3] + ",\"title\":" + json(episode[5]) + ",\"container_extension\":" + json(episode[6])
                                        + ",\"season\":" + episode[2] + ",\"info\":{\"duration_secs\":" + episode[7] + "}}");
                            }
                        }
                        StringBuilder numbers = new StringBuilder("[");
                        StringBuilder episodes = new StringBuilder("{");
                        for (Map.Entry<String, StringBuilder> season : seasons.entrySet()) {
                            item(numbers, "{\"season_number\":" + season.getKey() + "}");
                            item(episodes, json(season.getKey()) + ":" + season.getValue() + "]");
                        }
                        return "{\"seasons\":" + numbers + "],\"info\":{\"name\":" + json(row[3]) + ",\"plot\":" + json(row[4])
                                + ",\"rating\":" + json(row[5]) + "},\"episodes\":" + episodes + "}}";
                    }
                }
                return null;
            case "get_vod_info":
                for (String[] row : rows("vod")) {
                    if (row[1].equals(query.get("vod_id"))) {
                        return "{\"info\":{\"name\":" + json(row[3]) + ",\"plot\":" + json(row[6]) + ",\"genre\":" + json(row[7]) + ",\"duration_secs\":" + row[9]
                                + ",\"releasedate\":" + json(row[8]) + ",\"rating\":"
                                + json(row[5]) + "},\"movie_data\":{\"stream_id\":" + row[1] + ",\"name\":" + json(row[3]) + ",\"container_extension\":" + json(row[4]) + "}}";
                    }
                }
                return null;
            default:
                return null;
        }
        return out.append("]").toString();
    }

    private String m3u() {
        String[] account = rows("account").get(0);
        String login = account[1] + "/" + account[2] + "/";
        StringBuilder out = new StringBuilder("#EXTM3U url-tvg=\"" + url() + "guide.xml\"\n");
        for (String[] row : rows("live")) {
            out.append("#EXTINF:-1 tvg-id=\"").append(row[4]).append("\" group-title=\"").append(category("live", row[2])).append("\",").append(row[3]).append('\n')
                    .append(url()).append("live/" + login).append(row[1]).append(".ts\n");
        }
        for (String[] row : rows("vod")) {
            out.append("#EXTINF:-1 group-title=\"").append(category("vod", row[2])).append("\",").append(row[3]).append('\n')
                    .append(url()).append("movie/" + login).append(row[1]).append('.').append(row[4]).append('\n');
        }
        for (String[] episode : rows("episode")) {
            for (String[] row : rows("series")) {
                if (row[1].equals(episode[1])) {
                    out.append("#EXTINF:-1 group-title=\"").append(category("series", row[2])).append("\",").append(row[3])
                            .append(String.format(" S%02dE%02d", Integer.parseInt(episode[2]), Integer.parseInt(episode[3]))).append('\n')
                            .append(url()).append("series/" + login).append(episode[4]).append('.').append(episode[6]).append('\n');
                }
            }
        }
        return out.toString();
    }

    private String category(String kind, String id) {
        for (String[] row : rows("category")) {
            if (row[1].equals(kind) && row[2].equals(id)) {
                return row[3];
            }
        }
        return "";
    }

    private String guide() {
        long now = System.currentTimeMillis();
        StringBuilder out = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<tv>\n");
        for (String[] row : rows("live")) {
            out.append("<channel id=\"").append(xml(row[4])).append("\"><display-name>").append(xml(row[3])).append("</display-name></channel>\n");
        }
        for (String[] row : rows("programme")) {
            long start = now + Long.parseLong(row[2]) * 60_000L;
            long stop = start + Long.parseLong(row[3]) * 60_000L;
            out.append("<programme start=\"").append(XMLTV.format(Instant.ofEpochMilli(start))).append(" +0000\" stop=\"")
                    .append(XMLTV.format(Instant.ofEpochMilli(stop))).append(" +0000\" channel=\"").append(xml(row[1])).append("\"><title>")
                    .append(xml(row[4])).append("</title><desc>").append(xml(row[5])).append("</desc></programme>\n");
        }
        return out.append("</tv>\n").toString();
    }

    private static void item(StringBuilder out, String item) {
        out.append(out.length() > 1 ? "," : "").append(item);
    }

    private void stream(HttpExchange exchange, String path, String[] account) throws IOException {
        String[] parts = path.split("/");
        String id = parts[4].contains(".") ? parts[4].substring(0, parts[4].indexOf('.')) : parts[4];
        String kind = parts[1].equals("live") ? "live" : parts[1].equals("movie") ? "vod" : "episode";
        boolean known = false;
        for (String[] row : rows(kind)) {
            known |= id.equals(kind.equals("episode") ? row[4] : row[1]);
        }
        if (!account[1].equals(parts[2]) || !account[2].equals(parts[3])) {
            send(exchange, 401, "text/plain", "Unauthorized");
            return;
        }
        if (!known) {
            send(exchange, 404, "text/plain", "Not found");
            return;
        }
        byte[] file = MediaFile.bytes();
        int from = 0;
        String range = exchange.getRequestHeaders().getFirst("Range");
        if (range != null && range.matches("bytes=\\d+-\\d*")) {
            from = Math.min(file.length, Integer.parseInt(range.substring(6, range.indexOf('-'))));
        }
        exchange.getResponseHeaders().set("Content-Type", MediaFile.MIME_TYPE);
        exchange.getResponseHeaders().set("Accept-Ranges", "bytes");
        if (from > 0) {
            exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + (file.length - 1) + "/" + file.length);
        }
        exchange.sendResponseHeaders(from > 0 ? 206 : 200, file.length - from);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(file, from, file.length - from);
        }
    }

    private static String json(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    private static String xml(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
