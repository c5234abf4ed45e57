/*
 * Serializable bean describing one advert as placed on a media. Lombok generates accessors,
 * equals, hashCode, toString, an empty constructor and an all-fields constructor.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.media;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * The all-arguments constructor takes the fields in declaration order, so reordering the fields
 * changes its parameter order.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class MediaAdvertDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
    *广告主体
    */
    private Long advertId;

    /**
    *广告投放id
    */
    private Long mediaAdvertId;

    /**
    *广告名称
    */
    private String advertName;

    /**
    *广告状态
    */
    private Integer advertStatus;

    /**
    *广告行业
    */
    private String advertIndustry;

    /**
    *广告预算
    */
    private Long advertBudget;

    /**
    *落地页
    */
    private String landingPage;

    /**
    *素材地址
    */
    private String materialUrl;

    /**
    *素材开关
    */
    private Integer materialSwitch;

    /**
    *审核状态
    */
    private Integer reviewStatus;

    /**
    *备注
    */
    private String remark;

    /**
    *负责人
    */
    private String aeName;

}
