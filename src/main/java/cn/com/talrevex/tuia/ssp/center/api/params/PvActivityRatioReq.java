/*
 * Serializable request for a slot's flow-segment activity ratio: region, segment and ratio, the
 * activity with its source, incentive text, promotion link and a record ID.
 */
package cn.com.talrevex.tuia.ssp.center.api.params;

import lombok.Data;

import java.io.Serializable;

@Data
public class PvActivityRatioReq implements Serializable {
    /**
     * Shares its value with UvActivityRatioReq; it only ties serialized forms to this class.
     */
    private static final long serialVersionUID = 758899481444923537L;
    /**
     * 流量段配比
     */
    private Integer flowStatus;

    /**
     * 活动配比
     */
    private Integer actRatio;

    /**
     * 广告位ID
     */
    private Long slotId;

    /**
     * 广告位regionId
     */
    private Long regionId;

    /**
     * 活动ID
     */
    private Long actId;

    /**
     * 激励语
     */
    private String activityUrlName;

    /**
     * 推广链接
     */
    private String activityUrl;

    /**
     * 活动来源
     */
    private Integer actSource;

    /**
     * ID
     */
    private Long id;

}
