/*
 * Holds a slot id and a landing-page activity id as a serializable request value. Lombok adds
 * accessors, a builder and both constructors, while the hand-written equals and hashCode compare
 * the two ids null-safely, so equal pairs work as set or map keys.
 */
package cn.com.talrevex.tuia.pangea.center.api.req.openweb;

import com.google.common.base.Objects;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class PgPlanSlotRatioReq implements Serializable{
    private static final long serialVersionUID = 1L;
    private Long slotId;           //插槽id

    private Long activityId;     //落地页活动id

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so a subclass instance never equals a plain one.
        if (o == null || getClass() != o.getClass()) return false;
        PgPlanSlotRatioReq that = (PgPlanSlotRatioReq) o;
        return Objects.equal(slotId, that.slotId) &&
                Objects.equal(activityId, that.activityId) ;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode( slotId, activityId);
    }
}
