package cn.com.talrevex.wolf.utils;

import org.springframework.util.DigestUtils;

import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the maker's digest helper (wolf library).
 */
public class SecurityUtils {

    private SecurityUtils() {
    }

    /** The MD5 of the text's UTF-8 bytes as 32 lower-case hex digits; null for null. */
    public static String encode2StringByMd5(String text) {
        return text == null ? null : DigestUtils.md5DigestAsHex(text.getBytes(StandardCharsets.UTF_8));
    }
}
