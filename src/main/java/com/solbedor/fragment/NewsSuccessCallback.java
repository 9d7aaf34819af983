/*
 * Completion callback for a cloud function called from the news fragment; it only logs a success
 * message when there is no error and the result is non-null.
 */
package com.solbedor.fragment;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.FunctionCallback;
import com.solbedor.util.Logger;

class NewsSuccessCallback extends FunctionCallback<Object> {
    final MainTabNewsFragment fragment;

    NewsSuccessCallback(MainTabNewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void done(Object o, AVException e) {
        if (e == null && o != null) {
            Logger.logMessage("成功...");
        }
    }
}
