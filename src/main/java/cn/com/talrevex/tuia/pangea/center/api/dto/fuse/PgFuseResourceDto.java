/*
 * Identifies a fuse resource by plan, slot, activity and group tag, with value equality over
 * exactly those four fields so instances can serve as map keys or set members.
 */
package cn.com.talrevex.tuia.pangea.center.api.dto.fuse;

import com.google.common.base.Objects;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class PgFuseResourceDto implements Serializable {
    private static final long serialVersionUID = 3070939046156494326L;

    private Long planId ;
    private Long slotId ;
    private Long activityId ;
    private Integer groupTag ;

    //region equals and hashcode
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing classes exactly means an instance of a subclass never equals an instance of
        // this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PgFuseResourceDto that = (PgFuseResourceDto) o;
        // Objects.equal treats two nulls as equal, so fields left unset on both sides still match.
        return Objects.equal(planId, that.planId) &&
                Objects.equal(slotId, that.slotId) &&
                Objects.equal(activityId, that.activityId) &&
                Objects.equal(groupTag, that.groupTag);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(planId, slotId, activityId, groupTag);
    }

    //endregion
}
