/*
 * Combines LogicCaler checks with AND, so a record matches only if every check passes.
 */
package cn.com.talrevex.tuia.domain.model;

import cn.com.talrevex.bigdata.online.service.api.dto.ResourceDataDto;

import java.util.List;

public class LowNeedsDataFilterRule {

    private List<LogicCaler> logicCalers;

    public LowNeedsDataFilterRule(List<LogicCaler> logicCalers) {
        this.logicCalers = logicCalers;
    }

    /**
     * A null list gives false, but an empty list gives true because the loop never runs.
     * Evaluation stops at the first failing check.
     */
    public Boolean inRule(ResourceDataDto resourceDataDto) {
        if (null == logicCalers) {
            return false;
        }
        for (LogicCaler logicCaler : logicCalers) {
            if (!logicCaler.doCal(resourceDataDto)) {
                return false;
            }
        }
        return true;
    }
}
