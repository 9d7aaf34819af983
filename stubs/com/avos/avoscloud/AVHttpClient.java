// Stand-in for the LeanCloud SDK (not served): its REST client. JSON over HTTP to the server that the
// system property leancloud.server names (e.g. http://127.0.0.1:8866), paths under /1.1/, headers
// X-LC-Id, X-LC-Key and X-LC-Session. Without the setting, or when the server can't be reached, the
// call fails with code 100. Calls run on a background thread; the handler runs on the main thread.
package com.avos.avoscloud;

import android.os.Looper;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Array;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

class AVHttpClient {

    interface Handler {
        void done(Map<String, Object> answer, AVException e);
    }

    private static final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "avoscloud-http");
        t.setDaemon(true);
        return t;
    });

    static void request(final String method, final String path, final Object body, final Handler handler) {
        final String session = AVUser.currentSessionToken();
        executor.execute(() -> {
            Map<String, Object> answer = null;
            AVException error = null;
            try {
                answer = call(method, path, body, session);
            } catch (AVException e) {
                error = e;
            }
            final Map<String, Object> a = answer;
            final AVException err = error;
            new android.os.Handler(Looper.getMainLooper()).post(() -> handler.done(a, err));
        });
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> call(String method, String path, Object body, String session) throws AVException {
        String server = System.getProperty("leancloud.server");
        if (server == null || server.isEmpty()) {
            throw new AVException(AVException.CONNECTION_FAILED, "No server: the setting leancloud.server is not set");
        }
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(server.replaceAll("/+$", "") + "/1.1/" + path).openConnection();
            conn.setRequestMethod(method);
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(30000);
            conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            if (AVOSCloud.applicationId != null) conn.setRequestProperty("X-LC-Id", AVOSCloud.applicationId);
            if (AVOSCloud.clientKey != null) conn.setRequestProperty("X-LC-Key", AVOSCloud.clientKey);
            if (session != null) conn.setRequestProperty("X-LC-Session", session);
            if (body != null) {
                conn.setDoOutput(true);
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(toJson(body).toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            int status = conn.getResponseCode();
            InputStream in = status >= 400 ? conn.getErrorStream() : conn.getInputStream();
            String text = in == null ? "" : read(in);
            Object parsed = text.trim().isEmpty() ? new HashMap<String, Object>() : fromJson(JsonParser.parseString(text));
            Map<String, Object> answer = parsed instanceof Map ? (Map<String, Object>) parsed : new HashMap<String, Object>();
            if (status >= 400) {
                Object code = answer.get("code");
                Object message = answer.get("error");
                throw new AVException(code instanceof Number ? ((Number) code).intValue() : status,
                        message != null ? message.toString() : "HTTP " + status);
            }
            return answer;
        } catch (IOException | RuntimeException e) {
            throw new AVException(AVException.CONNECTION_FAILED, String.valueOf(e.getMessage()));
        }
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream is = in) {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] b = new byte[8192];
            int n;
            while ((n = is.read(b)) > 0) buf.write(b, 0, n);
            return new String(buf.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    /** Params to JSON: maps, lists, arrays, nulls, numbers, strings, dates; AVObjects go as pointers. */
    static JsonElement toJson(Object value) {
        if (value == null) return JsonNull.INSTANCE;
        if (value instanceof JsonElement) return (JsonElement) value;
        if (value instanceof AVObject) {
            AVObject object = (AVObject) value;
            JsonObject pointer = new JsonObject();
            pointer.addProperty("__type", "Pointer");
            pointer.addProperty("className", object.getClassName());
            pointer.addProperty("objectId", object.getObjectId());
            return pointer;
        }
        if (value instanceof Map) {
            JsonObject object = new JsonObject();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                object.add(String.valueOf(e.getKey()), toJson(e.getValue()));
            }
            return object;
        }
        if (value instanceof Collection || value.getClass().isArray()) {
            JsonArray array = new JsonArray();
            if (value instanceof Collection) {
                for (Object item : (Collection<?>) value) array.add(toJson(item));
            } else {
                for (int i = 0; i < Array.getLength(value); i++) array.add(toJson(Array.get(value, i)));
            }
            return array;
        }
        if (value instanceof Number) return new JsonPrimitive((Number) value);
        if (value instanceof Boolean) return new JsonPrimitive((Boolean) value);
        if (value instanceof Date) {
            JsonObject date = new JsonObject();
            date.addProperty("__type", "Date");
            date.addProperty("iso", isoFormat().format((Date) value));
            return date;
        }
        if (value instanceof org.json.JSONObject || value instanceof org.json.JSONArray) {
            return JsonParser.parseString(value.toString());
        }
        return new JsonPrimitive(value.toString());
    }

    /** JSON to HashMap / ArrayList / String / Boolean, whole numbers as Integer or Long. */
    static Object fromJson(JsonElement element) {
        if (element == null || element.isJsonNull()) return null;
        if (element.isJsonObject()) {
            HashMap<String, Object> map = new HashMap<>();
            for (Map.Entry<String, JsonElement> e : element.getAsJsonObject().entrySet()) {
                map.put(e.getKey(), fromJson(e.getValue()));
            }
            return map;
        }
        if (element.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement e : element.getAsJsonArray()) list.add(fromJson(e));
            return list;
        }
        JsonPrimitive p = element.getAsJsonPrimitive();
        if (p.isBoolean()) return p.getAsBoolean();
        if (p.isString()) return p.getAsString();
        String n = p.getAsString();
        if (n.contains(".") || n.contains("e") || n.contains("E")) return p.getAsDouble();
        long l = p.getAsLong();
        return l == (int) l ? (Object) (int) l : (Object) l;
    }

    static SimpleDateFormat isoFormat() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }
}
