/*
 * Stand-in for the app's backend, which can't be had: a small HTTP server on 127.0.0.1 that
 * answers every call of ApiSerivce and of the contract-signing ZqHttpService from its own state,
 * seeded from stubs/server/data.json, and serves the images and video under stubs/server/files.
 *
 * Settings (system properties): trioedu.server.port (default 8765, 0 = a free port),
 * trioedu.server.data (data.json path, default stubs/server/data.json),
 * trioedu.server.files (files directory, default stubs/server/files).
 */
package com.pelrirel.trioedu.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {

    /** One endpoint's work; returns a Map (written as JSON) or a {@link Raw} body. */
    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** A non-JSON answer (files, video, apk). */
    static final class Raw {
        final int status;
        final String type;
        final byte[] bytes;

        Raw(int status, String type, byte[] bytes) {
            this.status = status;
            this.type = type;
            this.bytes = bytes;
        }
    }

    private static final class Route {
        final boolean needUser;
        final Handler handler;

        Route(boolean needUser, Handler handler) {
            this.needUser = needUser;
            this.handler = handler;
        }
    }

    private final Map<String, Route> routes = new HashMap<>();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    final Store store;
    private final File filesDir;
    private HttpServer http;
    private final Object videoGate = new Object();
    private boolean videosHeld;
    private ExecutorService pool;

    private BackendServer(Store store, File filesDir) {
        this.store = store;
        this.filesDir = filesDir;
        AccountApi.register(this, store);
        CourseApi.register(this, store);
        OrderApi.register(this, store);
        TikuApi.register(this, store);
        QaApi.register(this, store);
        SignApi.register(this, store);
    }

    /** Registers a handler for "METHOD /path"; needUser answers 90001 without a valid token. */
    void route(String method, String path, boolean needUser, Handler h) {
        routes.put(method + " " + (path.startsWith("/") ? path : "/" + path), new Route(needUser, h));
    }

    /** Starts listening on 127.0.0.1; port 0 picks a free port. Returns once listening. */
    public static BackendServer start(int port) throws IOException {
        String dataPath = System.getProperty("trioedu.server.data", "stubs/server/data.json");
        String filesPath = System.getProperty("trioedu.server.files", "stubs/server/files");
        JsonObject data;
        try {
            data = new JsonParser().parse(new String(Files.readAllBytes(new File(dataPath).toPath()),
                    StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IOException("cannot read " + new File(dataPath).getAbsolutePath(), e);
        }
        Store store;
        try {
            store = new Store(data);
        } catch (Exception e) {
            throw new IOException("bad data in " + dataPath, e);
        }
        File files = new File(filesPath);
        PngFiles.ensure(data, files);
        BackendServer server = new BackendServer(store, files);
        server.listen(port);
        return server;
    }

    private void listen(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        pool = Executors.newFixedThreadPool(4);
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        http.start();
        store.base = "http://127.0.0.1:" + port() + "/";
        log("listening on " + store.base);
    }

    /** The port actually listened on. */
    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
            pool.shutdownNow();
            http = null;
        }
    }

    // ---------------- test-only hooks (never reachable over HTTP) ----------------

    /** TESTS ONLY: the last SMS code issued for a phone (also printed in the log), or null. */
    public String lastSmsCode(String phone) {
        synchronized (store) {
            Store.Sms s = store.sms.get(phone);
            return s == null ? null : s.code;
        }
    }

    /** TESTS ONLY: the last SMS code issued for a contract signing, or null. */
    public String lastContractSmsCode(String contractNo) {
        synchronized (store) {
            Store.Contract c = store.contracts.get(contractNo);
            return c == null ? null : c.smsCode;
        }
    }

    /** TESTS ONLY: the free days of a limited-free question bank are used up for this user. */
    public boolean endFreeDays(String phone, int tikuId) {
        synchronized (store) {
            Store.User u = store.userByPhone(phone);
            if (u == null) {
                return false;
            }
            u.tikuChecked.put(tikuId, 0L);
            return true;
        }
    }

    /** TESTS ONLY: while held, lecture video requests wait (a download stays in progress) until released. */
    public void holdVideos(boolean hold) {
        synchronized (videoGate) {
            videosHeld = hold;
            videoGate.notifyAll();
        }
    }

    /** TESTS ONLY: sets the notice the app shows at start (null content: no notice, the default). */
    public void setNotice(String title, String content) {
        synchronized (store) {
            if (content == null) {
                store.notice = null;
            } else {
                JsonObject n = new JsonObject();
                n.addProperty("title", title == null ? "" : title);
                n.addProperty("content", content);
                store.notice = n;
            }
        }
    }

    /** TESTS ONLY: names the version the upgrade check answers (type 1 optional, 2 forced). */
    public void setUpgrade(String versionCode, int upgradeType, String description) {
        synchronized (store) {
            JsonObject u = store.upgrade == null ? new JsonObject() : store.upgrade.deepCopy();
            u.addProperty("versionCode", versionCode);
            u.addProperty("upgradeType", upgradeType);
            u.addProperty("description", description == null ? "" : description);
            store.upgrade = u;
        }
    }

    // ---------------- plumbing ----------------

    private void serve(HttpExchange ex) throws IOException {
        try {
            Req r = new Req(ex);
            String path = r.path;
            if (path.length() > 1 && path.endsWith("/")) {
                path = path.substring(0, path.length() - 1);
            }
            if ("GET".equals(r.method) && (path.startsWith("/files/") || path.startsWith("/vod/")
                    || path.startsWith("/uploads/"))) {
                synchronized (videoGate) {
                    while (videosHeld && path.startsWith("/vod/")) {
                        videoGate.wait();
                    }
                }
                send(ex, range(ex, file(path)));
                return;
            }
            Route route = routes.get(r.method + " " + path);
            if (route == null && path.startsWith("/v2/5/sms/") && "POST".equals(r.method)) {
                route = routes.get("POST /v2/5/sms/{contract_no}");
            }
            if (route == null) {
                log(r.method + " " + r.path + " -> 404");
                send(ex, new Raw(404, "application/json; charset=utf-8",
                        gson.toJson(Store.fail(404, "no such endpoint")).getBytes(StandardCharsets.UTF_8)));
                return;
            }
            Object out;
            synchronized (store) {
                r.user = store.userByToken(r.token);
                if (route.needUser && r.user == null) {
                    out = Store.fail(90001, "登录过期,请重新登录");
                } else {
                    out = route.handler.handle(r);
                }
            }
            if (out instanceof Raw) {
                log(r.method + " " + r.path + " -> " + ((Raw) out).status);
                send(ex, (Raw) out);
            } else {
                String json = gson.toJson(out);
                String params = String.valueOf(r.params);
                log(r.method + " " + r.path + " " + (params.length() > 300 ? params.substring(0, 300) + "..." : params)
                        + " -> " + (json.length() > 300 ? json.substring(0, 300) + "..." : json));
                send(ex, new Raw(200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8)));
            }
        } catch (Exception e) {
            log("error " + ex.getRequestURI() + ": " + e);
            e.printStackTrace();
            send(ex, new Raw(500, "application/json; charset=utf-8",
                    gson.toJson(Store.fail(9999, "服务器异常")).getBytes(StandardCharsets.UTF_8)));
        } finally {
            ex.close();
        }
    }

    private Raw file(String path) throws IOException {
        byte[] bytes = null;
        String name = path.substring(path.lastIndexOf('/') + 1);
        if (path.startsWith("/uploads/")) {
            synchronized (store) {
                bytes = store.uploads.get(name);
            }
        } else if (path.startsWith("/vod/")) {
            File f = new File(filesDir, Store.s(store.data, "video"));
            bytes = f.isFile() ? Files.readAllBytes(f.toPath()) : null;
            name = f.getName();
        } else if (!name.contains("..")) {
            File f = new File(filesDir, name);
            bytes = f.isFile() ? Files.readAllBytes(f.toPath()) : null;
        }
        if (bytes == null) {
            return new Raw(404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
        return new Raw(200, type(name), bytes);
    }

    /** Honours "Range: bytes=N-" (resumed downloads): 206 with the rest, 416 past the end. */
    private static Raw range(HttpExchange ex, Raw full) {
        String range = ex.getRequestHeaders().getFirst("Range");
        if (full.status != 200 || range == null || !range.trim().startsWith("bytes=")) {
            return full;
        }
        String spec = range.trim().substring(6);
        int dash = spec.indexOf('-');
        long from;
        long to = full.bytes.length - 1;
        try {
            from = Long.parseLong(spec.substring(0, dash).trim());
            if (dash + 1 < spec.length() && !spec.substring(dash + 1).trim().isEmpty()) {
                to = Math.min(to, Long.parseLong(spec.substring(dash + 1).trim()));
            }
        } catch (RuntimeException e) {
            return full;
        }
        if (from >= full.bytes.length || from > to) {
            ex.getResponseHeaders().set("Content-Range", "bytes */" + full.bytes.length);
            return new Raw(416, "text/plain", new byte[0]);
        }
        byte[] part = new byte[(int) (to - from + 1)];
        System.arraycopy(full.bytes, (int) from, part, 0, part.length);
        ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + full.bytes.length);
        return new Raw(206, full.type, part);
    }

    /** Reads a file of the files directory (null when missing). */
    byte[] readFile(String name) throws IOException {
        File f = new File(filesDir, name);
        return f.isFile() && !name.contains("..") ? Files.readAllBytes(f.toPath()) : null;
    }

    static String type(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".png")) {
            return "image/png";
        } else if (n.endsWith(".jpg") || n.endsWith(".jpeg")) {
            return "image/jpeg";
        } else if (n.endsWith(".mp4")) {
            return "video/mp4";
        } else if (n.endsWith(".apk")) {
            return "application/vnd.android.package-archive";
        }
        return "application/octet-stream";
    }

    private static void send(HttpExchange ex, Raw raw) throws IOException {
        ex.getResponseHeaders().set("Content-Type", raw.type);
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        ex.sendResponseHeaders(raw.status, raw.bytes.length == 0 ? -1 : raw.bytes.length);
        if (raw.bytes.length > 0) {
            OutputStream os = ex.getResponseBody();
            os.write(raw.bytes);
            os.close();
        }
    }

    static void log(String s) {
        System.out.println("[server] " + s);
        System.out.flush();
    }

    /** The start command: runs the server until the process ends. */
    public static void main(String[] args) throws Exception {
        int port = Integer.getInteger("trioedu.server.port", 8765);
        if (args.length > 0) {
            port = Integer.parseInt(args[0]);
        }
        BackendServer server = start(port);
        log("backend stand-in ready at http://127.0.0.1:" + server.port() + "/");
        Thread.currentThread().join();
    }
}
