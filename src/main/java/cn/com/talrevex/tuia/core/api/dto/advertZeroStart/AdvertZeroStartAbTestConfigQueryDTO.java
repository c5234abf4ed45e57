/*
 * Query object for cold-start A/B test configurations, built on BaseQueryReq and so inheriting
 * whatever paging or common fields it defines. It repeats the DTO's fields with two differences:
 * gmtCreate is a String rather than a Date, and an advertIds list sits beside the single advertId.
 */
package cn.com.talrevex.tuia.core.api.dto.advertZeroStart;

import cn.com.talrevex.tuia.core.api.statistics.domain.BaseQueryReq;

import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * <p>冷启动测试配置
 *
 */
@Getter
@Setter
public class AdvertZeroStartAbTestConfigQueryDTO extends BaseQueryReq implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("id")
    private Long id;

    @ApiModelProperty("广告id")
    private Long advertId;

    @ApiModelProperty("配置id")
    private Long orientPkgId;

    @ApiModelProperty("媒体id")
    private Long appId;

    @ApiModelProperty("优化目标")
    private Integer subType;

    @ApiModelProperty("测试状态：0-排队中，1-测试中，2-测试完成，3-已过期，4-人工暂停")
    private Integer planStatus;

    /**
     * This field is a String, unlike the Date in the DTO and form, so copying by property name
     * between them skips it or needs conversion.
     */
    @ApiModelProperty("创建时间")
    private String gmtCreate;

    @ApiModelProperty("修改时间")
    private Date gmtModified;

    @ApiModelProperty("冷启动开始测试时间")
    private Date testStartTime;

    @ApiModelProperty("冷启动结束测试时间")
    private Date testEndTime;

    @ApiModelProperty("目标转化数")
    private Long targetTransformNum;

    @ApiModelProperty("新行业标签")
    private String newTrade;

    /**
     * This class does not reconcile advertIds with advertId; both can be set at once.
     */
    private List<Long> advertIds;
}
