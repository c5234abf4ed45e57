/*
 * Looks up a user's secret key by name and saves a new key together with its validation code and
 * scratch codes.
 */
package cn.com.talrevex.tuia.core.common.GoogleAuthenticator;

import java.util.List;

public interface ICredentialRepository {
    String getSecretKey(String userName);
    void   saveUserCredentials(String userName, String secretKey, int validationCode, List<Integer> scratchCodes);
}
