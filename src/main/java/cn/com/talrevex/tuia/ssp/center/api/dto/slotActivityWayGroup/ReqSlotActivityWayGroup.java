/*
 * Value key of slot, region and prop-publishing way; equals and hashCode compare all three fields,
 * so equal keys find each other in hash maps and sets.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.slotActivityWayGroup;

import com.google.common.base.Objects;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.io.Serializable;

@Builder
@AllArgsConstructor
@NoArgsConstructor
@Data
@ToString
public class ReqSlotActivityWayGroup implements Serializable {

    private Long slotId;
    private Long regionId;

    /**
     *  PMT发布道具方式（1:金币 2:流量-充值 3:流量-直冲 6:优惠券 7:流量-话费）
     */

    private Byte activityPutWay;
    // 关闭分组流量
    public final static int CLOSE_GROUP_FLOW = 0;
    // 开启分组流量
    public final static int OPEN_GROUP_FLOW = 1;

    @Override
    public boolean equals(Object o) {
        if (this == o){
            return true;
        }
        if (o == null || getClass() != o.getClass()){
            return false;
        }
        ReqSlotActivityWayGroup that = (ReqSlotActivityWayGroup) o;
        return Objects.equal(slotId, that.slotId) &&
                Objects.equal(regionId, that.regionId) &&
                Objects.equal(activityPutWay, that.activityPutWay);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(slotId, regionId, activityPutWay);
    }
}
