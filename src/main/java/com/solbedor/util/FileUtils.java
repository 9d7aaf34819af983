/*
 * Static helpers for external storage state, measuring files and folders, reading an asset as
 * text, and deleting files or whole directory trees. getFolderSize walks a tree recursively and
 * counts into the static dirCount and fileCount. Nothing here resets those counters, so they
 * accumulate across calls. deleteFolder removes a tree depth-first through deleteFile and itself,
 * stopping at the first failure.
 */
package com.solbedor.util;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class FileUtils {

    /**
     * Incremented by getFolderSize: one per directory visited, including the starting one, and one
     * per file. For example, a folder holding one subfolder with two files adds 2 to each.
     */
    static  int dirCount = 0;
    static  int fileCount = 0;

    public static boolean isExternalStorageMounted() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * Sums file lengths at every depth; directory entries themselves add nothing.
     */
    public static long getFolderSize(File file) {
        long size = 0;
        dirCount++;
        File[] fileList = file.listFiles();
        for (int i = 0; i < fileList.length; i++) {
            if (fileList[i].isDirectory()) {
                size = size + getFolderSize(fileList[i]);
            } else {
                fileCount++;
                size = size + fileList[i].length();
            }
        }
        return size;
    }

    /**
     * 取得文件大小
     * @return  文件大小
     */
    public static long getFileSize(File f){
        long size = 0;
        if (f.exists()){
            FileInputStream fis = null;
            try {
                fis = new FileInputStream(f);
                // The size is the stream's available() count; it stays 0 when the file is missing
                // or cannot be opened.
                size = fis.available();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException ioe){
                ioe.printStackTrace();
            }
        }
        else{
            Log.e("获取文件大小","文件不存在!");
        }
        return size;
    }

    public static String readAssetText(Context context, String fileName) {
        String text = null;
        InputStream in = null;
        try {
            in = context.getAssets().open(fileName);
            if (in != null) {
                byte[] buff = new byte[1024];
                ByteArrayOutputStream output = new ByteArrayOutputStream();
                while(true){
                    int count = in.read(buff);
                    if (count == -1) {
                        break;
                    }
                    output.write(buff, 0, count);
                }
                in.close();
                output.close();
                // Bytes are decoded with the platform default charset; null is returned when the
                // asset cannot be opened or read.
                text = new String(output.toByteArray());
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally{
            if(in != null){
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return text;
    }

    public static boolean deleteFolder(String folderPath) {
        boolean flag = false;
        // A trailing separator is added first, e.g. /a/b becomes /a/b/, before the File is built.
        if (!folderPath.endsWith(File.separator)) {
            folderPath = folderPath + File.separator;
        }
        File dirFile = new File(folderPath);

        if (!dirFile.exists() || !dirFile.isDirectory()) {
            return false;
        }
        flag = true;
        File[] files = dirFile.listFiles();
        // Children go first: files through deleteFile and anything else through recursion. The
        // first failure stops the loop and returns false, leaving the folder in place.
        for (int i = 0; i < files.length; i++) {
            if (files[i].isFile()) {
                flag = deleteFile(files[i].getAbsolutePath());
                if (!flag) break;
            } //删除子文件
            else {
                flag = deleteFolder(files[i].getAbsolutePath());
                if (!flag) break;
            } //删除子目录
        }
        if (!flag) return false;
        //删除当前目录
        if (dirFile.delete()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns true only for an existing regular file; a directory or a missing path gives false.
     */
    public static boolean deleteFile(String filePath) {
        boolean flag = false;
        File file = new File(filePath);
        if (file.isFile() && file.exists()) {
            file.delete();
            flag = true;
        }
        return flag;
    }
}
