/*
 * Carries the values for an authentication request: an app id, a nonce, a signature and a
 * timestamp. Instances are created with the Lombok builder and can be changed through the setters.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.common;

import java.io.Serializable;

import lombok.Builder;

@Builder
public class XMLYAuthenticationDto implements Serializable {

    private String appId;

    private String nonce;

    private String sign;

    /**
     * A boxed Long, so it stays null unless the builder or the setter sets it.
     */
    private Long timestamp;

    public String getAppId() {
        return appId;
    }

    public String getNonce() {
        return nonce;
    }

    public String getSign() {
        return sign;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }
}
