/*
 * Serializable response bean for one traffic slot. It holds the slot's identity and status,
 * yesterday's launch count and conversion rate, shield settings, a check flag and a flow risk
 * result, and only stores and returns them.
 */
package cn.com.talrevex.tuia.core.api.dto.rsp;

import java.io.Serializable;

/**
 * 查询流量基本消息
 *
 */
public class RspAppSlotDto  implements Serializable {

    /**
     * A fixed UID lets instances serialized earlier deserialize after recompiling; changing it
     * breaks that.
     */
    private static final long serialVersionUID = -7953488597814868009L;

    /**
     * The soltId, soltName and soltStatus accessors keep this spelling, so bean-based mapping
     * exposes those properties under the solt names, while the shield and risk fields use slot.
     */
    private Long soltId;// 流量编号

    private String soltName;// 流量名称

    private Integer soltStatus;// 流量状态

    private Long yesterLaunch;// 昨日展现

    private String shieldContent; // 屏蔽广告行业

    private Double yesterCVR; // 昨日转化率

    private Integer slotShieldStatus;//流量屏蔽状态

    private String slotShieldContent;//流量屏蔽内容

    /**
     * This is a primitive boolean, so it defaults to false and can never be null. Its getter is
     * isIfCheck, which bean tools read as the property ifCheck.
     */
    private boolean ifCheck;//信息层面是否审核通过

    private String slotFlowRiskResult;

    public String getSlotFlowRiskResult() {
        return slotFlowRiskResult;
    }

    public void setSlotFlowRiskResult(String slotFlowRiskResult) {
        this.slotFlowRiskResult = slotFlowRiskResult;
    }

    public Long getSoltId() {
        return soltId;
    }

    public void setSoltId(Long soltId) {
        this.soltId = soltId;
    }

    public Integer getSlotShieldStatus() {
        return slotShieldStatus;
    }

    public void setSlotShieldStatus(Integer slotShieldStatus) {
        this.slotShieldStatus = slotShieldStatus;
    }

    public String getSlotShieldContent() {
        return slotShieldContent;
    }

    public void setSlotShieldContent(String slotShieldContent) {
        this.slotShieldContent = slotShieldContent;
    }

    public String getSoltName() {
        return soltName;
    }

    public void setSoltName(String soltName) {
        this.soltName = soltName;
    }

    public Integer getSoltStatus() {
        return soltStatus;
    }

    public void setSoltStatus(Integer soltStatus) {
        this.soltStatus = soltStatus;
    }

    public Long getYesterLaunch() {
        return yesterLaunch;
    }

    public void setYesterLaunch(Long yesterLaunch) {
        this.yesterLaunch = yesterLaunch;
    }

    public String getShieldContent() {
        return shieldContent;
    }

    public void setShieldContent(String shieldContent) {
        this.shieldContent = shieldContent;
    }

    public Double getYesterCVR() {
        return yesterCVR;
    }

    public void setYesterCVR(Double yesterCVR) {
        this.yesterCVR = yesterCVR;
    }

    public boolean isIfCheck() {
        return ifCheck;
    }

    public void setIfCheck(boolean ifCheck) {
        this.ifCheck = ifCheck;
    }
}
