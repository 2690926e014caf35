/*
 * Computes the MD5 digest of a string as lowercase hex, either in full or as its middle sixteen
 * characters.
 */
package com.drarono.yilukuaipin.oss;

import java.security.MessageDigest;

public class MD5Utils {

    /**
     * 对字符串md5加密
     */
    public static String getMD5(String str){
        String result = "";
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(str.getBytes());
            byte b[] = md.digest();

            int i;

            StringBuffer buf = new StringBuffer("");
            // Each signed byte is moved into 0–255 and padded to two digits, so the result has 32
            // characters: -1 becomes 255, "ff", and 10 becomes "0a".
            for (int offset = 0; offset < b.length; offset++) {
                i = b[offset];
                if (i < 0)
                    i += 256;
                if (i < 16)
                    buf.append("0");
                buf.append(Integer.toHexString(i));
            }
            result = buf.toString();

        }catch (Exception e){
            System.out.println(e);
        }
        return result;
    }

    /**
     * 对字符串md5加密(16位)
     */
    public static String getMD5_16(String str) {
        // Characters 8 to 23 of the 32-digit hex string.
        return getMD5(str).substring(8,24);
    }
}
