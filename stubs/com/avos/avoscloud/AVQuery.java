// Stand-in for the LeanCloud SDK (not served): a query on a stored class, GET /1.1/classes/{Class}
// with where (equality on fields) and limit; answers are built as the class registered for that name.
package com.avos.avoscloud;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AVQuery<T extends AVObject> {

    private final String className;
    private final Map<String, Object> where = new HashMap<>();

    public AVQuery(String className) {
        this.className = className;
    }

    public AVQuery<T> whereEqualTo(String key, Object value) {
        where.put(key, value);
        return this;
    }

    @SuppressWarnings("unchecked")
    public void getFirstInBackground(final GetCallback<T> callback) {
        String query;
        try {
            query = "?where=" + URLEncoder.encode(AVHttpClient.toJson(where).toString(), "UTF-8") + "&limit=1";
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        AVHttpClient.request("GET", "classes/" + className + query, null, new AVHttpClient.Handler() {
            @Override
            public void done(Map<String, Object> answer, AVException e) {
                T first = null;
                if (e == null) {
                    Object results = answer.get("results");
                    if (results instanceof List && !((List<?>) results).isEmpty()) {
                        first = (T) AVObject.create(className, (Map<String, Object>) ((List<?>) results).get(0));
                    }
                }
                if (callback != null) callback.done(first, e);
            }
        });
    }
}
