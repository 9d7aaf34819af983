/*
 * Applies a cloud function result to the record detail screen. The game map fills three header
 * text views, and the joinInfo list replaces the adapter's items. Each part is applied only when
 * it converts to non-null, so a response may update the header, the list, both or neither. An
 * error or a null result goes to the activity's error display instead.
 */
package com.solbedor.hetao;

import android.text.Html;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.FunctionCallback;
import com.solbedor.util.Logger;
import com.solbedor.util.ObjectConverter;

import java.util.HashMap;
import java.util.List;

class GameDetailCallback extends FunctionCallback {
    final ShoppingRecordDetailActivity activity;

    GameDetailCallback(ShoppingRecordDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void done(Object o, AVException e) {
        // The result is assumed to be a map and is cast before any check.
        handleResult((HashMap<String, Object>) o, e);
    }

    public void handleResult(HashMap<String, Object> result, AVException e) {
        if ((e == null) && (result != null)) {
            Logger.logMap(result);
            HashMap<String, Object> game = ObjectConverter.toHashMap(result.get("game"));
            List<HashMap<String, Object>> orders = ObjectConverter.toMapList(result.get("joinInfo"));

            if (game != null) {
                String join = ObjectConverter.toText(game.get("join"));
                String title = ObjectConverter.toText(game.get("title"));
                String total = ObjectConverter.toText(game.get("total"));
                // Each value is parsed as HTML, so markup in the server text shows as styled text.
                activity.headerHolder.currentJoinNumTv.setText(Html.fromHtml(join));
                activity.headerHolder.itemInfoTitleTv.setText(Html.fromHtml(title));
                activity.headerHolder.itemInfoTotal.setText(Html.fromHtml(total));
            }

            if (orders != null) {
                activity.adapter.setItems(orders);
                activity.adapter.notifyDataSetChanged();
            }


        } else {
            // e can be null here when only the result was null.
            activity.showError(e);
        }
    }
}
