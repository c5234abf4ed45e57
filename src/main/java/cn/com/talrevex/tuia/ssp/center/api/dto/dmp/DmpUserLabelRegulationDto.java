/*
 * Defines a user label rule: how the label is updated and created, and which time window,
 * dimension, behaviours and installed-app conditions select users. Lombok supplies accessors and
 * field-wise equality.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.dmp;

import io.swagger.annotations.ApiModelProperty;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

/**
 * @description: 用户标签规则
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode
public class DmpUserLabelRegulationDto {

    @ApiModelProperty("主键Id")
    private Long id;

    @ApiModelProperty("标签Code")
    private String currentCode;

    @ApiModelProperty("更新方式 1手动更新，2例行更新")
    private Integer updateRegulation;

    @ApiModelProperty("创建方式 1规则清洗，2用户广告行为，3用户app安装行为")
    private Integer createRegulation;

    /**
     * A window length in days, one of 90, 30, 14 or 7.
     */
    @ApiModelProperty("时间维度 90天，30天，14天，7天")
    private Integer timeDimension;

    /**
     * Uses the same codes as DimensionDto.dimensionType.
     */
    @ApiModelProperty("维度 1广告主 2广告计划 3广告行业")
    private Integer dimension;

    @ApiModelProperty("维度Ids json格式")
    private List<KeyValueDto> dimensionIds;

    @ApiModelProperty("用户行为: 1曝光无点击，2点击，3点击无转化，4落地页转化，5启动app，6注册app，7付费，8完件，9留存")
    private List<KeyValueDto> userBehavior;

    /**
     * The match mode, 1 equals or 2 contains, is applied to userInstallRegulation.
     */
    @ApiModelProperty("用户安装app: 1等于，2包含")
    private Integer userInstall;

    @ApiModelProperty("用户安装app规则值")
    private List<KeyValueDto> userInstallRegulation;

}
