/*
 * Holds a request that splits traffic from one entry type across activity center, main venue,
 * activity, direct page, URL and ad targets, each with a percentage and per-target lists. Bean
 * Validation checks the annotated fields, Lombok supplies accessors, equality and toString, and
 * Swagger documents each field.
 */
package cn.com.talrevex.tuia.pangea.manager.biz.model.req;

import cn.com.talrevex.tuia.activity.center.api.dto.RateDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.hibernate.validator.constraints.Range;

@Getter
@Setter
@EqualsAndHashCode
@ApiModel
@ToString
public class ProbReq implements Serializable {

    private static final long serialVersionUID = 3903743619492960664L;
    /**
     * Required and limited to 1 through 13 by Range, though the description lists only codes 1, 2
     * and 4.
     */
    @ApiModelProperty(value = "流量入口类型，1：浮标，2：返回拦截,4:福利按钮", required = true)
    @NotNull(message = "流量入口类型不能为空")
    @Range(min = 1L, max = 13L)
    private Integer type;
    /**
     * Range accepts null, so this percentage may be omitted, and only values outside 0 to 100 fail
     * validation.
     */
    @ApiModelProperty(value = "活动中心概率", required = true)
    @Range(min = 0L, max = 100L)
    private Integer actCenter;
    @ApiModelProperty(value = "活动中心浮标", required = true)
    private Long actCenterBuoyId;
    @ApiModelProperty(value = "主会场概率", required = true)
    @Range(min = 0L, max = 100L)
    private Integer mainMeet;
    /**
     * Unlike its neighbours this field has no constraint, so any integer or null passes
     * validation.
     */
    @ApiModelProperty(value = "活动概率")
    private Integer activity;
    /**
     * Both NotNull and Range apply here, so a missing value or one such as 101 is rejected.
     */
    @ApiModelProperty(value = "直达页概率", required = true)
    @NotNull(message = "活动概率不能为空")
    @Range(min = 0L, max = 100L)
    private Integer directPage;
    @ApiModelProperty(value = "落地页url概率", required = true)
    @NotNull(message = "落地页url概率不能为空")
    @Range(min = 0L, max = 100L)
    private Integer url;
    @ApiModelProperty(value = "主会场推广计划ID和对应概率")
    private List<RateDto> mainMeetList;
    @ApiModelProperty(value = "活动推广计划ID和对应概率")
    private List<RateDto> activityList;
    /**
     * Typed as UrlRate, whereas the other rate lists use RateDto.
     */
    @ApiModelProperty(value = "落地页url列表概率")
    private List<UrlRate> allUrlList;
    @ApiModelProperty(value = "安卓落地页url列表概率")
    private List<RateDto> urlList;
    @ApiModelProperty(value = "落地页url对应浮标")
    private List<Long> buoyIdList;
    @ApiModelProperty(value = "直投页列表")
    private List<RateDto> directPageList;
    @ApiModelProperty(value = "广告概率")
    private Integer advert;

    @ApiModelProperty(value = "广告直投时的定制浮标")
    private List<Long> advertBouyIds;

    @ApiModelProperty(value = "广告ids")
    private List<Long> advertIds;

    /**
     * Stored as a plain integer, so no range check limits it to the 0 and 1 values described.
     */
    @ApiModelProperty(value = "定向模式开关，0.不开启 1.开启")
    private Integer isDirectAdvert;
    @ApiModelProperty(value = "定向模式，1.仅投 2，优先投")
    private Integer directModel;

    @ApiModelProperty(value = "广告位列表")
    private String advertsLocation;
    @ApiModelProperty(value = "配置项的id")
    private Long id;
    @ApiModelProperty(value = "配置项的标题")
    private String buoyTitle;
    @ApiModelProperty(value = "人群包")
    private String peopleTag;

    @ApiModelProperty(value = "测试类型，0：活动ABTest，1：浮标，2：下拉，3：返回拦截，11：响应式插件，21：弹层")
    private Integer testType;
    @ApiModelProperty(value = "0不是返回拦截，1一次返回拦截，2二次返回拦截，3三次返回拦截")
    private Integer backType;
}
