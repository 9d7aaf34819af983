/*
 * Replacement for NoHttp's entry point (com.yolanda.nohttp.NoHttp), written for this project with
 * the members that the app calls: it creates download requests and the queue that runs them.
 */
package com.yolanda.nohttp;

import android.content.Context;

import com.yolanda.nohttp.download.DownloadQueue;
import com.yolanda.nohttp.download.DownloadRequest;

public class NoHttp {

    /** Nothing to set up here: downloads keep no cache or cookie store. */
    public static void initialize(Context appContext) {
    }

    /** A queue that runs up to three downloads at a time on worker threads. */
    public static DownloadQueue newDownloadQueue() {
        return new DownloadQueue(3);
    }

    /**
     * Downloads url into fileFolder/fileName. isRange resumes an interrupted download; isDeleteOld
     * downloads again over an existing file, which otherwise is the result as it stands.
     */
    public static DownloadRequest createDownloadRequest(String url, String fileFolder, String fileName,
                                                        boolean isRange, boolean isDeleteOld) {
        return new DownloadRequest(url, fileFolder, fileName, isRange, isDeleteOld);
    }
}
