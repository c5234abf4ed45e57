/*
 * Serializable pair of a base user id and an app id, both boxed Longs that stay null unless set;
 * no validation happens here.
 */
package cn.com.talrevex.tuia.ecb.center.mix.req;

import java.io.Serializable;

public class MixExchangeReq implements Serializable {

    private static final long serialVersionUID = 7754047338438017188L;

    private Long baseUserId;

    private Long appId;

    public Long getBaseUserId() {
        return baseUserId;
    }

    public void setBaseUserId(Long baseUserId) {
        this.baseUserId = baseUserId;
    }

    public Long getAppId() {
        return appId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }
}
