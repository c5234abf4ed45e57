/*
 * Holds the three inputs of a review decision: plugin set id, SDK version code and verify status.
 * RemoteTuiaPluginSetService.updateVerifyStatus takes this as its parameter object.
 */
package cn.com.talrevex.tuia.ssp.center.api.params;

import java.io.Serializable;

public class SdkVerifyRecordParam implements Serializable {

    private static final long serialVersionUID = -4896135366310377590L;

    /**
     * All three fields are nullable wrappers, so an unset value reaches the receiver as null.
     */
    private Long pluginSetId;

    private Long sdkVersionCode;

    private Integer verifyStatus;

    public Long getPluginSetId() {
        return pluginSetId;
    }

    public void setPluginSetId(Long pluginSetId) {
        this.pluginSetId = pluginSetId;
    }

    public Long getSdkVersionCode() {
        return sdkVersionCode;
    }

    public void setSdkVersionCode(Long sdkVersionCode) {
        this.sdkVersionCode = sdkVersionCode;
    }

    public Integer getVerifyStatus() {
        return verifyStatus;
    }

    public void setVerifyStatus(Integer verifyStatus) {
        this.verifyStatus = verifyStatus;
    }
}
