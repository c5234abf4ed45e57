/*
 * Carries one reflow plan as a plain data object: its validity window, reflow mode, external media
 * account and advert IDs, and the internal advert, advertiser, media and slot IDs with their
 * display names. It also holds the ratio, CTR and CVR baselines, order price, goods ID, switch,
 * deletion and task status codes, an error reason and audit timestamps. Lombok's @Getter and
 * @Setter generate a public getter and setter for each field declared here. No field carries
 * validation, so any value, including null, may be set. Because it extends BaseQueryReq, an
 * instance can be passed wherever that type is expected, with its inherited fields alongside
 * these.
 */
package cn.com.talrevex.tuia.core.api.dto.autoReflow;

import cn.com.talrevex.tuia.core.api.statistics.domain.BaseQueryReq;

import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>
 * 回流计划
 * </p>
 *
 */
@Getter
@Setter
public class AutoReflowConfigDTO extends BaseQueryReq implements Serializable {

    /**
     * Pinned to 1 so Java serialization does not derive an ID from the class shape. A stream
     * written earlier still deserializes after compatible edits such as adding a field, while
     * changing a field's type still fails on read.
     */
    private static final long serialVersionUID=1L;

    /**
     * ID
     */
    @ApiModelProperty("ID")
    protected Long id;

    /**
     * 回流计划有效开始时间
     */
    @ApiModelProperty("回流计划有效开始时间")
    private Date effectiveStartTime;

    /**
     * 回流计划有效结束时间
     */
    @ApiModelProperty("回流计划有效结束时间")
    private Date effectiveEndTime;

    /**
     * 回流模式 1:点击模式 2:转化模式 3:曝光模式
     */
    @ApiModelProperty("回流模式 1:点击模式 2:转化模式 3:曝光模式")
    private Integer reflowType;

    /**
     * 外部媒体名称
     */
    @ApiModelProperty("外部媒体名称")
    private String externalAppName;

    /**
     * 外部媒体账号ID,比如快手，巨量等
     */
    @ApiModelProperty("外部媒体账号ID,比如快手，巨量等")
    private String externalAccountId;

    /**
     * 外部广告计划ID,逗号分隔的字符串
     */
    @ApiModelProperty("外部广告计划ID,逗号分隔的字符串")
    private String externalAdvertId;

    /**
     * 推啊广告ID
     */
    @ApiModelProperty("推啊广告ID")
    private Long advertId;

    /**
     * 推啊配置Id
     */
    @ApiModelProperty("推啊配置Id")
    private Long orientPackageId;

    /**
     * 推啊广告名称
     */
    @ApiModelProperty("推啊广告名称")
    private String advertName;

    /**
     * 推啊广告主ID
     */
    @ApiModelProperty("推啊广告主ID")
    private Long accountId;

    /**
     * 推啊广告主名称
     */
    @ApiModelProperty("推啊广告主名称")
    private String accountName;

    /**
     * 推啊媒体ID
     */
    @ApiModelProperty("推啊媒体ID")
    private Long appId;

    /**
     * 推啊媒体名称
     */
    @ApiModelProperty("推啊媒体名称")
    private String appName;

    /**
     * 推啊广告位ID
     */
    @ApiModelProperty("推啊广告位ID")
    private Long slotId;

    /**
     * 刷量比例
     */
    @ApiModelProperty("刷量比例")
    private Integer brushRation;

    /**
     * Ctr基准线
     */
    @ApiModelProperty("Ctr基准线")
    private Integer ctr;

    /**
     * Cvr基准线
     */
    @ApiModelProperty("Cvr基准线")
    private Integer cvr;

    /**
     * 订单单价
     */
    @ApiModelProperty("订单单价")
    private BigDecimal price;

    /**
     * 商品id
     */
    @ApiModelProperty("商品id")
    private Long goodsId;

    /**
     * 计划开关状态 1:开 0:关闭
     */
    @ApiModelProperty("计划开关状态 1:开 0:关闭")
    private Integer switchStatus;

    /**
     * 是否删除 1:已删除 0:未删除
     */
    @ApiModelProperty("是否删除 1:已删除 0:未删除")
    private Boolean isDeleted;

    /**
     * 任务状态 1:刷量中 2:已暂停 3:回流结束 4:回流中止
     */
    @ApiModelProperty("任务状态 1:刷量中 2:已暂停 3:回流结束 4:回流中止")
    private Integer planStatus;

    /**
     * 异常原因
     */
    @ApiModelProperty("异常原因")
    private String errorReason;

    /**
     * 创建时间
     */
    @ApiModelProperty("创建时间")
    private Date gmtCreate;

    /**
     * 更新时间
     */
    @ApiModelProperty("更新时间")
    private Date gmtModified;


}
