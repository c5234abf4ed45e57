/*
 * Value object holding a plan id, a slot id, main and secondary activity ids and a resource-slot
 * type as one lookup condition. Equality and hashing cover all five fields through Guava Objects,
 * where two null fields count as equal.
 */
package cn.com.talrevex.tuia.pangea.center.api.dto.fuse;

import com.google.common.base.Objects;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@AllArgsConstructor
@NoArgsConstructor
@Data
public class PgFuseDataConditionDto implements Serializable {
    private static final long serialVersionUID = 3070939046156494326L;
    /**
     * 计划id
     */
    private Long planId;
    /**
     * otherSlot
     */
    private Long slotId;
    /**
     * 主活动id
     */
    private Long activityId;
    /**
     * 副活动id
     */
    private Long bActivityId;
    /**
     * 资源位类型
     */
    private Integer type;

    /**
     * Uses an exact class match, so an instance of a subclass never equals an instance of this
     * class.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PgFuseDataConditionDto that = (PgFuseDataConditionDto) o;
        return Objects.equal(planId, that.planId) &&
                Objects.equal(slotId, that.slotId) &&
                Objects.equal(activityId, that.activityId) &&
                Objects.equal(bActivityId, that.bActivityId) &&
                Objects.equal(type, that.type);
    }

    /**
     * Hashes the same five fields that equals compares, so equal objects hash alike. Changing a
     * field through a Lombok setter after the object is placed in a hash-based collection breaks
     * lookup.
     */
    @Override
    public int hashCode() {
        return Objects.hashCode(planId, slotId, activityId, bActivityId, type);
    }
}
