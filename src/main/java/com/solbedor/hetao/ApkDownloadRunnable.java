/*
 * Downloads the APK at activity.latestVersion into activity.apkFilePath on whatever thread runs
 * it, streaming 1 KB chunks. It reports percent progress through activity.handler, where message 1
 * updates the bar and message 2 marks completion. Both latestVersion and apkFilePath are read
 * here, so they must be set before it runs; UpdateDownloadClickListener sets the path. The loop
 * also stops after a chunk once activity.updateInProgress is true.
 */
package com.solbedor.hetao;

import com.solbedor.util.AppConfig2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

class ApkDownloadRunnable implements Runnable {
    MainActivity activity;

    ApkDownloadRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            URL wurl = new URL(activity.latestVersion);
            HttpURLConnection urlCon = (HttpURLConnection) wurl.openConnection();
            urlCon.connect();
            int totalSize = urlCon.getContentLength();
            InputStream is = urlCon.getInputStream();
            // Creates the SolbeDor directory that apkFilePath points into; mkdir makes only this
            // last level.
            File file = new File("/" + AppConfig2.externalStorageDir + "/SolbeDor/");
            if (!file.exists())
                file.mkdir();

            File ApkFile = new File(activity.apkFilePath);
            FileOutputStream fos = new FileOutputStream(ApkFile);

            int downloadCount = 0;
            int updateCount = 0;
            byte[] buffer = new byte[1024];
            while (true) {
                int numread = is.read(buffer);
                downloadCount += numread;
                // Percent of the declared content length; for example, 512000 of 1024000 bytes
                // gives (0.5 * 100) = 50.
                updateCount = (int) (((float) downloadCount / totalSize) * 100);
                // 更新进度
                activity.updateState = (int) updateCount;
                // Message 1 makes MainHandler copy updateState into the progress bar.
                activity.handler.sendEmptyMessage(1);

                if (numread > 0)
                    fos.write(buffer, 0, numread);
                else {// 下载完成
                    // A read of zero or fewer bytes ends the stream, and message 2 makes
                    // MainHandler close the dialog and install.
                    activity.handler.sendEmptyMessage(2);
                    break;
                }

                if(activity.updateInProgress)
                    break;
            }
            fos.close();
            is.close();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
