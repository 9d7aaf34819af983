/*
 * Handles a cloud function reply that carries refreshed ballots for the announced list. Each
 * returned ballot gets its openTimestamp turned from seconds into a deadline on the
 * elapsedRealtime clock. The ballot then replaces every adapter row that has the same ballotId,
 * and the adapter redraws once at the end. A failed call is only logged.
 */
package com.solbedor.fragment;

import android.os.SystemClock;
import android.text.format.DateUtils;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.FunctionCallback;
import com.solbedor.util.Logger;
import com.solbedor.util.ObjectConverter;

import java.util.HashMap;
import java.util.List;

class BallotsCallback extends FunctionCallback {
    final MainTabAnnouncedFragment fragment;

    BallotsCallback(MainTabAnnouncedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void done(Object o, AVException e) {
        onBallotsLoaded((HashMap<String, Object>) o, e);
    }

    public void onBallotsLoaded(HashMap<String, Object> response, AVException e) {
        if (e == null && response != null) {
            Logger.logMap(response);
            List<HashMap<String, Object>> items = ObjectConverter.toMapList(response.get("ballots"));
            // Nothing changes unless the reply has a ballots list and the adapter and its rows
            // already exist, so a null adapter skips the update without notice.
            if (items != null && fragment.adapter != null && fragment.adapter.getItems() != null) {
                for (int i = 0; i < items.size(); i++) {
                    HashMap<String, Object> item = items.get(i);
                    String ballotId = ObjectConverter.toText(item.get("ballotId"));
                    // Rows in the list hold openTimestamp as an elapsedRealtime deadline in ms.
                    item.put("openTimestamp", ObjectConverter.toLong(item.get("openTimestamp"), 0L)
                            * DateUtils.SECOND_IN_MILLIS + SystemClock.elapsedRealtime());
                    // Example: an openTimestamp of 30 at elapsedRealtime 100000 gives 130000. A
                    // ballot whose id matches no row is dropped, and one that matches several rows
                    // replaces each of them.
                    for (int j = 0; j < fragment.adapter.getItems().size(); j++) {
                        if (ballotId.equals(ObjectConverter.toText(((HashMap) fragment.adapter.getItems().get(j)).get("ballotId")))) {
                            fragment.adapter.getItems().set(j, item);
                        }
                    }
                }
                // A single notifyDataSetChanged after the loop redraws all replaced rows together.
                fragment.adapter.notifyDataSetChanged();
            }
        } else if (e != null) {
            Logger.logMessage(e.getMessage());
        }
    }
}
