/*
 * Builds a Digest-style Authorization value for a POST, signed with HMAC-SHA256.
 * getPostReqDigestHeader uses the current time in milliseconds as the nonce and signs
 * "nonce:POST:uri" with a key made from the app id, the uri without its first character and the
 * work key. It hex-encodes the MAC and joins it with the other fields into one comma-separated
 * header. The helpers are public and can be called alone.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.jinghong;

import com.google.common.base.Charsets;

import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class DigestAuthUtil {

    private static final String[] HEX_DIGITS = { "0", "1", "2", "3", "4", "5", "6",
            "7", "8", "9", "a", "b", "c", "d", "e", "f" };

    private static final String USERTYPE = "1";

    /**
     * The uri needs at least one character because substring(1) is applied to it for both the key
     * and the realm; "/ppsadx/getResult" gives the realm "ppsadx/getResult". Calls made in
     * different milliseconds get different nonces and therefore different headers.
     */
    public static String getPostReqDigestHeader(String uri, String workKey, String appId, String keyId){
        Long nonce = System
                .currentTimeMillis();
        StringBuilder digestSb = new StringBuilder();
        digestSb.append(nonce).append(":").append("POST").append(":").append(uri);
        String key = appId + ":" + uri.substring(1) + ":" + workKey;
        String digest = encryptHMACStr(digestSb.toString(), key.getBytes(Charsets.UTF_8), "HmacSHA256");
        String authDigest = getAuthorzationRegexORData(appId, uri.substring(1),
                String.valueOf(nonce), digest, "HmacSHA256", keyId);
        return authDigest;
    }


    /**
     * Returns null when data is null or when encryptHMAC fails. Otherwise it returns lowercase hex
     * with two characters per byte, so a SHA-256 MAC gives 64 characters.
     */
    public static String encryptHMACStr(String data, byte[] key, String algorithm) {
        if (null == data) {
            return null;
        }
        byte[] bytes = encryptHMAC(data.getBytes(Charsets.UTF_8), key, algorithm);
        if (null == bytes) {
            return null;
        }
        return byteArrayToHexString(bytes);
    }

    /**
     * Failures in getInstance, init or doFinal, such as an unknown algorithm name, are swallowed
     * and leave null as the result. SecretKeySpec is built outside the try, so a null or empty key
     * throws IllegalArgumentException to the caller.
     */
    public static byte[] encryptHMAC(byte[] data, byte[] key, String algorithm) {

        SecretKey secretKey = new SecretKeySpec(key,algorithm);
        byte[] bytes = null;
        try {
            Mac mac = Mac.getInstance(secretKey.getAlgorithm());
            mac.init(secretKey);
            bytes = mac.doFinal(data);
        } catch (Exception localException) {

        }
        return bytes;
    }

    private static String byteArrayToHexString(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            sb.append(byteToHexString(bytes[i]));
        }
        return sb.toString();
    }

    private static String byteToHexString(byte b) {
        // Java bytes are signed, and adding 256 maps them to 0..255: -1 becomes 255, which gives m
        // 15 and n 15, so "ff".
        int ret = b;
        if (ret < 0) {
            ret += 256;
        }
        int m = ret / 16;
        int n = ret % 16;
        return HEX_DIGITS[m] + HEX_DIGITS[n];
    }

    /**
     * Fields are joined in a fixed order without quotes or spaces, ending with usertype=1 and
     * keyid. Values go in exactly as given, and a null value appears as the text "null".
     */
    public static String getAuthorzationRegexORData(String appId, String realm, String nonce, String response, String algorithm, String keyId){

        StringBuilder regex = new StringBuilder(150);
        regex.append("Digest").append(" ")
                .append("username").append("=").append(appId)
                .append(",").append("realm").append("=").append(realm)
                .append(",").append("nonce").append("=").append(nonce)
                .append(",").append("response").append("=").append(response)
                .append(",").append("algorithm").append("=").append(algorithm)
                .append(",").append("usertype").append("=").append(USERTYPE)
                .append(",").append("keyid").append("=").append(keyId);

        return regex.toString();
    }

    /**
     * Builds one header from fixed sample values and prints it; any exception is printed instead
     * of thrown.
     */
    public static void main(String[] args) {
        String signKey = "YOUR_SIGN_KEY";
        String publishId = "YOUR_PUBLISH_ID";
        String realm = "/ppsadx/getResult";
        String keyId = "3";
        String del;

        try {
            del = getPostReqDigestHeader( realm,  signKey,  publishId,  keyId);
            System.out.println(del);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


}
