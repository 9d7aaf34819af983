/*
 * Backend stand-in: the app's LeanCloud backend is the maker's server, which can't be had. This is a plain
 * local HTTP server (JDK com.sun.net.httpserver + Gson) that speaks the REST shape which the
 * com.avos.avoscloud replacement in stubs/ uses, and answers from a data folder:
 *
 *   functions/<name>.json  the answer of cloud function <name> (POST /1.1/functions/<name>), sent as
 *                          {"result": <the file>}; a file holding an object with "code" and "error" is
 *                          sent as that error; with no file the answer is {"code":141,...}.
 *   users.json             [{"objectId": "...", "mobilePhoneNumber": "...", "password": "...", other fields
 *                          such as nickname, face, uid, createdAt}, ...]: sign-in by POST /1.1/login
 *                          (210 wrong password, 211 no such user). The password is never sent back.
 *   classes/<Class>.json   [{"objectId": "...", fields}, ...]: rows for GET /1.1/classes/<Class>?where=
 *                          (equality on fields) and GET /1.1/classes/<Class>/<id>.
 *
 * Users that sign up or sign in with authData (POST /1.1/users), changes to users (PUT /1.1/users/<id>),
 * session tokens and installations (POST /1.1/installations) are kept in memory only.
 * Each request is printed to stdout: its request line and its body.
 *
 * It also stands in for the picture storage service (Qiniu, which can't be had) on the same port: the form
 * upload that the upload SDK sends to its upload host (a multipart POST of token, key, file and the SDK's
 * own fields such as crc32) stores the file's bytes under the key in a temporary folder of its own and
 * answers {"key": ..., "hash": <the service's etag of the bytes>}; no token or no file gets an error.
 * The app's uploads reach it when the setting qiniu.server names it, e.g. 127.0.0.1:8866.
 *
 * Command line: java -cp ... backend.CloudBackend <data folder> [port, default 8866]
 * In a test:    CloudBackend backend = CloudBackend.start(dataFolder, 0);   // 0: a free port
 *               System.setProperty("leancloud.server", backend.url());  ...  backend.stop();
 */
package backend;

import com.google.gson.JsonArray;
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
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

public class CloudBackend {

    private final File dataFolder;
    private final HttpServer server;
    private final List<JsonObject> users = new ArrayList<>();
    private final List<JsonObject> installations = new ArrayList<>();
    private final File uploads = Files.createTempDirectory("cloud-backend-uploads").toFile();

