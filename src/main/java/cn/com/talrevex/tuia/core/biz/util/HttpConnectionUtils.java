/*
 * Makes GET requests with HttpURLConnection and reads the body as UTF-8 text. sendGet reuses
 * readContentFromGet and drops its result, so both methods share the same status check, errors and
 * disconnect.
 */
package cn.com.talrevex.tuia.core.biz.util;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.springframework.util.StreamUtils;

/**
 * Plain HTTP GET calls: the body of a URL as text, or a call whose answer is not read.
 */
public class HttpConnectionUtils {

    private HttpConnectionUtils() {
    }

    /**
     * The body of a GET of the URL, read as UTF-8. An answer other than 2xx is an IOException.
     */
    public static String readContentFromGet(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("GET");
            int status = connection.getResponseCode();
            // The status is checked before getInputStream so that the exception names both the URL
            // and the status. A 3xx that the connection did not follow also ends up here.
            if (status < 200 || status >= 300) {
                throw new IOException("GET " + url + " answered " + status);
            }
            try (InputStream in = connection.getInputStream()) {
                return StreamUtils.copyToString(in, StandardCharsets.UTF_8);
            }
        } finally {
            // Runs on success and on every exception, so the connection is always released.
            connection.disconnect();
        }
    }

    /**
     * Calls the URL with GET; the body of the answer is dropped.
     */
    public static void sendGet(String url) throws IOException {
        readContentFromGet(url);
    }
}
