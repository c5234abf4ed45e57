/*
 * Base64 round trip for text: UTF-8 bytes, the URL-safe alphabet ('-' and '_' in place of '+' and
 * '/'), and no '=' padding on output.
 */
package cn.com.talrevex.tuia.core.api.utils;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * URL 安全的 Base64 编解码, 用于落地页链接中的 id
 */
public class UrlBase64 {

    public static String urlBase64Encode(String text) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Accepts the text with or without "=" padding.
     */
    public static String urlBase64Decode(String text) {
        // Characters outside the URL-safe alphabet make decode throw IllegalArgumentException.
        return new String(Base64.getUrlDecoder().decode(text), StandardCharsets.UTF_8);
    }
}
