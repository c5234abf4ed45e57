/*
 * Serializable request holding a slot and its region, a split type and ratio, an activity source
 * and the activity IDs as one string; RemoteActRatioService.addUvAct takes it.
 */
package cn.com.talrevex.tuia.ssp.center.api.params;

import lombok.Data;

import java.io.Serializable;

@Data
public class UvActivityRatioReq implements Serializable {
    /**
     * Fixed version ID keeps serialized instances compatible.
     */
    private static final long serialVersionUID = 758899481444923537L;

    private Integer splitType;

    /**
     * 分流比例
     */
    private Integer splitRatio;

    /**
     * 广告位ID
     */
    private Long slotId;

    /**
     * 广告位regionId
     */
    private Long regionId;

    /**
     * 活动ID list
     */
    private String actIds;

    /**
     * 活动来源
     */
    private Integer actSource;
}
