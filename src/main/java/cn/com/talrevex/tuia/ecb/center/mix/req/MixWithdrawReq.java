/*
 * Carries the app id and media-side user id for a withdrawal along with a pass decision and a
 * refusal reason.
 */
package cn.com.talrevex.tuia.ecb.center.mix.req;

import java.io.Serializable;

/**
 * 提现发起
 */
public class MixWithdrawReq implements Serializable {

    private static final long serialVersionUID = -5286321167405711103L;
    private Long appId;
    //媒体侧id
    private String mediaUserId;

    /**
     * pass is a primitive boolean, so it defaults to false and can never be null; a request that
     * never calls setPass reads as false.
     */
    private boolean pass;

    /**
     * refuseReason is independent of pass; nothing here requires it when pass is false or clears
     * it when pass is true.
     */
    private String refuseReason;

    public Long getAppId() {
        return appId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public String getMediaUserId() {
        return mediaUserId;
    }

    public void setMediaUserId(String mediaUserId) {
        this.mediaUserId = mediaUserId;
    }

    public boolean isPass() {
        return pass;
    }

    public void setPass(boolean pass) {
        this.pass = pass;
    }

    public String getRefuseReason() {
        return refuseReason;
    }

    public void setRefuseReason(String refuseReason) {
        this.refuseReason = refuseReason;
    }
}
