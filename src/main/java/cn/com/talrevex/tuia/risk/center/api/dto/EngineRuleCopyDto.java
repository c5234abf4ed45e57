/*
 * Carries the single Boolean flag returned by RemoteRuleService.copyRulesFromStrategy; it stays
 * null until set.
 */
package cn.com.talrevex.tuia.risk.center.api.dto;

import java.io.Serializable;

public class EngineRuleCopyDto implements Serializable {

    private static final long serialVersionUID = -4662105534010131217L;

    private Boolean partFlag;

    public Boolean getPartFlag() {
        return partFlag;
    }

    public void setPartFlag(Boolean partFlag) {
        this.partFlag = partFlag;
    }
}
