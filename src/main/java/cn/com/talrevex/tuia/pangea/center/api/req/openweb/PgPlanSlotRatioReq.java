/*
 * Request object holding a slot ID and an activity ID, with equality and hashing defined over
 * exactly these two fields, so two requests with the same pair compare equal and hash alike;
 * Lombok supplies the constructors, builder, accessors and toString.
 */
package cn.com.talrevex.tuia.pangea.center.api.req.openweb;

import com.google.common.base.Objects;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.io.Serializable;

@AllArgsConstructor
@NoArgsConstructor
@Builder
@ToString
@Data
public class PgPlanSlotRatioReq implements Serializable{

    private static final long serialVersionUID = 1L;
    private Long slotId;
    private Long activityId;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means a subclass instance never equals a
        // PgPlanSlotRatioReq, even with identical IDs.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PgPlanSlotRatioReq that = (PgPlanSlotRatioReq) o;
        // Guava's Objects.equal treats two nulls as equal, so two requests with both IDs unset are
        // equal.
        return Objects.equal(slotId, that.slotId) &&
                Objects.equal(activityId, that.activityId);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal requests always share a hash
        // code.
        return Objects.hashCode(slotId, activityId);
    }

}
