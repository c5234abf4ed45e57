/*
 * Serializable transfer object for one cold-start A/B test configuration. It holds the advert,
 * orient package, media and optimization target, the test status and test window, a target
 * conversion count and an industry tag. Lombok @Getter and @Setter are its only behaviour, so it
 * has no equals or hashCode and instances compare by identity.
 */
package cn.com.talrevex.tuia.core.api.dto.advertZeroStart;

import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.Date;

/**
 * <p>冷启动A/B配置</p>
 */
@Getter
@Setter
public class AdvertZeroStartAbTestConfigDTO implements Serializable {

    /**
     * The fixed serialVersionUID keeps serialized instances readable after fields are added, as
     * long as the value stays unchanged.
     */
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

    @ApiModelProperty("创建时间")
    private Date gmtCreate;

    @ApiModelProperty("修改时间")
    private Date gmtModified;

    @ApiModelProperty("冷启动开始测试时间")
    private Date testStartTime;

    /**
     * Nothing here requires testEndTime to fall after testStartTime.
     */
    @ApiModelProperty("冷启动结束测试时间")
    private Date testEndTime;

    @ApiModelProperty("目标转化数")
    private Long targetTransformNum;

    @ApiModelProperty("新行业标签")
    private String newTrade;
}
