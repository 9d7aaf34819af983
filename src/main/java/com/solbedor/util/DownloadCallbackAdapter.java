package com.solbedor.util;

import com.f.a.g_2;

/**
 * Bridges the downloader's callback interface to FileDownloader's two callbacks. Only the error
 * and finish overloads reach a listener; start, progress and cancel are only logged, so a
 * cancelled download calls neither callback.
 */
class DownloadCallbackAdapter implements com.f.a.d.d {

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
    public void a(int i, Exception e) {
        Logger.logMessage("download error");
        if(errorListener != null) errorListener.onError(e);
    }

    @Override
    public void a(int i, boolean b, long l, g_2 s, long l1) {
        Logger.logMessage("download start");
    }

    @Override
    public void a(int i, int i1, long l) {
        Logger.logMessage("i" + i+"======   "+"i1" + i1+"======   "+"l" + l);
    }

    @Override
    public void a(int i, String s) {
        Logger.logMessage("download finish");
        if(successListener != null) successListener.onSuccess();
    }

    @Override
    public void a(int i) {
        Logger.logMessage("download cancel");
    }


}
