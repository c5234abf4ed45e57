/*
 * Lombok @Data generates the getters, setters, equals, hashCode and toString from the instance
 * fields below. Equality therefore compares every field, waitTime included, so two snapshots of
 * the same advert taken at different wait times are not equal.
 */
package cn.com.talrevex.tuia.core.api.dto.risk;

import java.io.Serializable;

import lombok.Data;

/**
 * 常用风控广告信息
 */
@Data
public class AdvertBaseRiskInfoDto implements Serializable {
    private static final long serialVersionUID = -4593749732905089345L;
    /**
     * 广告计划id
     */
    private Long advertId;
    /**
     * 广告计划名字
     */
    private String advertName;
    /**
     * 审核状态
     */
    private Integer validStatus;

    /**
     * 广告主名字
     */
    private String advertiserName;

    /**
     * 风控类型
     */
    private Integer type;

    /**
     * 代理公司名字
     */
    private String agentName;

    /**
     * 某个状态等待的时间
     */
    private Long waitTime;



    /**
     * 广告计划的类型
     */
    private Integer advertType;


}
