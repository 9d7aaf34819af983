/*
 * Runs after a download succeeds and unpacks the zip archive it saved. If the file is not there,
 * nothing is extracted, and an extraction IOException is only printed.
 */
package com.solbedor.fragment;

import java.io.File;
import java.io.IOException;

import com.solbedor.util.FileDownloader;
import com.solbedor.util.Logger;
import com.solbedor.util.ZipUtils;

class DownloadUnzipListener implements FileDownloader.SuccessCallback {
    final MainTabOfficialFragment fragment;
    final String folderPath;
    final String fileName;
    final String unzipDir;

    DownloadUnzipListener(MainTabOfficialFragment fragment, String folderPath, String fileName, String unzipDir) {
        this.fragment = fragment;
        this.folderPath = folderPath;
        this.fileName = fileName;
        this.unzipDir = unzipDir;
    }

    @Override
    public void onSuccess() {
        Logger.logMessage("download success");
        try {
            // The path is plain string joining, so folderPath must already end with a separator.
            // For example, "dir/" and "pack" give "dir/pack.zip".
            File storedFile = new File(folderPath + fileName + ".zip");
            if (storedFile.exists()) {
                ZipUtils.extractZip(storedFile, unzipDir);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
