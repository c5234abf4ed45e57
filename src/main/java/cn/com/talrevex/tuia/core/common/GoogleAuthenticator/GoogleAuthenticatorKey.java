/*
 * Immutable: the key is set once in the constructor and is only read after that.
 */
package cn.com.talrevex.tuia.core.common.GoogleAuthenticator;

/**
 * A generated TOTP credential; key is the Base32 shared secret that an authenticator app is
 * given.
 */
public class GoogleAuthenticatorKey {

    private final String key;

    public GoogleAuthenticatorKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
