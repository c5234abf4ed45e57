/*
 * Builds a fresh random shared secret on every createCredentials call and returns it
 * Base32-encoded inside a GoogleAuthenticatorKey. No codes are computed or checked here.
 */
package cn.com.talrevex.tuia.core.common.GoogleAuthenticator;

import java.security.SecureRandom;

import org.apache.commons.codec.binary.Base32;

/**
 * Creates TOTP (RFC 6238) credentials for the second login factor.
 */
public class GoogleAuthenticator {

    /**
     * 80-bit secrets, which Base32 turns into the 16 characters authenticator apps expect.
     */
    private static final int SECRET_BYTES = 10;

    /**
     * One SecureRandom per instance, reused across calls.
     */
    private final SecureRandom random = new SecureRandom();

    public GoogleAuthenticatorKey createCredentials() {
        byte[] secret = new byte[SECRET_BYTES];
        random.nextBytes(secret);
        return new GoogleAuthenticatorKey(new Base32().encodeToString(secret));
    }
}
