/*
 * Extracts every entry of a zip file into a directory. It creates parent folders as needed and
 * overwrites existing files. Any entry whose canonical path is not under the target's canonical
 * path stops extraction with an IOException. Entries before it are already on disk.
 */
package com.solbedor.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ZipUtils {

    public static void extractZip(File inFile, String outDirPath) throws IOException {

        // The trailing slash lets entry names be appended by plain string concatenation.
        if (!outDirPath.endsWith("/")) {
            outDirPath += "/";
        }

        // The trailing separator makes the prefix test exact: "/out/dir/" does not match
        // "/out/dirX/a". An entry named "../x" resolves outside the directory and is rejected.
        String outDirCanonical = new File(outDirPath).getCanonicalPath() + File.separator;

        ZipInputStream inStream = new ZipInputStream(new FileInputStream(inFile));
        ZipEntry zipEntry;
        while ((zipEntry = inStream.getNextEntry()) != null) {
            String name = zipEntry.getName();
            // Each entry is read once, so the copy below must finish before getNextEntry moves to
            // the next one.
            File outFile = new File(outDirPath + name);

            // reject entries that would be written outside the target directory
            if (!outFile.getCanonicalPath().startsWith(outDirCanonical)) {
                inStream.close();
                throw new IOException("Zip entry outside target directory: " + name);
            }

            File outParentFile = outFile.getParentFile();

            if (!outParentFile.exists()) {
                outParentFile.mkdirs();
            }

            if (zipEntry.isDirectory()) {
                if (!outFile.exists()) {
                    outFile.mkdir();
                }
                continue;
            } else {
                if (!outFile.exists()) {
                    outFile.createNewFile();
                }
            }

            // FileOutputStream truncates an existing file, and read returns only the current
            // entry's bytes, copied in 1024-byte chunks.
            FileOutputStream outStream = new FileOutputStream(outFile);
            byte[] buf1 = new byte[1024];
            int len;

            while ((len = inStream.read(buf1)) > 0) {
                outStream.write(buf1, 0, len);
            }
            outStream.flush();
            outStream.close();
        }

        inStream.close();
    }

}
