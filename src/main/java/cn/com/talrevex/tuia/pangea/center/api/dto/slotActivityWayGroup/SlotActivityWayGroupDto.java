/*
 * Serializable record tying an ad slot and region to an activity put-way and a flow-distribution
 * status, all as nullable wrapper fields.
 */
package cn.com.talrevex.tuia.pangea.center.api.dto.slotActivityWayGroup;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The all-args constructor takes the five fields in declaration order, so reordering them changes
 * its signature.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class SlotActivityWayGroupDto implements Serializable {


    /** 主键ID **/
    private Long id;
    /** 广告位ID **/
    private Long slotId;
    /** 区域ID **/
    private Long regionId;
    /** 活动投放方式 **/
    private Byte activityPutWay;
    /** 开启流量分发状态 **/
    private Byte actGroupFlowStatus;

}
