/*
 * Carries one media page record: the page and app, the media platform, the linked strategy and
 * advertiser account, audit times, creator and operator ids, income, industry and two free
 * extension fields, as a plain serializable data object.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every non-static field, so
 * any field added here joins equality automatically.
 */
@Data
public class OperatorMediaReportStrategyRspDto implements Serializable {

    /**
     * A fixed serialVersionUID lets serialized forms stay readable after compatible changes such
     * as added fields.
     */
    private static final long serialVersionUID = 1L;

    /** 自增id */
    private Long id;

    /**
     * 创建时间
     */
    private Date gmtCreate;
    /**
     * 修改时间
     */
    private Date gmtModified;

    /** 页面id */
    private String pageId;

    /** 媒体url */
    private String pageUrl;

    /** 应用id */
    private Long appId;

    /** 应用名称 */
    private String appName;

    /** 媒体平台 */
    private Integer mediaPlatform;

    /** 平台名称 */
    private String platformName;

    /**广告主账户id*/
    private String accountId;

    /** 策略id*/
    private Integer strategyId;

    /** 备注 */
    private String remark;

    /** 是否逻辑删除 */
    private Integer isDeleted;

    /** 扩展字段1 */
    private String extendValue1;

    /**
     * createId 创建人id
     */
    private Long createId;

    /**
     * 收入
     */
    private Long income;
    /**
     * extendValue2 扩展字段
     */
    private String extendValue2;

    /**
     * 运营同学id
     */
    private Long operatorId;


    /**
     * 媒体页面合作类型
     */
    private Integer pageType;


    /**
     * 媒体页面行业名称
     */
    private String industryName;

    /**
     * 媒体页面行业id
     */
    private Long industryId;
}
