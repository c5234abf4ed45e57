/*
 * Holds one auto-supplement configuration row for an ad slot. Lombok's @Data generates getters,
 * setters, equals, hashCode and toString over every field, and Serializable allows Java
 * serialization.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 自动补量的配置表
 */
@Data
public class AutoSupplementConfigDTO implements Serializable {

    /**
     * 广告位id
     */
    private Long slotId;

    /**
     * 位置，对应的策略id存放此处
     */
    private Long strategyId;

    /**
     * 自动补量的状态
     */
    private Integer supplementStatus;

    /**
     * top一的配置
     */
    private Integer topNStatus;

    /**
     * 补量的投放计划id
     */
    private String advertIdList;

    /**
     * pk
     */
    private Long id;

    /**
     * 创建时间
     */
    private Date gmtCreate;

    /**
     * Last-modified time of the row; like every field here, it is only filled through the
     * generated setter.
     */
    private Date gmtModified;
}
