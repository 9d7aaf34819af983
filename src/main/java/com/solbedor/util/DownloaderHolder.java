package com.solbedor.util;

public class DownloaderHolder
{
    private static com.f.a.d.e downloader;

    /**
     * Created on the first call and reused afterwards.
     */
    public static com.f.a.d.e getDownloader()
    {
        if(downloader == null){
            downloader = com.f.a.j.b();
        }
        return downloader;
    }
}
