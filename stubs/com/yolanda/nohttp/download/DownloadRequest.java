/*
 * Replacement for NoHttp's download request (com.yolanda.nohttp.download.DownloadRequest), written
 * for this project: what to fetch and where to put it. NoHttp.createDownloadRequest makes one.
 */
package com.yolanda.nohttp.download;

import java.io.File;

public class DownloadRequest {

    final String url;
    final File file;
    final boolean isRange;
    final boolean isDeleteOld;

    public DownloadRequest(String url, String fileFolder, String fileName, boolean isRange, boolean isDeleteOld) {
        this.url = url;
        this.file = new File(fileFolder, fileName);
        this.isRange = isRange;
        this.isDeleteOld = isDeleteOld;
    }
}
