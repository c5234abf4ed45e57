/*
 * Encrypts and decrypts UTF-8 strings with Blowfish under a string key, carrying the ciphertext as
 * hex text so it can travel as a cookie value. Both directions obtain a fresh Cipher from the
 * private cipher helper, and decryptBlowfish reverses encryptBlowfish only when given the same
 * key.
 */
package cn.com.talrevex.tuia.media.common.utils;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.DecoderException;
import org.apache.commons.codec.binary.Hex;

public class BlowfishUtils {

    private static final String BLOWFISH = "Blowfish";

    private BlowfishUtils() {
    }

    /**
     * Blowfish加密，结果为十六进制字符串，可直接作为cookie值
     *
     * @param text 明文
     * @param key 密钥
     * @return 密文
     */
    public static String encryptBlowfish(String text, String key) {
        try {
            // Each ciphertext byte becomes two lowercase hex characters, so the returned string is
            // twice the ciphertext length.
            return Hex.encodeHexString(cipher(Cipher.ENCRYPT_MODE, key).doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            // Encryption failures become an unchecked IllegalStateException, while decryption
            // failures below become IllegalArgumentException, so callers never handle a checked
            // exception.
            throw new IllegalStateException("blowfish encrypt error", e);
        }
    }

    /**
     * Blowfish解密，encryptBlowfish的逆操作
     *
     * @param text 十六进制密文
     * @param key 密钥
     * @return 明文
     */
    public static String decryptBlowfish(String text, String key) {
        try {
            // Odd-length or non-hex input fails in Hex.decodeHex with DecoderException, and
            // ciphertext that doFinal rejects fails with a GeneralSecurityException; both surface
            // as IllegalArgumentException.
            return new String(cipher(Cipher.DECRYPT_MODE, key).doFinal(Hex.decodeHex(text.toCharArray())), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | DecoderException e) {
            throw new IllegalArgumentException("blowfish decrypt error", e);
        }
    }

    private static Cipher cipher(int mode, String key) throws GeneralSecurityException {
        // A new Cipher is made on every call because Cipher instances hold state and must not be
        // shared between threads.
        Cipher cipher = Cipher.getInstance(BLOWFISH);
        cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), BLOWFISH));
        return cipher;
    }
}
