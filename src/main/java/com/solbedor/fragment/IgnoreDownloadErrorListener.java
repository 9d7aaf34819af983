/*
 * Download error callback that takes no action at all, so failures are silently dropped.
 */
package com.solbedor.fragment;

import com.solbedor.util.FileDownloader;

class IgnoreDownloadErrorListener implements FileDownloader.ErrorCallback {
    final MainTabOfficialFragment fragment;

    IgnoreDownloadErrorListener(MainTabOfficialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Exception e) {
        /* ignore */
    }
}
