/*
 * Plain BaseDO bean for a white-list apply of one app: a source code, a status code, a refuse
 * reason, and slot ids and strategy types each held as a single string, all behind unchecked
 * getters and setters.
 */
package cn.com.talrevex.tuia.core.biz.domain.advert;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

public class AppAdvertWhiteApplyDO extends BaseDO {

    private Long appId;

    private Integer applySource;

    private Integer applyStatus;

    private String refuseReason;

    /**
     * Slot ids are kept as one string that this class does not split or check, so its format is
     * whatever the writer used; strategyTypes below works the same way.
     */
    private String slotIds;

    private String strategyTypes;

    public Long getAppId() {
        return appId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public Integer getApplySource() {
        return applySource;
    }

    public void setApplySource(Integer applySource) {
        this.applySource = applySource;
    }

    public Integer getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(Integer applyStatus) {
        this.applyStatus = applyStatus;
    }

    public String getRefuseReason() {
        return refuseReason;
    }

    public void setRefuseReason(String refuseReason) {
        this.refuseReason = refuseReason;
    }

    public String getSlotIds() {
        return slotIds;
    }

    public void setSlotIds(String slotIds) {
        this.slotIds = slotIds;
    }

    public String getStrategyTypes() {
        return strategyTypes;
    }

    public void setStrategyTypes(String strategyTypes) {
        this.strategyTypes = strategyTypes;
    }
}
