/*
 * Lazily creates one NoHttp download queue on the first getDownloader call and returns that same
 * queue on every later call.
 */
package com.solbedor.util;

public class DownloaderHolder
{
    private static com.yolanda.nohttp.download.DownloadQueue downloader;

    public static com.yolanda.nohttp.download.DownloadQueue getDownloader()
    {
        if(downloader == null){
            downloader = com.yolanda.nohttp.NoHttp.newDownloadQueue();
        }
        return downloader;
    }
}
