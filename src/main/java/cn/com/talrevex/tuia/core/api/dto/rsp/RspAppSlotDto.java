/*
 * Response row describing one ad slot of an app: its id, name and status, the yesterLaunch and
 * yesterCVR figures, shield settings, a check flag and a flow risk result. It is a plain holder,
 * and nothing derives one field from another.
 */
package cn.com.talrevex.tuia.core.api.dto.rsp;

import java.io.Serializable;

public class RspAppSlotDto implements Serializable{

	private static final long serialVersionUID = -7953488597814868009L;
	
	private Long soltId;
	
	private String soltName;

	private Integer soltStatus;

	private Long yesterLaunch;

    /**
     * Sits beside slotShieldStatus and slotShieldContent; the class keeps these three independent
     * and ties none of them together.
     */
    private String shieldContent;

    private Double yesterCVR;

    private Integer slotShieldStatus;

    private String slotShieldContent;

    /**
     * Primitive boolean, so it reads false when never set, whereas every other instance field here
     * is a wrapper or String that reads null.
     */
    private boolean ifCheck;

    /**
     * 广告位流量校验结果
     */
    private String slotFlowRiskResult;

    private Long appId;

    public String getSlotFlowRiskResult() {
        return slotFlowRiskResult;
    }

    public void setSlotFlowRiskResult(String slotFlowRiskResult) {
        this.slotFlowRiskResult = slotFlowRiskResult;
    }

    /**
     * The solt spelling carries into the accessor names, so bean property names come out as
     * soltId, soltName and soltStatus.
     */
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

    /**
     * Named isIfCheck, so bean tools expose the property as ifCheck.
     */
    public boolean isIfCheck() {
        return ifCheck;
    }

    public void setIfCheck(boolean ifCheck) {
        this.ifCheck = ifCheck;
    }

    public Long getAppId() {
        return appId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }
}
