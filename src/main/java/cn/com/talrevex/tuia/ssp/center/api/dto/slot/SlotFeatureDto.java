/*
 * Serializable holder of one ad slot's features: app and slot ids, slot type and the app's
 * industry tag ids. Lombok @Data generates its accessors, equals, hashCode and toString.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.slot;

import lombok.Data;
import lombok.ToString;

import java.io.Serializable;

@Data
@ToString
public class SlotFeatureDto implements Serializable {

    /**
     * 媒体主键
     */
    private Long appId;
    /**
     * 广告位主键
     */
    private Long slotId;

    /**
     * 广告位类型
     */
    private Integer slotType;

    /**
     * 广告位所属媒体一级行业
     */
    private Long appIndustryTagPid;

    /**
     * 广告位所属媒体行业
     */
    private Long appIndustryTagId;
}
