/*
 * Static wrapper around commons-codec DigestUtils.md5Hex that passes null through instead of
 * hashing it.
 */
package cn.com.talrevex.tuia.utils;

import org.apache.commons.codec.digest.DigestUtils;

/**
 * MD5 摘要
 */
public class MD5 {

    private MD5() {
    }

    /**
     * UTF-8 字节的 MD5，32 位小写十六进制；null 得 null
     */
    public static String md5(String text) {
        return text == null ? null : DigestUtils.md5Hex(text);
    }
}
