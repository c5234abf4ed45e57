/*
 * Holds one row of a paged testing-material listing, covering the advert, its material, its switch
 * and review state, and audit times. Lombok generates accessors, chained setters, equality,
 * toString and both constructors. advertBudget is counted in hundredths of the currency unit, so
 * 5000 means 50.00.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote.media.dto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.util.Date;

/**
 * The all-arguments constructor takes all fourteen fields in declaration order; materialSwitch
 * uses 0 for on and 1 for off.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Accessors(chain = true)
public class TestingMaterialVo implements Serializable {

    /**
     * A fixed serialVersionUID lets serialized instances still deserialize after compatible
     * changes to the class.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 广告ID
     */
    private Long advertId;

    /**
     * mediaAdvertId
     */
    private Long mediaAdvertId;

    /**
     * 广告名称
     */
    private String advertName;

    /**
     * 广告状态
     */
    private Integer advertStatus;

    /**
     * 广告行业
     */
    private String advertIndustry;

    /**
     * 广告日预算，单位：分
     */
    private Long advertBudget;

    /**
     * 落地页地址
     */
    private String landingPage;

    /**
     * 测试素材地址
     */
    private String materialUrl;

    /**
     * 素材开关状态，0：开启；1：关闭
     */
    private Integer materialSwitch;

    /**
     * 素材审核状态
     */
    private Integer reviewStatus;

    /**
     * 素材异常信息
     */
    private String remark;

    /**
     * AE姓名
     */
    private String aeName;

    /**
     * 添加时间
     */
    private Date gmtCreate;

    /**
     * 修改时间
     */
    private Date gmtModified;


}