    private CloudBackend(File dataFolder, int port) throws IOException {
        this.dataFolder = dataFolder;
        for (JsonElement user : readArray(new File(dataFolder, "users.json"))) {
            JsonObject u = user.getAsJsonObject();
            if (!u.has("createdAt")) u.addProperty("createdAt", now());
            users.add(u);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/1.1/", this::handle);
        server.createContext("/", this::upload);
        server.start();
    }

    /** Starts the stand-in on the port (0 for a free one) with its data folder. */
    public static CloudBackend start(File dataFolder, int port) throws IOException {
        return new CloudBackend(dataFolder, port);
    }

    /** The value for the setting leancloud.server, e.g. http://127.0.0.1:8866 */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The value for the setting qiniu.server, e.g. 127.0.0.1:8866 */
    public String uploadHost() {
        return "127.0.0.1:" + server.getAddress().getPort();
    }

    /** Where an upload under the key is stored. */
    public File uploaded(String key) {
        return new File(uploads, key);
    }

    public void stop() {
        server.stop(0);
        File[] files = uploads.listFiles();
        if (files != null) for (File f : files) f.delete();
        uploads.delete();
    }

    public static void main(String[] args) throws IOException {
        CloudBackend backend = start(new File(args.length > 0 ? args[0] : "."), args.length > 1 ? Integer.parseInt(args[1]) : 8866);
        System.out.println("Backend stand-in at " + backend.url() + " with data from " + backend.dataFolder
                + ", uploads stored in " + backend.uploads);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath().substring("/1.1/".length());
        String query = exchange.getRequestURI().getRawQuery();
        String body = read(exchange.getRequestBody());
        System.out.println(method + " " + exchange.getRequestURI() + (body.isEmpty() ? "" : " " + body));
        JsonObject in = body.trim().isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        String session = exchange.getRequestHeaders().getFirst("X-LC-Session");
        String[] parts = path.split("/");
        int status = 200;
        JsonElement out;
        synchronized (this) {
            if (parts[0].equals("functions") && parts.length == 2) {
                File file = new File(dataFolder, "functions/" + parts[1] + ".json");
                if (!file.isFile()) {
                    // The request body is never used, so the same file answers whatever parameters
                    // are sent, unlike LeanCloud, which runs the function's code with them.
                    out = error(141, "Cloud function not found: " + parts[1]);
                } else {
                    JsonElement answer = JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
                    if (answer.isJsonObject() && answer.getAsJsonObject().has("code") && answer.getAsJsonObject().has("error")) {
                        out = answer;
                    } else {
                        JsonObject result = new JsonObject();
                        result.add("result", answer);
                        out = result;
                    }
                }
            } else if (path.equals("login") && method.equals("POST")) {
                JsonObject user = findUser(in);
                if (user == null) {
                    out = error(211, "Could not find user.");
                } else if (!in.has("password") || !user.has("password")
                        || !in.get("password").getAsString().equals(user.get("password").getAsString())) {
                    out = error(210, "The username and password mismatch.");
                } else {
                    out = signedIn(user);
                }
            } else if (path.equals("users") && method.equals("POST")) {
                out = signUp(in);
            } else if (path.equals("users/me") && method.equals("GET")) {
                JsonObject user = session == null ? null : findBy(users, "sessionToken", session);
                out = user != null ? signedIn(user) : error(211, "Could not find user.");
            } else if (parts[0].equals("users") && parts.length == 2) {
                JsonObject user = findBy(users, "objectId", parts[1]);
                if (user == null) {
                    out = error(211, "Could not find user.");
                } else if (method.equals("PUT")) {
                    // Fields are applied without checking the X-LC-Session header, unlike
                    // LeanCloud, which refuses to change a user unless the request carries that
                    // user's session token.
                    for (Map.Entry<String, JsonElement> e : in.entrySet()) user.add(e.getKey(), e.getValue());
                    user.addProperty("updatedAt", now());
                    JsonObject answer = new JsonObject();
                    answer.add("updatedAt", user.get("updatedAt"));
                    out = answer;
                } else {
                    out = withoutSecrets(user);
                }
            } else if (path.equals("installations") && method.equals("POST")) {
                JsonObject installation = findBy(installations, "installationId",
                        in.has("installationId") ? in.get("installationId").getAsString() : "");
                if (installation == null) {
                    installation = newObject();
                    installations.add(installation);
                    status = 201;
                }
                for (Map.Entry<String, JsonElement> e : in.entrySet()) installation.add(e.getKey(), e.getValue());
                JsonObject answer = new JsonObject();
                answer.add("objectId", installation.get("objectId"));
                answer.add("createdAt", installation.get("createdAt"));
                out = answer;
            } else if (parts[0].equals("classes") && parts.length >= 2 && method.equals("GET")) {
                JsonArray rows = readArray(new File(dataFolder, "classes/" + parts[1] + ".json"));
                if (parts.length == 3) {
                    JsonObject row = null;
                    for (JsonElement r : rows) if (matches(r.getAsJsonObject(), "objectId", parts[2])) row = r.getAsJsonObject();
                    out = row != null ? row : error(101, "Object not found.");
                } else {
                    // Only where with plain equality on whole field values and limit are read;
                    // skip, order, count and operators such as $gt or $in are ignored, unlike
                    // LeanCloud, which supports them.
                    out = query(rows, query);
                }
            } else {
                out = error(404, "Not supported by the stand-in: " + method + " " + path);
            }
        }
        if (out.isJsonObject() && out.getAsJsonObject().has("error")) status = 400;
        respond(exchange, status, out);
    }

    private static void respond(HttpExchange exchange, int status, JsonElement out) throws IOException {
        byte[] bytes = out.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** The storage service's form upload: multipart fields token, key and file (and the SDK's others). */
    private void upload(HttpExchange exchange) throws IOException {
        Map<String, byte[]> fields = new HashMap<>();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        String body = new String(readBytes(exchange.getRequestBody()), StandardCharsets.ISO_8859_1);
        if (type != null && type.contains("boundary=")) {
            String boundary = type.substring(type.indexOf("boundary=") + "boundary=".length()).replace("\"", "");
            for (String part : body.split("--" + boundary)) {
                int headEnd = part.indexOf("\r\n\r\n");
                int nameAt = part.indexOf("name=\"");
                if (headEnd < 0 || nameAt < 0 || nameAt > headEnd) continue;
                String name = part.substring(nameAt + 6, part.indexOf('"', nameAt + 6));
                String content = part.substring(headEnd + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
                fields.put(name, content.getBytes(StandardCharsets.ISO_8859_1));
            }
        }
        byte[] file = fields.get("file");
        String key = fields.containsKey("key") ? new String(fields.get("key"), StandardCharsets.UTF_8) : null;
        StringBuilder line = new StringBuilder(exchange.getRequestMethod() + " " + exchange.getRequestURI());
        for (Map.Entry<String, byte[]> field : fields.entrySet()) {
            line.append(' ').append(field.getKey()).append('=').append(field.getKey().equals("file")
                    ? "(" + field.getValue().length + " bytes)" : new String(field.getValue(), StandardCharsets.UTF_8));
        }
        System.out.println(line);
        int status = 200;
        JsonObject out = new JsonObject();
        if (!exchange.getRequestMethod().equals("POST")) {
            status = 405;
            out.addProperty("error", "only POST is supported");
        } else if (!fields.containsKey("token") || fields.get("token").length == 0) {
            status = 401;
            out.addProperty("error", "token not specified");
        } else if (file == null) {
            status = 400;
            out.addProperty("error", "file not specified");
        } else {
            String hash = etag(file);
            if (key == null) key = hash;
            File stored = uploaded(key);
            stored.getParentFile().mkdirs();
            Files.write(stored.toPath(), file);
            out.addProperty("key", key);
            out.addProperty("hash", hash);
        }
        respond(exchange, status, out);
    }

    /** The storage service's hash: SHA-1 of the bytes (of each 4 MiB block's SHA-1 for larger files), url-safe base64. */
    private static String etag(byte[] data) {
        try {
            int block = 4 << 20;
            MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
            byte prefix = 0x16;
            byte[] digest;
            if (data.length <= block) {
                digest = sha1.digest(data);
            } else {
                prefix = (byte) 0x96;
                MessageDigest all = MessageDigest.getInstance("SHA-1");
                for (int at = 0; at < data.length; at += block) {
                    sha1.update(data, at, Math.min(block, data.length - at));
                    all.update(sha1.digest());
                }
                digest = all.digest();
            }
            byte[] tagged = new byte[digest.length + 1];
            tagged[0] = prefix;
            System.arraycopy(digest, 0, tagged, 1, digest.length);
            return Base64.getUrlEncoder().encodeToString(tagged);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private JsonObject findUser(JsonObject in) {
        if (in.has("mobilePhoneNumber")) return findBy(users, "mobilePhoneNumber", in.get("mobilePhoneNumber").getAsString());
        if (in.has("username")) return findBy(users, "username", in.get("username").getAsString());
        return null;
    }

    private JsonElement signUp(JsonObject in) {
        JsonObject user = null;
        if (in.has("authData")) {
            for (Map.Entry<String, JsonElement> platform : in.getAsJsonObject("authData").entrySet()) {
                JsonElement uid = platform.getValue().getAsJsonObject().get("uid");
                for (JsonObject u : users) {
                    if (u.has("authData") && u.getAsJsonObject("authData").has(platform.getKey())
                            && uid != null && uid.equals(u.getAsJsonObject("authData").getAsJsonObject(platform.getKey()).get("uid"))) {
                        user = u;
                    }
                }
            }
        } else {
            if (findUser(in) != null) {
                return in.has("mobilePhoneNumber") ? error(214, "Mobile phone number has already been taken.")
                        : error(202, "Username has already been taken.");
            }
        }
        if (user == null) {
            user = newObject();
            users.add(user);
        }
        for (Map.Entry<String, JsonElement> e : in.entrySet()) user.add(e.getKey(), e.getValue());
        return signedIn(user);
    }

    private static JsonObject signedIn(JsonObject user) {
        if (!user.has("sessionToken")) user.addProperty("sessionToken", UUID.randomUUID().toString().replace("-", ""));
        JsonObject answer = withoutSecrets(user);
        answer.add("sessionToken", user.get("sessionToken"));
        return answer;
    }

    private static JsonObject withoutSecrets(JsonObject user) {
        JsonObject copy = user.deepCopy();
        copy.remove("password");
        copy.remove("sessionToken");
        return copy;
    }

    private static JsonObject query(JsonArray rows, String rawQuery) throws IOException {
        JsonObject where = new JsonObject();
        // With no limit every match is returned, where LeanCloud returns at most 100 rows by
        // default.
        int limit = Integer.MAX_VALUE;
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                String[] kv = pair.split("=", 2);
                String value = kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "";
                if (kv[0].equals("where")) where = JsonParser.parseString(value).getAsJsonObject();
                if (kv[0].equals("limit")) limit = Integer.parseInt(value);
            }
        }
        JsonArray results = new JsonArray();
        for (JsonElement row : rows) {
            boolean ok = true;
            for (Map.Entry<String, JsonElement> e : where.entrySet()) {
                ok &= e.getValue().equals(row.getAsJsonObject().get(e.getKey()));
            }
            if (ok && results.size() < limit) results.add(row);
        }
        JsonObject answer = new JsonObject();
        answer.add("results", results);
        return answer;
    }

    private static JsonObject findBy(List<JsonObject> objects, String key, String value) {
        for (JsonObject o : objects) if (matches(o, key, value)) return o;
        return null;
    }

    private static boolean matches(JsonObject o, String key, String value) {
        return o.has(key) && !o.get(key).isJsonNull() && o.get(key).getAsString().equals(value);
    }

    private static JsonObject newObject() {
        JsonObject o = new JsonObject();
        o.addProperty("objectId", UUID.randomUUID().toString().replace("-", "").substring(0, 24));
        o.addProperty("createdAt", now());
        return o;
    }

    private static JsonObject error(int code, String message) {
        JsonObject e = new JsonObject();
        e.addProperty("code", code);
        e.addProperty("error", message);
        return e;
    }

    private static String now() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }

    private static JsonArray readArray(File file) throws IOException {
        return file.isFile() ? JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonArray()
                : new JsonArray();
    }

    private static String read(InputStream in) throws IOException {
        return new String(readBytes(in), StandardCharsets.UTF_8);
    }

    private static byte[] readBytes(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        int n;
        while ((n = in.read(b)) > 0) buf.write(b, 0, n);
        return buf.toByteArray();
    }
}
