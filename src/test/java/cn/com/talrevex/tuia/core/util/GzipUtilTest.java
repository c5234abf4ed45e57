/*
 * Checks that GzipUtil.compress writes a standard gzip stream by inflating it with the JDK's
 * GZIPInputStream and comparing the text, and that empty input is refused.
 */
package cn.com.talrevex.tuia.core.util;

import org.junit.jupiter.api.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;

import static org.assertj.core.api.Assertions.assertThatThrownBy;
import static org.assertj.core.api.Assertions.assertThat;

class GzipUtilTest {

    @Test
    void compressedUtf8TextInflatesBackUnchanged() throws IOException {
        // Non-ASCII characters make the round trip fail if either side used a charset other than
        // UTF-8.
        String content = "{\"advertName\":\"广告计划\"}";

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = new GZIPInputStream(new ByteArrayInputStream(GzipUtil.compress(content)))) {
            byte[] buffer = new byte[256];
            // read returns -1 at the end of the stream, which ends the loop; the buffer is never
            // empty, so a read of zero bytes does not occur.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        assertThat(new String(out.toByteArray(), StandardCharsets.UTF_8)).isEqualTo(content);
    }

    @Test
    void emptyTextIsRefused() {
        // Empty text throws instead of giving an empty gzip stream.
        assertThatThrownBy(() -> GzipUtil.compress("")).isInstanceOf(IllegalArgumentException.class);
    }
}
