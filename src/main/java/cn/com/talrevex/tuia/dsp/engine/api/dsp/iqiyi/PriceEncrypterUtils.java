/*
 * Encrypts a settlement price for 爱奇艺 using two HMAC-SHA1 keys and an iv, all supplied by the
 * caller. encryptPrice uses the private hmac helper twice, once for the pad and once for the
 * signature. No state is kept between calls.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.iqiyi;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * 爱奇艺结算价格加密: the price, as 8 big-endian bytes, is XORed with HMAC-SHA1(encryptionKey, iv),
 * and HMAC-SHA1(integrityKey, price || iv) signs it. The result is web-safe base64 of
 * iv || encrypted price || first 4 signature bytes.
 */
public class PriceEncrypterUtils {

    private static final String HMAC_SHA1 = "HmacSHA1";

    private static final int PRICE_LENGTH = 8;

    private static final int SIGNATURE_LENGTH = 4;

    public static String encryptPrice(int price, byte[] initializeVector, byte[] encryptionKey, byte[] integrityKey)
            throws GeneralSecurityException {
        // putLong sign-extends the int into big-endian bytes, so 100 becomes seven zero bytes
        // followed by 0x64.
        byte[] priceBytes = ByteBuffer.allocate(PRICE_LENGTH).putLong(price).array();

        // HMAC-SHA1 yields 20 bytes; only the first 8 are XORed with the price.
        byte[] pad = hmac(encryptionKey, initializeVector);
        byte[] encrypted = new byte[PRICE_LENGTH];
        for (int i = 0; i < PRICE_LENGTH; i++) {
            encrypted[i] = (byte) (priceBytes[i] ^ pad[i]);
        }

        byte[] signature = hmac(integrityKey, ByteBuffer.allocate(PRICE_LENGTH + initializeVector.length)
                .put(priceBytes).put(initializeVector).array());

        byte[] result = ByteBuffer.allocate(initializeVector.length + PRICE_LENGTH + SIGNATURE_LENGTH)
                .put(initializeVector).put(encrypted).put(signature, 0, SIGNATURE_LENGTH).array();
        // With a 16-byte iv the payload is 16 + 8 + 4 = 28 bytes, which encodes to 38 characters.
        return Base64.getUrlEncoder().withoutPadding().encodeToString(result);
    }

    private static byte[] hmac(byte[] key, byte[] data) throws GeneralSecurityException {
        // A new Mac is created on every call, so callers share no Mac instance.
        Mac mac = Mac.getInstance(HMAC_SHA1);
        mac.init(new SecretKeySpec(key, HMAC_SHA1));
        return mac.doFinal(data);
    }
}
