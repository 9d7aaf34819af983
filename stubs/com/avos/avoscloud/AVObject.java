// Stand-in for the LeanCloud SDK (not served): a stored object. Its fields (objectId and createdAt among
// them) live in one map; put() marks a field changed. saveInBackground sends the changed fields
// (POST or PUT /1.1/{endpoint}), refreshInBackground reads them again (GET /1.1/{endpoint}/{objectId}).
package com.avos.avoscloud;

import org.json.JSONArray;
import org.json.JSONException;

import java.text.ParseException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AVObject {

    private static final Map<String, Class<? extends AVObject>> subclasses = new HashMap<>();

    private final String className;
    final HashMap<String, Object> data = new HashMap<>();
    private final HashMap<String, Object> changed = new HashMap<>();

    public AVObject() {
        AVClassName name = getClass().getAnnotation(AVClassName.class);
        className = name != null ? name.value() : defaultClassName();
    }

    AVObject(String className) {
        this.className = className;
    }

    String defaultClassName() {
        return getClass().getSimpleName();
    }

    String endpoint() {
        return "classes/" + className;
    }

    public static <T extends AVObject> void registerSubclass(Class<T> clazz) {
        AVClassName name = clazz.getAnnotation(AVClassName.class);
        subclasses.put(name != null ? name.value() : clazz.getSimpleName(), clazz);
    }

    static AVObject create(String className, Map<String, Object> fields) {
        Class<? extends AVObject> clazz = subclasses.get(className);
        AVObject object;
        try {
            object = clazz != null ? clazz.newInstance() : new AVObject(className);
        } catch (ReflectiveOperationException e) {
            object = new AVObject(className);
        }
        object.data.putAll(fields);
        return object;
    }

    public static <T extends AVObject> T createWithoutData(Class<T> clazz, String objectId) throws AVException {
        try {
            T object = clazz.newInstance();
            object.data.put("objectId", objectId);
            return object;
        } catch (ReflectiveOperationException e) {
            throw new AVException(-1, "Cannot create " + clazz.getName());
        }
    }

    String getClassName() {
        return className;
    }

    public void put(String key, Object value) {
        data.put(key, value);
        changed.put(key, value);
    }

    public String getString(String key) {
        Object value = data.get(key);
        return value != null ? value.toString() : null;
    }

    public Number getNumber(String key) {
        Object value = data.get(key);
        return value instanceof Number ? (Number) value : null;
    }

    public JSONArray getJSONArray(String key) {
        Object value = data.get(key);
        if (value instanceof JSONArray) return (JSONArray) value;
        if (!(value instanceof List) && !(value instanceof String)) return null;
        try {
            return new JSONArray(value instanceof String ? (String) value : AVHttpClient.toJson(value).toString());
        } catch (JSONException e) {
            return null;
        }
    }

    public String getObjectId() {
        return getString("objectId");
    }

    public Date getCreatedAt() {
        String iso = getString("createdAt");
        try {
            return iso != null ? AVHttpClient.isoFormat().parse(iso) : null;
        } catch (ParseException e) {
            return null;
        }
    }

    /** Called on the main thread with a server answer that this object sent or read. */
    void merge(Map<String, Object> answer) {
        data.putAll(answer);
    }

    public void saveInBackground(final SaveCallback callback) {
        final HashMap<String, Object> sent = new HashMap<>(changed);
        String id = getObjectId();
        AVHttpClient.request(id == null ? "POST" : "PUT", id == null ? endpoint() : endpoint() + "/" + id, sent,
                new AVHttpClient.Handler() {
                    @Override
                    public void done(Map<String, Object> answer, AVException e) {
                        if (e == null) {
                            changed.keySet().removeAll(sent.keySet());
                            merge(answer);
                        }
                        if (callback != null) callback.done(e);
                    }
                });
    }

    @SuppressWarnings("unchecked")
    public <T extends AVObject> void refreshInBackground(final RefreshCallback<T> callback) {
        AVHttpClient.request("GET", endpoint() + "/" + getObjectId(), null, new AVHttpClient.Handler() {
            @Override
            public void done(Map<String, Object> answer, AVException e) {
                if (e == null) merge(answer);
                if (callback != null) callback.done((T) AVObject.this, e);
            }
        });
    }
}
