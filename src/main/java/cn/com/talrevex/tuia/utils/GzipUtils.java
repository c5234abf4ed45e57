/*
 * Compresses and decompresses byte arrays with GZIP entirely in memory. In both directions, null
 * or empty input maps to an empty array without writing or reading any GZIP header.
 */
package cn.com.talrevex.tuia.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class GzipUtils {

    private GzipUtils() {
    }

    /**
     * gzip压缩
     *
     * @param value
     * @return
     * @throws IOException
     */
    public static byte[] zip(byte[] value) throws IOException {
        if (value == null || value.length == 0) {
            return new byte[0];
        }

        try (
                ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
                GZIPOutputStream gzipOut = new GZIPOutputStream(byteOut)) {

            gzipOut.write(value);
            // finish() writes the remaining deflated data and the trailer. It must come before
            // toByteArray, or the bytes read would be incomplete.
            gzipOut.finish();

            return byteOut.toByteArray();
        }
    }

    /**
     * gzip 解压
     *
     * @param value
     * @return
     * @throws IOException
     */
    public static byte[] unzip(byte[] value) throws IOException {
        if (value == null || value.length == 0) {
            return new byte[0];
        }


        try (
                ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
                GZIPInputStream gzipIn = new GZIPInputStream(new ByteArrayInputStream(value))) {

            int count;
            byte[] buffer = new byte[256];
            // read returns -1 at end of stream. Input that is not valid GZIP raises an IOException
            // to the caller, possibly already from the constructor.
            while ((count = gzipIn.read(buffer)) >= 0) {
                byteOut.write(buffer, 0, count);
            }
            return byteOut.toByteArray();
        }
    }
}
