/*
 * Holds a cheatGrade for an appId and slotId in a plain mutable bean. The grade is a nullable
 * Integer with no range check, so unboxing an unset grade throws NullPointerException.
 */
package cn.com.talrevex.tuia.core.biz.domain.slot;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

public class SlotCheatFlowGradeDO extends BaseDO {

    private Long appId;

    private Integer cheatGrade;

    private Long slotId;

    public Long getAppId() {
        return appId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public Integer getCheatGrade() {
        return cheatGrade;
    }

    public void setCheatGrade(Integer cheatGrade) {
        this.cheatGrade = cheatGrade;
    }

    public Long getSlotId() {
        return slotId;
    }

    public void setSlotId(Long slotId) {
        this.slotId = slotId;
    }
}
