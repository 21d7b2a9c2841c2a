/*
 * Replaces the app's server: a small local program that answers every ApiInterface call from the
 * data files in stubs/server/data (read again on each request, so editing a file changes the next
 * answer) and serves the files the app downloads from stubs/server/files.
 *
 * Address: the app's own setting, base_url in src/main/res/values/settings.xml; the system
 * property stubserver.port overrides the port. Data folder: system property stubserver.data or
 * environment variable STUBSERVER_DATA, else stubs/server/data. Paths are relative to the project
 * folder (the working directory of Maven runs).
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class LocalServer {
    static final String SETTINGS = "src/main/res/values/settings.xml";
    static final File FILES = new File("stubs/server/files");

    /** Every logged call (log create, download/view count, suggestion): {"path", "data"}. */
    public static final List<JsonObject> received = Collections.synchronizedList(new ArrayList<>());

    private static String baseUrl;
    private static boolean purchased;
    private static final ServerCipher.Keys purchaseKeys = ServerCipher.newKeys();

    public static void main(String[] args) {
        System.out.println("local server at " + start());
    }

    /**
     * Starts the server once and returns its base URL. When the port is already taken, a server
     * started elsewhere is assumed to be listening there. Robolectric loads this class once for
     * each sandbox (graphics mode, SDK), so the JVM's one HttpServer is kept in the system
     * properties, and the sandbox that called start() last answers (its received, its purchase).
     */
    public static synchronized String start() {
        HttpServer server = (HttpServer) System.getProperties().get("stubserver.server");
        if (server != null) {
            server.removeContext("/");
            server.createContext("/", LocalServer::handle);
        }
        if (baseUrl != null) return baseUrl;
        URI uri = URI.create(settingsBaseUrl());
        int port = Integer.getInteger("stubserver.port", uri.getPort());
        String url = uri.getScheme() + "://" + uri.getHost() + ":" + port + "/";
        if (server == null) {
            try {
                server = HttpServer.create(new InetSocketAddress(uri.getHost(), port), 0);
                server.createContext("/", LocalServer::handle);
                server.setExecutor(Executors.newCachedThreadPool());
                server.start();
                System.getProperties().put("stubserver.server", server);
            } catch (BindException e) {
                System.out.println("port " + port + " is taken: using the server already there");
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        baseUrl = url;
        return url;
    }

    /** For tests only: the purchase answer says purchased (the default is never purchased). */
    public static void setPurchased(boolean value) {
        purchased = value;
    }

    static String settingsBaseUrl() {
        try {
            String xml = new String(Files.readAllBytes(new File(SETTINGS).toPath()), StandardCharsets.UTF_8);
            Matcher m = Pattern.compile("<string name=\"base_url\"[^>]*>([^<]+)</string>").matcher(xml);
            if (!m.find()) throw new IllegalStateException("no base_url in " + SETTINGS);
            return m.group(1).trim();
        } catch (IOException e) {
            throw new IllegalStateException("can't read " + SETTINGS, e);
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        System.out.println(exchange.getRequestMethod() + " " + path);
        try {
            if (path.startsWith("/files/")) {
                serveFile(exchange, path.substring("/files/".length()));
                return;
            }
            String host = exchange.getLocalAddress().getHostString();
            String filesUrl = "http://" + host + ":" + exchange.getLocalAddress().getPort() + "/files/";
            ServerData data = new ServerData(dataFolder(), filesUrl);
            String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
            JsonObject answer;
            switch (path) {
                case "/api/remote-config":
                    answer = data.remoteConfig();
                    break;
                case "/api/suggestion-create":
                    JsonObject suggestion = JsonParser.parseString(body).getAsJsonObject();
                    record(path, suggestion);
                    answer = data.suggestion(suggestion);
                    break;
                default:
                    answer = answerEncrypted(path, body, data);
            }
            if (answer == null) {
                send(exchange, 404, json(false, "no such path: " + path));
            } else {
                send(exchange, 200, answer);
            }
        } catch (ServerCipher.BadRequest e) {
            send(exchange, 400, json(false, e.getMessage()));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, json(false, String.valueOf(e)));
        }
    }

    /** Requests whose body is {"data": cipher, "key": private key}; null for an unknown path. */
    private static JsonObject answerEncrypted(String path, String body, ServerData data) {
        String storyCount = "/" + data.config().get("story-count").getAsString();
        boolean known = Arrays.asList("/api/dashboard", "/api/app-purchase", "/api/template-list",
                "/api/log-create", "/api/Insta-Story-Artwiz-popular-themes-data",
                "/api/Insta-Story-Artwiz-diamond-themes-data", storyCount).contains(path);
        if (!known) return null;
        JsonObject request = ServerCipher.openRequest(body);
        switch (path) {
            case "/api/dashboard":
                return data.dashboard();
            case "/api/app-purchase":
                JsonObject inner = new JsonObject();
                inner.addProperty("is_purchase", purchased);
                JsonObject answer = new JsonObject();
                answer.addProperty("app_data", ServerCipher.encrypt(inner.toString(), purchaseKeys.publicKey));
                answer.addProperty("key", purchaseKeys.privateKey);
                return answer;
            case "/api/template-list":
                return data.templateList(request.has("cat_id") ? request.get("cat_id").getAsString() : "");
            case "/api/Insta-Story-Artwiz-popular-themes-data":
                return data.seeAll("popular");
            case "/api/Insta-Story-Artwiz-diamond-themes-data":
                return data.seeAll("diamond");
            default:
                record(path, request);
                return json(true, path.equals(storyCount) ? "count saved" : "log saved");
        }
    }

    private static void record(String path, JsonObject data) {
        JsonObject entry = new JsonObject();
        entry.addProperty("path", path);
        entry.add("data", data);
        received.add(entry);
    }

    static JsonObject json(boolean success, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("success", success);
        o.addProperty("message", message);
        return o;
    }

    private static File dataFolder() {
        String folder = System.getProperty("stubserver.data", System.getenv("STUBSERVER_DATA"));
        return new File(folder != null ? folder : "stubs/server/data");
    }

    /** A file under stubs/server/files, or "x.zip" built from the folder "x" when there is one. */
    private static void serveFile(HttpExchange exchange, String relative) throws IOException {
        File file = new File(FILES, relative).getCanonicalFile();
        File folder = new File(FILES, relative.replaceAll("\\.zip$", "")).getCanonicalFile();
        byte[] bytes;
        if (!file.getPath().startsWith(FILES.getCanonicalPath() + File.separator)) {
            bytes = null;
        } else if (relative.endsWith(".zip") && folder.isDirectory()) {
            bytes = zip(folder);
        } else if (file.isFile()) {
            bytes = Files.readAllBytes(file.toPath());
        } else {
            bytes = null;
        }
        if (bytes == null) {
            send(exchange, 404, json(false, "no such file: " + relative));
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", contentType(relative));
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String contentType(String name) {
        if (name.endsWith(".zip")) return "application/zip";
        if (name.endsWith(".png")) return "image/png";
        if (name.endsWith(".mp4")) return "video/mp4";
        if (name.endsWith(".mp3")) return "audio/mpeg";
        if (name.endsWith(".json")) return "application/json";
        return "application/octet-stream";
    }

    /** The folder's files at the zip's root (sub-folders as entries "images/..."). */
    static byte[] zip(File folder) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            addToZip(zip, folder, "");
        }
        return bytes.toByteArray();
    }

    private static void addToZip(ZipOutputStream zip, File folder, String prefix) throws IOException {
        File[] children = folder.listFiles();
        Arrays.sort(children);
        for (File child : children) {
            if (child.isDirectory()) {
                zip.putNextEntry(new ZipEntry(prefix + child.getName() + "/"));
                zip.closeEntry();
                addToZip(zip, child, prefix + child.getName() + "/");
            } else {
                zip.putNextEntry(new ZipEntry(prefix + child.getName()));
                zip.write(Files.readAllBytes(child.toPath()));
                zip.closeEntry();
            }
        }
    }

    private static void send(HttpExchange exchange, int status, JsonElement body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }
}
