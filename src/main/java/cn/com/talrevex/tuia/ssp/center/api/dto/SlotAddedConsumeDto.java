/*
 * Serializable Lombok data bean that pairs an app and slot with a date string and their cumulative
 * value-added consumption.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import lombok.Data;

import java.io.Serializable;

/**
 * 广告位增值消耗入库
 */
@Data
public class SlotAddedConsumeDto implements Serializable {

    private static final long serialVersionUID = -8016271393111831999L;

    private Long appId;

    private Long slotId;

    /**
     * 时间
     */
    private String curDate;

    /**
     * 累计增值消耗
     */
    private Long valueAddedConsume;

}
