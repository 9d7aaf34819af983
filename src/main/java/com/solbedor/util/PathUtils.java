/*
 * Small string helpers for file paths. getParentPath relies on isEmpty, so a null or blank path or
 * name gives "" instead of an exception.
 */
package com.solbedor.util;

/**
 * Path helpers for the photo album scan.
 */
public class PathUtils {

    public static boolean isEmpty(String path) {
        // Whitespace-only text counts as empty because of trim, so "  " is treated like null.
        return path == null || path.trim().length() == 0;
    }

    /**
     * The folder of a file, e.g. "/sdcard/DCIM/a.jpg" with name "a.jpg" gives "/sdcard/DCIM/";
     * "" when the path does not end with the name.
     */
    public static String getParentPath(String filePath, String displayName) {
        if (isEmpty(filePath) || isEmpty(displayName) || !filePath.endsWith(displayName)) {
            return "";
        }
        // Cuts the name's length off the end: 18 characters minus 5 keeps the first 13, so the
        // trailing separator stays on the result.
        return filePath.substring(0, filePath.length() - displayName.length());
    }
}
