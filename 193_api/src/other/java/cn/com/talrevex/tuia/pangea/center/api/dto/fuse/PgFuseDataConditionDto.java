/*
 * Serializable condition key made of plan, slot, activity and historical activity ids. equals and
 * hashCode are written by hand over all four fields, so two conditions match only when every id
 * matches.
 */
package cn.com.talrevex.tuia.pangea.center.api.dto.fuse;

import com.google.common.base.Objects;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 生成数据的条件
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class PgFuseDataConditionDto  implements Serializable {
    private static final long serialVersionUID = 3070939046156494326L;
    /** 计划id **/
    private Long planId;
    /** 广告位id **/
    private Long slotId;
    /** 项目 通投应该是活动id+广告位id **/
    private Long activityId;
    /** 上个版本带的历史活动id **/
    private Long bActivityId;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing exact classes, rather than using instanceof, means a subclass instance never
        // equals this class.
        if (o == null || getClass() != o.getClass()) return false;
        PgFuseDataConditionDto that = (PgFuseDataConditionDto) o;
        // Guava's Objects.equal treats two nulls as equal, so ids left unset on both sides still
        // match.
        return Objects.equal(planId, that.planId) &&
                Objects.equal(slotId, that.slotId) &&
                Objects.equal(activityId, that.activityId) &&
                Objects.equal(bActivityId, that.bActivityId);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal conditions get equal hashes;
        // null ids are accepted.
        return Objects.hashCode(planId, slotId, activityId, bActivityId);
    }
}
