/*
 * Holds a user's check-in state: whether they checked in today and their total number of
 * check-ins. When the builder leaves them unset, these default to false and 0.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.common;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NoArgsConstructor;

@Builder
@AllArgsConstructor
@NoArgsConstructor
public class MangoSignInfoDto implements Serializable {
    private static final long serialVersionUID = 982303872805068377L;

    /**
     * 今日是否打卡
     */
    @Builder.Default
    private Boolean today_has_mark = false;

    /**
     * 累计打卡次数
     */
    @Builder.Default
    private Integer mark_sum = 0;

    /**
     * With snake_case accessors, bean-based mappers see properties named today_has_mark and
     * mark_sum.
     */
    public Boolean getToday_has_mark() {
        return today_has_mark;
    }

    public Integer getMark_sum() {
        return mark_sum;
    }

    /**
     * Passing null here overrides the false default, and the getter will then return null.
     */
    public void setToday_has_mark(Boolean today_has_mark) {
        this.today_has_mark = today_has_mark;
    }

    public void setMark_sum(Integer mark_sum) {
        this.mark_sum = mark_sum;
    }
}
