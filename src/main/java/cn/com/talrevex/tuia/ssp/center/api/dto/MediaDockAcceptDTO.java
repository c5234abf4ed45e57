/*
 * Carries one media dock record keyed by media, slot and device, with funnel counts from requests
 * through installs, an accept status, timestamps and virtual prize flags. Lombok @Data generates
 * accessors, toString, equals and hashCode, and by default equals and hashCode compare only fields
 * declared here, not those inherited from BaseQueryDto.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.util.Date;

import lombok.Data;

/**
 * 媒体方对接接口
 **/
@Data
public class MediaDockAcceptDTO extends BaseQueryDto {

    /**
     * Every field is a wrapper type, so an unset count reads as null rather than zero.
     */
    private Long id;

    /**
     * 媒体ID
     */
    private Long mediaId;

    /**
     * 广告位ID
     */
    private Long slotId;

    /**
     * 原始设备号
     */
    private String deviceId;

    /**
     * 设备号ID,MD5加密后
     */
    private String deviceIdMd5;

    /**
     * 请求数
     */
    private Long requestCount;

    /**
     * 成功返回数
     */
    private Long requestSuccessCount;

    /**
     * 实际展示数
     */
    private Long showCount;

    /**
     * 点击数
     */
    private Long clickCount;

    /**
     * 参与活动数
     */
    private Long activityJoinCount;

    /**
     * 开始下载数
     */
    private Long downloadBeginCount;

    /**
     * 下载成功数
     */
    private Long downloadCount;

    /**
     * 开始安装数
     */
    private Long installBeginCount;

    /**
     * 安装成功数
     */
    private Long installCount;

    /**
     * 配置状态
     */
    private Integer acceptStatus;

    /**
     * 自动计划更新时间
     */
    private Date planUpdateTime;

    /**
     * 接口上报数据回流时间
     */
    private Date dataRefluxTime;

    private Date gmtCreate;

    private Date gmtModified;

    /**
     * Held as a String, unlike the Long ids above.
     */
    private String userId;

    /**
     * 是否推送虚拟成功的标志（0无虚成，1有虚成）
     */
    private Integer virtualPrizeStatus;

    /**
     * 具有虚实关联关系的虚拟奖中的奖成功数
     */
    private Integer chargeSuccessCount;
}
