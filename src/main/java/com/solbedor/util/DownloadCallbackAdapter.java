/*
 * Bridges NoHttp download events to FileDownloader's two callbacks. An error forwards its
 * exception to the ErrorCallback, and a finish calls the SuccessCallback, each only when that
 * callback is non-null. Start, progress and cancel events are only logged, so a cancelled download
 * reaches neither callback.
 */
package com.solbedor.util;

import com.yolanda.nohttp.Headers;
import com.yolanda.nohttp.download.DownloadListener;

class DownloadCallbackAdapter implements DownloadListener {

    final FileDownloader downloader;
    final FileDownloader.ErrorCallback errorListener;
    final FileDownloader.SuccessCallback successListener;

    DownloadCallbackAdapter(FileDownloader downloader, FileDownloader.ErrorCallback errorListener, FileDownloader.SuccessCallback successListener)
    {
        this.downloader = downloader;
        this.errorListener = errorListener;
        this.successListener = successListener;
    }

    @Override
    public void onDownloadError(int i, Exception e) {
        Logger.logMessage("download error");
        if(errorListener != null) errorListener.onError(e);
    }

    @Override
    public void onStart(int i, boolean b, long l, Headers s, long l1) {
        Logger.logMessage("download start");
    }

    @Override
    public void onProgress(int i, int i1, long l) {
        Logger.logMessage("i" + i+"======   "+"i1" + i1+"======   "+"l" + l);
    }

    @Override
    public void onFinish(int i, String s) {
        Logger.logMessage("download finish");
        if(successListener != null) successListener.onSuccess();
    }

    @Override
    public void onCancel(int i) {
        Logger.logMessage("download cancel");
    }


}
