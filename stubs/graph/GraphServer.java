/*
 * Stand-in for Facebook's Graph API server (a server that can't be had here): a small HTTP server
 * on 127.0.0.1 over the sample data in graph-data.json beside this file. It computes its replies
 * from that data: pages' photos and photos' comments paged by limit and after, posted comments and
 * likes of the one user, "me", the user's picture, posts to the user's feed and the photo files,
 * which it draws as plain PNGs of the sizes it names.
 */
package graph;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import javax.imageio.ImageIO;

public final class GraphServer {

    private final HttpServer server;
    private final JSONObject user;
    private final Map<String, List<JSONObject>> pagePhotos = new HashMap<>();
    private final Map<String, JSONObject> photos = new HashMap<>();
    private final Map<String, List<JSONObject>> comments = new HashMap<>();
    private final Map<String, Set<String>> likes = new HashMap<>();
    private final List<String> feed = new ArrayList<>();
    private int lastId;

    private GraphServer(JSONObject data) throws IOException, JSONException {
        user = data.getJSONObject("user");
        JSONArray pages = data.getJSONArray("pages");
        for (int i = 0; i < pages.length(); i++) {
            JSONObject page = pages.getJSONObject(i);
            List<JSONObject> list = new ArrayList<>();
            JSONArray items = page.getJSONArray("photos");
            for (int j = 0; j < items.length(); j++) {
                JSONObject photo = items.getJSONObject(j);
                list.add(photo);
                photos.put(photo.getString("id"), photo);
                comments.put(photo.getString("id"), new ArrayList<>());
            }
            pagePhotos.put(page.getString("id"), list);
        }
        JSONObject given = data.getJSONObject("comments");
        for (String photoId : iterable(given.keys())) {
            JSONArray items = given.getJSONArray(photoId);
            for (int j = 0; j < items.length(); j++) {
                comments.get(photoId).add(items.getJSONObject(j));
            }
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
    }

    /**
     * Starts a server over the shipped sample data, on a free port of 127.0.0.1.
     */
    public static GraphServer start() throws IOException {
        try (InputStream in = GraphServer.class.getResourceAsStream("graph-data.json")) {
            GraphServer graphServer = new GraphServer(new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
            graphServer.server.start();
            return graphServer;
        } catch (JSONException e) {
            throw new IOException("Bad sample data", e);
        }
    }

    public String getAddress() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public synchronized Set<String> likesOf(String photoId) {
        return new LinkedHashSet<>(likes.getOrDefault(photoId, new LinkedHashSet<>()));
    }

    public synchronized List<String> feed() {
        return new ArrayList<>(feed);
    }

    private static <T> Iterable<T> iterable(java.util.Iterator<T> iterator) {
        return () -> iterator;
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        try {
            String[] path = exchange.getRequestURI().getPath().substring(1).split("/");
            String method = exchange.getRequestMethod();
            if (path.length == 2 && path[0].equals("images")) {
                sendImage(exchange, path[1]);
                return;
            }
            if (path.length == 2 && path[1].equals("picture") && path[0].equals(user.getString("id"))) {
                sendImage(exchange, "user_100x100.png");
                return;
            }
            Map<String, String> params = parse(exchange.getRequestURI().getRawQuery());
            if (method.equals("POST")) {
                params.putAll(parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
            }
            // Any non-empty access_token is accepted here, and all requests act as the one sample
            // user, unlike the Graph API, which rejects invalid or expired tokens and answers for
            // the token's own user.
            if (params.getOrDefault("access_token", "").isEmpty()) {
                sendError(exchange, "An active access token must be used to query information about the current user.",
                        "OAuthException", 2500);
                return;
            }
            String id = path[0].equals("me") ? user.getString("id") : path[0];
            String edge = path.length > 1 ? path[1] : "";
            String route = method + " " + edge;
            if (path.length == 1 && id.equals(user.getString("id")) && method.equals("GET")) {
                send(exchange, 200, new JSONObject().put("id", id).put("name", user.getString("name")));
            } else if (route.equals("POST feed") && id.equals(user.getString("id"))) {
                feed.add(params.get("link"));
                send(exchange, 200, new JSONObject().put("id", id + "_" + (++lastId)));
            } else if (route.equals("GET photos") && pagePhotos.containsKey(id)) {
                List<JSONObject> page = new ArrayList<>();
                for (JSONObject photo : pagePhotos.get(id)) {
                    page.add(withImages(photo));
                }
                send(exchange, 200, paged(page, params));
            } else if (route.equals("GET comments") && photos.containsKey(id)) {
                send(exchange, 200, paged(comments.get(id), params));
            } else if (route.equals("POST comments") && photos.containsKey(id)) {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);
                format.setTimeZone(TimeZone.getTimeZone("UTC"));
                String commentId = id + "_" + (++lastId);
                comments.get(id).add(new JSONObject().put("id", commentId).put("message", params.get("message"))
                        .put("from", new JSONObject().put("id", user.getString("id")).put("name", user.getString("name")))
                        .put("created_time", format.format(new Date())).put("like_count", 0));
                send(exchange, 200, new JSONObject().put("id", commentId));
            } else if (route.equals("POST likes") && photos.containsKey(id)) {
                likes.computeIfAbsent(id, k -> new LinkedHashSet<>()).add(user.getString("id"));
                send(exchange, 200, new JSONObject().put("success", true).put("id", id + "_" + user.getString("id")));
            } else if (route.equals("DELETE likes") && photos.containsKey(id)) {
                likes.computeIfAbsent(id, k -> new LinkedHashSet<>()).remove(user.getString("id"));
                send(exchange, 200, new JSONObject().put("success", true));
            } else {
                sendError(exchange, "Unsupported " + method.toLowerCase(Locale.US) + " request. Object with ID '" + path[0]
                        + "' does not exist, cannot be loaded due to missing permissions, or does not support this operation",
                        "GraphMethodException", 100);
            }
        } catch (JSONException | RuntimeException e) {
            sendError(exchange, e.toString(), "GraphMethodException", 1);
        }
    }

    private JSONObject withImages(JSONObject photo) throws JSONException {
        JSONArray images = new JSONArray();
        int width = photo.getInt("width");
        int height = photo.getInt("height");
        for (int scale = 1; scale <= 4; scale *= 2) {
            images.put(new JSONObject().put("width", width / scale).put("height", height / scale).put("source",
                    getAddress() + "/images/" + photo.getString("id") + "_" + width / scale + "x" + height / scale + ".png"));
        }
        return new JSONObject().put("id", photo.getString("id")).put("name", photo.getString("name")).put("images", images);
    }

    /**
     * One page of the items after the "after" cursor, "limit" of them (25 unless asked); the
     * cursors are the base64 of an item's position, and an empty page has no paging.
     */
    private static JSONObject paged(List<JSONObject> items, Map<String, String> params) throws JSONException {
        int limit = Integer.parseInt(params.getOrDefault("limit", "25"));
        int start = params.containsKey("after") ? decodeCursor(params.get("after")) + 1 : 0;
        int end = Math.min(items.size(), start + limit);
        JSONArray data = new JSONArray();
        for (int i = start; i < end; i++) {
            data.put(items.get(i));
        }
        JSONObject reply = new JSONObject().put("data", data);
        // The paging object carries only the before and after cursors, while the Graph API also
        // gives next and previous links; here a full last page still gets an after cursor, so the
        // following request returns an empty page.
        if (data.length() > 0) {
            reply.put("paging", new JSONObject().put("cursors",
                    new JSONObject().put("before", encodeCursor(start)).put("after", encodeCursor(end - 1))));
        }
        return reply;
    }

    private static String encodeCursor(int position) {
        return Base64.getEncoder().encodeToString(String.valueOf(position).getBytes(StandardCharsets.UTF_8));
    }

    private static int decodeCursor(String cursor) {
        return Integer.parseInt(new String(Base64.getDecoder().decode(cursor), StandardCharsets.UTF_8));
    }

    private static Map<String, String> parse(String form) {
        Map<String, String> params = new HashMap<>();
        if (form != null) {
            for (String pair : form.split("&")) {
                int equals = pair.indexOf('=');
                if (equals > 0) {
                    params.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return params;
    }

    /**
     * A PNG of one colour, of the size that the name ends with ("..._480x360.png").
     */
    private void sendImage(HttpExchange exchange, String name) throws IOException {
        String[] size = name.substring(name.lastIndexOf('_') + 1, name.length() - ".png".length()).split("x");
        String photoId = name.substring(0, name.lastIndexOf('_'));
        if (!photoId.equals("user") && !photos.containsKey(photoId)) {
            sendError(exchange, "No such image", "GraphMethodException", 100);
            return;
        }
        BufferedImage image = new BufferedImage(Integer.parseInt(size[0]), Integer.parseInt(size[1]), BufferedImage.TYPE_INT_RGB);
        Color color = Color.getHSBColor((photoId.hashCode() & 0xff) / 255f, 0.5f, 0.9f);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                image.setRGB(x, y, color.getRGB());
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        sendBytes(exchange, 200, png.toByteArray());
    }

    private static void sendError(HttpExchange exchange, String message, String type, int code) throws IOException {
        try {
            send(exchange, 400, new JSONObject().put("error",
                    new JSONObject().put("message", message).put("type", type).put("code", code)));
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    private static void send(HttpExchange exchange, int status, JSONObject body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        sendBytes(exchange, status, body.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void sendBytes(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
