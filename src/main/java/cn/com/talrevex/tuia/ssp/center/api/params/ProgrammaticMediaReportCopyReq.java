/*
 * Describes a request to copy programmatic media report settings from one ad slot to another,
 * together with the account and credential values for the media platform. Bean Validation rejects
 * the request when the original slot ID, the target slot ID or the platform is null. Every other
 * field is an unconstrained, optional platform credential or identifier.
 */
package cn.com.talrevex.tuia.ssp.center.api.params;

import cn.com.talrevex.tuia.ssp.center.api.dto.BaseQueryDto;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class ProgrammaticMediaReportCopyReq extends BaseQueryDto {


    /**
     * The ID is fixed at 1L, so adding or removing fields leaves it unchanged, and keeping
     * serialized data compatible is up to whoever edits the class.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 原广告位ID
     */
    @NotNull(message = "原广告位ID不能为空")
    private Long originalSlotId;

    /**
     * 目标广告位ID
     */
    @NotNull(message = "目标广告位ID不能为空")
    private Long targetSlotId;

    /**
     * 账户ID
     */
    private String accountId;

    /**
     * 扩展值
     */
    private String extendValue;

    /**
     * 平台
     */
    @NotNull(message = "平台不能为空")
    private Integer mediaPlatform;

    /**
     * 管理员ID
     */
    private Long adminId;

    /**
     * 来源ID
     */
    private String srcId;

    /**
     * 360（appKey）
     */
    private String api360Key;

    /**
     * 360（apiSecret）
     */
    private String api360Secret;

    /**
     * 客户appId
     */
    private String wnClientId;

    /**
     * 客户secretKey
     */
    private String wnSecretkey;

    /**
     * 客户ID
     */
    private String clientId;

    /**
     * 客户密钥
     */
    private String clientSecret;

    /**
     * 接口ID
     */
    private String apiId;

    /**
     * apiKey
     */
    private String apiKey;

    /**
     * 渠道ID
     */
    private String convId;

    /**
     * Token
     */
    private String token;

    /**
     * APPKey
     */
    private String appKey;

    /**
     * 凤凰（渠道ID）
     */
    private String fenghuangConvertId;

    /**
     * 凤凰（secretKey）
     */
    private String fenghuangSecretKey;

    /**
     * 支付宝（AppId）
     */
    private String alipayAppId;

    /**
     * 支付宝（AccessToken）
     */
    private String alipayToken;

    /**
     * 支付宝（AccessTag）
     */
    private String alipayTag;

    /**
     * 支付宝（AccessPath）
     */
    private String alipayPath;

    /**
     * 广告主KEY
     */
    private String advertKey;

    /**
     * 投放账户ID
     */
    private String capitalld;

    /**
     * 转化调试标识
     */
    private Integer conversionDebug;



}
