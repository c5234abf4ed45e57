/*
 * Adds two Integer counts of newly brought-in users to the rules in RuleConfigDto: a per-day
 * figure and a cumulative figure. Both start as null and are only stored, with no check that the
 * daily count stays within the total.
 */
package cn.com.talrevex.tuia.youtui.center.api.dto.game;

import cn.com.talrevex.tuia.youtui.center.api.dto.youtui.RuleConfigDto;

import java.io.Serializable;

public class FarmRuleDto extends RuleConfigDto implements Serializable {

    private static final long serialVersionUID = 798611491395631068L;
    /**
     * 每日拉新人数
     */
    private Integer persionDay;
    /**
     * 累计拉新人数
     */
    private Integer persionAll;

    public Integer getPersionDay() {
        return persionDay;
    }

    public void setPersionDay(Integer persionDay) {
        this.persionDay = persionDay;
    }

    public Integer getPersionAll() {
        return persionAll;
    }

    public void setPersionAll(Integer persionAll) {
        this.persionAll = persionAll;
    }
}
