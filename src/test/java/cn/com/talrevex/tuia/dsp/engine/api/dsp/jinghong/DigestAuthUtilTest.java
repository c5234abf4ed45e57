/*
 * Calls DigestAuthUtil to build the Digest header for a POST and rebuilds the expected HMAC-SHA256
 * response with commons-codec HmacUtils. It then checks encryptHMACStr against the same library,
 * and checks what it returns for null data or an unknown algorithm name.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.jinghong;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.codec.digest.HmacAlgorithms;
import org.apache.commons.codec.digest.HmacUtils;
import org.junit.jupiter.api.Test;

import static org.assertj.core.api.Assertions.assertThat;

/**
 * The Digest authorization header of a POST: HMAC-SHA256 over nonce, method and uri, keyed by app, realm and work key.
 */
class DigestAuthUtilTest {

    /**
     * Splits the header after "Digest " on commas and each pair on its first "=", so values keep
     * any later "=" and are compared unquoted; a pair without "=" would throw.
     */
    private static Map<String, String> fields(String header) {
        Map<String, String> fields = new HashMap<>();
        for (String pair : header.substring("Digest ".length()).split(",")) {
            String[] kv = pair.split("=", 2);
            fields.put(kv[0], kv[1]);
        }
        return fields;
    }

    @Test
    void headerCarriesTheHmacOfNonceMethodAndUri() {
        String header = DigestAuthUtil.getPostReqDigestHeader("/ppsadx/getResult", "work", "app-1", "3");

        assertThat(header).startsWith("Digest ");
        Map<String, String> fields = fields(header);
        assertThat(fields).containsEntry("username", "app-1").containsEntry("realm", "ppsadx/getResult")
                .containsEntry("algorithm", "HmacSHA256").containsEntry("usertype", "1").containsEntry("keyid", "3");
        // The nonce is generated inside the util, so it is read back from the header; the key is
        // username, realm and work key joined by colons, and the signed text is nonce, POST and
        // the uri.
        String expected = new HmacUtils(HmacAlgorithms.HMAC_SHA_256, "app-1:ppsadx/getResult:work")
                .hmacHex(fields.get("nonce") + ":POST:/ppsadx/getResult");
        assertThat(fields.get("response")).isEqualTo(expected);
    }

    @Test
    void hmacIsLowercaseHexAndMissingDataOrAlgorithmGiveNothing() {
        byte[] key = "k".getBytes(StandardCharsets.UTF_8);

        assertThat(DigestAuthUtil.encryptHMACStr("data", key, "HmacSHA256"))
                .isEqualTo(new HmacUtils(HmacAlgorithms.HMAC_SHA_256, key).hmacHex("data"));
        assertThat(DigestAuthUtil.encryptHMACStr(null, key, "HmacSHA256")).isNull();
        assertThat(DigestAuthUtil.encryptHMACStr("data", key, "HmacNone")).isNull();
    }
}
