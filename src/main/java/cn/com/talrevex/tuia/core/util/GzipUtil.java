/*
 * Compresses a non-empty string into gzip bytes, encoding it as UTF-8 first.
 */
package cn.com.talrevex.tuia.core.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPOutputStream;

/**
 * Gzip 字符串压缩工具
 */
public class GzipUtil {

    public static byte[] compress(String content) {
        if (content == null || content.length() == 0) {
            throw new IllegalArgumentException("Cannot zip null or empty string");
        }
        try (ByteArrayOutputStream baos = new ByteArrayOutputStream()) {
            // This inner try closes the gzip stream before toByteArray runs, so the compressed
            // data and gzip trailer are fully written; reading the buffer earlier would give
            // incomplete output.
            try (GZIPOutputStream gzipOutputStream = new GZIPOutputStream(baos)) {
                gzipOutputStream.write(content.getBytes(StandardCharsets.UTF_8));
            }
            return baos.toByteArray();
        } catch(IOException ioe) {
            throw new RuntimeException("Failed to zip content", ioe);
        }
    }
}
