/*
 * Describes a limit on one advert's targeting package at one app: app name, account, source and
 * status, a string date range and weekly cycle, daily budget, yesterday's launches and conversion
 * rate, and a tag name.
 */
package cn.com.talrevex.tuia.core.api.dto;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class AdvertLimitDto extends BaseDto {

    private static final long serialVersionUID = 2792133721557023544L;

    /** 自动限流类型: 消耗提醒 */
    public static final Integer COST_REMIND = 1;

    /** 自动限流类型: 媒体互通 */
    public static final Integer MEDIA_INTERFLOW = 2;

    private Long appId;

    private Long orientPkgId;

    private Long advertId;

    private String startDate;

    private String endDate;

    private String appName;

    private String appAccount;

    private Integer appSource;

    private Integer dailyBudget;

    private Boolean ifAppPackage;

    private Integer appStatus;

    private String cyclicityWeek;

    private Integer isSlotAll;

    private Long yesterLaunch;

    private Double yesterdayCVR;

    /**
     * Holds COST_REMIND (1) or MEDIA_INTERFLOW (2). Compare with equals, because both constants
     * are boxed Integer values.
     */
    private Integer autoLimitType;

    private String tagName;
}
