/*
 * Starts a download by creating a NoHttp request for the URL, target folder and file name. It adds
 * the request to the shared queue from DownloaderHolder with a DownloadCallbackAdapter that routes
 * completion and errors to the given callbacks.
 */
package com.solbedor.util;

public class FileDownloader {

    public FileDownloader()
    {

    }

    public void download(String downloadUrl, String localFilePath, String localFileName, SuccessCallback successCallback, ErrorCallback errorCallback)
    {
        com.yolanda.nohttp.download.DownloadRequest task = com.yolanda.nohttp.NoHttp.createDownloadRequest(downloadUrl, localFilePath, localFileName, true, false);

        DownloaderHolder.getDownloader().add(0, task, new DownloadCallbackAdapter(this, errorCallback, successCallback));
    }

    public interface SuccessCallback {
        public void onSuccess();
    }

    public interface ErrorCallback {
        public void onError(Exception e);
    }
}
