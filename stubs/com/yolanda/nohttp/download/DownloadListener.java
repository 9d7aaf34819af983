/*
 * NoHttp's download listener (com.yolanda.nohttp.download.DownloadListener), as the app implements
 * it; part of the download replacement in stubs/. Calls arrive on the main thread.
 */
package com.yolanda.nohttp.download;

import com.yolanda.nohttp.Headers;

public interface DownloadListener {

    void onDownloadError(int what, Exception exception);

    /** isResume: continues an earlier part of rangeSize bytes; allCount: the whole file's size, 0 if unknown. */
    void onStart(int what, boolean isResume, long rangeSize, Headers responseHeaders, long allCount);

    /** progress: percent done. */
    void onProgress(int what, int progress, long fileCount);

    void onFinish(int what, String filePath);

    /**
     * Never called here, unlike NoHttp, which calls it on cancel.
     */
    void onCancel(int what);
}
