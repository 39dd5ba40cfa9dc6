/*
 * Hashes a string with MD5 and returns the digest as 32 lowercase hex characters, or an empty
 * string if the algorithm is unavailable.
 */
package com.briberex.business.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Utils {

    //MD5 加密
    public static String getPwd(String password) {
        String pwd = "";

        try {
            MessageDigest digest = MessageDigest.getInstance("md5");
            // getBytes uses the platform default charset, so non-ASCII input is hashed in that
            // encoding.
            byte[] bs = digest.digest(password.getBytes());

            for (byte b : bs) {

                // Masking maps the signed byte to 0..255, e.g. byte -1 becomes 255 and prints
                // "ff"; values below 0x10 get a leading zero so each byte gives two characters,
                // e.g. 10 gives "0a".
                int x = b & 0xff;
                if (x < 0x10 && x >= 0x00) {
                    pwd += "0" + Integer.toHexString(x);
                } else {
                    pwd += Integer.toHexString(x);
                }

            }

            return pwd;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }
    }
}
