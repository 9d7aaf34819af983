/*
 * Shrinks an image file so that neither side exceeds maxSize and writes it as an 80-quality JPEG.
 * It first reads only the bounds to choose a sample size, then decodes at that size, scales
 * exactly to fit and writes the result. Both bitmaps are recycled before the target path is
 * returned.
 */
package com.solbedor.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageCompressor {

    /**
     * 压缩图片文件
     * 
     * @param srcPath 源图片路径
     * @param targetPath 压缩后的目标文件路径
     * @param maxSize 最大像素
     * @return 压缩后的目标文件路径
     */
    public static String compressAndSave(String srcPath, String targetPath, int maxSize) {
        Bitmap srcBitmap;
        BitmapFactory.Options opts;
        Bitmap bitmap;
        FileOutputStream fos;

        opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, only outWidth and outHeight are filled in; no pixels are
        // allocated.
        BitmapFactory.decodeFile(srcPath, opts);

        int size = 1;
        if (opts.outWidth > maxSize || opts.outHeight > maxSize) {
            // Example: 4000×3000 with maxSize 1000 gives max(4, 3) = 4. BitmapFactory rounds
            // inSampleSize down to a power of two, so a 3 acts as 2.
            size = (int) Math.max(Math.ceil(opts.outWidth * 1.0 / maxSize),
                    Math.ceil(opts.outHeight * 1.0 / maxSize));
        }

        opts.inJustDecodeBounds = false;
        opts.inSampleSize = size;
        srcBitmap = BitmapFactory.decodeFile(srcPath, opts);
        if (srcBitmap == null) {
            return null;
        }
        int w = srcBitmap.getWidth();
        int h = srcBitmap.getHeight();

        // Sampling alone can leave a side above maxSize. For example, 3000×2000 sampled by 2 gives
        // 1500×1000, which scales to 1000×666.
        if (w > maxSize || h > maxSize) {
            if (w > h) {
                h = (int) (h * maxSize * 1.0 / w);
                w = maxSize;
            } else {
                w = (int) (w * maxSize * 1.0 / h);
                h = maxSize;
            }
        }

        bitmap = Bitmap.createScaledBitmap(srcBitmap, w, h, false);

        fos = null;
        try {
            fos = new FileOutputStream(targetPath);
            // A failed open is only logged, and the method still returns targetPath even though
            // nothing was written.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        recycleBitmap(bitmap);
        recycleBitmap(srcBitmap);
        return targetPath;
    }

    public static void recycleBitmap(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        // System.gc() runs on every call, even for null or already recycled bitmaps.
        System.gc();
    }
}
