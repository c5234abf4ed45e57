/*
 * Lombok-generated holder for one slot's stable traffic allocation, with the minimum, maximum and
 * current ratio for a charge type. Unlike the history record, gmtModified has no JsonFormat, so
 * its JSON form follows the mapper's default date handling.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 广告位流量分配稳定配置
 */
@Data
public class SlotFlowStableConfigDTO implements Serializable{

    private static final long serialVersionUID = 2551904844655956012L;

    /**id*/
    private Long id;
    /**应用id*/
    private Long appId;
    /**广告位id*/
    private Long slotId;
    /**广告位name*/
    private String slotName;
    /**计费类型*/
    private Integer chargeType;
    /**最小分配比例*/
    private Integer minRatio;
    /**最大分配比例*/
    private Integer maxRatio;
    /**当前分配比例*/
    private Integer currentRatio;
    /**修改时间*/
    private Date gmtModified;

}
