/*
 * Serializable request that carries a list of per-group test ratios for one slot, way group, put
 * way and region; Lombok gives a builder, both constructors, and equality over all five fields,
 * the list included.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.slotActivityWayGroup;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode
public class ReqActivityGroupTestRatio implements Serializable {
    private static final long serialVersionUID = -3989299491352110941L;


    private Long slotId;
    private Long wayGroupId;
    /**
     * 投放方式 0: 直投  1：ecpm高价  2：点击高价 3firstround
     */
    private Byte activityPutWay;
    private Long regionId;
    
    private List<GroupTest> groupTestList;

}
