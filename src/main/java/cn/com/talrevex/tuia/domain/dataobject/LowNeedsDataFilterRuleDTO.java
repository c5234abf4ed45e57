/*
 * Holds a list of base filter rules, storing and returning the caller's list reference unchanged,
 * and it stays null until set.
 */
package cn.com.talrevex.tuia.domain.dataobject;

import java.util.List;

public class LowNeedsDataFilterRuleDTO {

    private List<LowNeedsDataFilterBaseRuleDTO> rules;

    public List<LowNeedsDataFilterBaseRuleDTO> getRules() {
        return rules;
    }

    public void setRules(List<LowNeedsDataFilterBaseRuleDTO> rules) {
        this.rules = rules;
    }
}
