// Stand-in for the LeanCloud SDK (not served): calls a cloud function, POST /1.1/functions/{name}
// with the params as JSON; the answer's "result" reaches the callback as HashMap/ArrayList/Integer/Long/...
package com.avos.avoscloud;

import java.util.Map;

public class AVCloud {

    @SuppressWarnings("unchecked")
    public static <T> void callFunctionInBackground(String name, Map<String, ?> params, final FunctionCallback<T> callback) {
        AVHttpClient.request("POST", "functions/" + name, params, new AVHttpClient.Handler() {
            @Override
            public void done(Map<String, Object> answer, AVException e) {
                if (callback != null) {
                    callback.done(e == null ? (T) answer.get("result") : null, e);
                }
            }
        });
    }
}
