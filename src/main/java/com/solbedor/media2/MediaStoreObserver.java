/*
 * Watches the external image store and forwards the file path of the most recently modified image
 * to a Handler. This happens when a change notice comes with a higher image count than any seen
 * before. The constructor takes the starting count, and each onChange() queries the store again,
 * compares counts and sends the path as the message object.
 */
package com.solbedor.media2;

import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;

public class MediaStoreObserver extends ContentObserver {
    private Handler handler;
    private Context context;
    private int lastCount=0;

    public MediaStoreObserver(Context context, Handler handler) {
        // Passing the handler to super makes change notices arrive on that handler's thread, the
        // same one that receives the path messages.
        super(handler);
        this.context = context;
        this.handler = handler;
        this.lastCount = countImages();
    }

    /**
     * Returns the row count for the DATA column, or 0 when the query returns null or throws; the
     * cursor is closed in every case.
     */
    private int countImages() {
        Cursor cursor = null;
        try {
            cursor = this.context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Images.Media.DATA}, null, null, null);
            return cursor == null ? 0 : cursor.getCount();
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        String[] projection = new String[]{"date_added", MediaStore.Images.Media.DATA};
        Cursor cursor = null;
        try {
            ContentResolver resolver = this.context.getContentResolver();
            Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            // Sorted newest-modified first, so moveToFirst() lands on the latest image.
            cursor = resolver.query(uri, projection, null, null, "date_modified desc");
            if(cursor==null){
                return;
            }
            // lastCount starts at the count seen when the observer is created and is never lowered, so after deletions a new image is
            // reported only once the total passes the previous high.
            int currentCount=cursor.getCount();
            // Only report the newest image when the number of images has grown
            if (lastCount>=currentCount) {
                return;
            }else{
                // Example: with lastCount 10 and 11 rows, lastCount becomes 11 and the first row's
                // path is sent; a later notice still showing 11 rows sends nothing.
                lastCount=currentCount;
                boolean success = cursor.moveToFirst();
                if (success) {
                    int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                    String path = cursor.getString(columnIndex);
                    // The message carries the path as a String in obj and leaves what at its
                    // default of 0.
                    Message message = this.handler.obtainMessage();
                    message.obj = path;
                    this.handler.sendMessage(message);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                try{
                    cursor.close();
                }catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
