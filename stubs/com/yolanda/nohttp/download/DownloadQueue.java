/*
 * Replacement for NoHttp's download queue (com.yolanda.nohttp.download.DownloadQueue), written for
 * this project: each added request is fetched over HTTP(S) into its file on a worker thread, first
 * into "<file>.nohttp" and renamed when complete; with isRange an earlier part is resumed with a
 * Range header. An existing file is kept as the result unless isDeleteOld. The listener is called on
 * the main thread.
 */
package com.yolanda.nohttp.download;

import android.os.Handler;
import android.os.Looper;

import com.yolanda.nohttp.Headers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Requests added here cannot be cancelled and the queue cannot be stopped, because this stub has
 * only add. NoHttp's own DownloadQueue also offers cancelAll and stop.
 */
public class DownloadQueue {

    private final ExecutorService workers;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public DownloadQueue(int threadPoolSize) {
        workers = Executors.newFixedThreadPool(threadPoolSize, new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread thread = new Thread(r, "NoHttp-download");
                thread.setDaemon(true);
                return thread;
            }
        });
    }

    public void add(final int what, final DownloadRequest request, final DownloadListener listener) {
        workers.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    download(what, request, listener);
                } catch (final Exception e) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onDownloadError(what, e);
                        }
                    });
                }
            }
        });
    }

    private void download(final int what, DownloadRequest request, final DownloadListener listener) throws IOException {
        final File file = request.file;
        if (file.exists()) {
            if (!request.isDeleteOld) {
                finish(what, file, listener);
                return;
            }
            if (!file.delete()) {
                throw new IOException("can't delete " + file);
            }
        }
        File parent = file.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            throw new IOException("can't create " + parent);
        }
        File part = new File(file.getPath() + ".nohttp");
        long rangeSize = request.isRange && part.exists() ? part.length() : 0L;

        HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
        try {
            if (rangeSize > 0) {
                connection.setRequestProperty("Range", "bytes=" + rangeSize + "-");
            }
            int code = connection.getResponseCode();
            if (code >= 400) {
                throw new IOException("HTTP " + code + " for " + request.url);
            }
            final boolean isResume = rangeSize > 0 && code == HttpURLConnection.HTTP_PARTIAL;
            final long startSize = isResume ? rangeSize : 0L;
            long length = connection.getContentLengthLong();
            final long allCount = length < 0 ? 0L : startSize + length;
            final Headers headers = new Headers(connection.getHeaderFields());
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onStart(what, isResume, startSize, headers, allCount);
                }
            });

            try (InputStream in = connection.getInputStream();
                 OutputStream out = new FileOutputStream(part, isResume)) {
                byte[] buffer = new byte[8192];
                long count = startSize;
                int lastProgress = -1;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    count += read;
                    if (allCount > 0) {
                        final int progress = (int) (count * 100 / allCount);
                        final long fileCount = count;
                        if (progress != lastProgress) {
                            lastProgress = progress;
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    listener.onProgress(what, progress, fileCount);
                                }
                            });
                        }
                    }
                }
            }
        } finally {
            connection.disconnect();
        }
        if (!part.renameTo(file)) {
            throw new IOException("can't rename " + part + " to " + file);
        }
        finish(what, file, listener);
    }

    private void finish(final int what, final File file, final DownloadListener listener) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onFinish(what, file.getAbsolutePath());
            }
        });
    }
}
