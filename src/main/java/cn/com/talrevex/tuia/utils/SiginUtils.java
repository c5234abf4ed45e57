/*
 * Signs an id as the lowercase 32-character MD5 hex digest of a fixed salt followed by the id.
 */
package cn.com.talrevex.tuia.utils;

import org.apache.commons.codec.digest.DigestUtils;

public class SiginUtils {

    private static final String SGIN_SOLT = "<SIGN_SALT>";

    public static String genV1Sign(String aOid) {
        final String str = SGIN_SOLT + aOid;
        return DigestUtils.md5Hex(str);
    }
}
