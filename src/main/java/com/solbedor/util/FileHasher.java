/*
 * Computes a file's MD5 as lowercase hex by streaming it through MessageDigest in 1024-byte
 * chunks.
 */
package com.solbedor.util;

import java.io.File;
import java.io.FileInputStream;
import java.math.BigInteger;
import java.security.MessageDigest;

public class FileHasher {

    public static String computeMd5(File file){
        String md5 = null;
        if(file.isFile()){
            byte buffer[] = new byte[1024];
            int len;
            try{
                MessageDigest digest = MessageDigest.getInstance("MD5");
                FileInputStream in = new FileInputStream(file);
                while((len = in.read(buffer, 0, 1024)) != -1){
                    digest.update(buffer, 0, len);
                }
                in.close();
                // The hex is padded with leading zeros to 32 characters. A non-file or a read failure
                // gives null.
                md5 = String.format("%032x", new BigInteger(1, digest.digest()));
            }catch(Exception e){
                e.printStackTrace();
            }
        }
        return md5;
    }

}
