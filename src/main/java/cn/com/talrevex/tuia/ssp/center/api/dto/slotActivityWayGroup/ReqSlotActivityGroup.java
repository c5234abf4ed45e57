/*
 * Serializable key made of slot id, region id and group sort, built through Lombok. Its own equals
 * and hashCode use Guava Objects, so two keys match when all three fields are equal, and a null
 * field matches only null.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.slotActivityWayGroup;

import com.google.common.base.Objects;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class ReqSlotActivityGroup implements Serializable{
    private Long slotId;
    private Long regionId;
    private Byte groupSort;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ReqSlotActivityGroup that = (ReqSlotActivityGroup) o;
        return Objects.equal(slotId, that.slotId) &&
                Objects.equal(regionId, that.regionId) &&
                Objects.equal(groupSort, that.groupSort);
    }

    @Override
    public int hashCode() {
        // The hash uses the same three fields as equals, so equal keys always land in the same
        // hash bucket.
        return Objects.hashCode(slotId, regionId, groupSort);
    }

}
