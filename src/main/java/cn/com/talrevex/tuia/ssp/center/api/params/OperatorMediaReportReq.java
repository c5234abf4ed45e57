/*
 * Carries the fields of an operator media report request, from page, media and strategy
 * identifiers to per-platform credential values. Bean Validation checks it only when a caller
 * validates it: pageId, mediaPlatform and strategyId must be non-null, and remark may hold at most
 * 100 characters.
 */
package cn.com.talrevex.tuia.ssp.center.api.params;

import cn.com.talrevex.tuia.ssp.center.api.dto.BaseQueryDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.OperatorMediaReportConfigDto;

import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.ToString;
import org.hibernate.validator.constraints.Length;

/**
 * Lombok generates the accessors, toString, equals and hashCode; without callSuper, equals and
 * hashCode compare only the fields declared here and ignore those inherited from BaseQueryDto.
 */
@Data
@ToString
public class OperatorMediaReportReq extends BaseQueryDto {

    private Long    id;

    /**
     * 积木ID
     */
    @NotNull(message = "积木ID不能为空")
    private String  pageId;

    /**
     * 积木URL
     */
    private String  pageUrl;

    /**
     * 媒体ID
     */
    private Long    appId;

    /**
     * 媒体名称
     */
    private String  appName;

    /**
     * 媒体平台
     */
    @NotNull(message = "平台不能为空")
    private Integer mediaPlatform;

    /**
     * 媒体平台账号id
     */
    private String  accountId;

    /**
     * 策略ID
     */
    @NotNull(message = "策略不能为空")
    private Integer strategyId;

    /**
     * 备注
     */
    @Length(max = 100,message = "备注内容不能超过100个字")
    private String  remark;

    private List<OperatorMediaReportConfigDto> reportConfigList;

    /**
     * 工作台运营ID
     */
    private Long    operatorId;

    private Long createId;

    /**
     * 360paiAPPID
     */
    private String srcId;

    /**
     * This field and every field below it carry no constraint, so each may arrive null or empty.
     */
    private String extendValue;

    /**
     * 360应用Key
     */
    private String api360Key;

    /**
     * 360基础数据Key
     */
    private String api360Secret;

    /**
     * 网娱AppID<seccondAppId>
     */
    private String wnClientId;

    /**
     * 网娱Token<thirdAppId>
     */
    private String wnSecretkey;

    /**
     * 头条客户显示ID<accountId>
     */
    private String clientId;

    /**
     * 头条Secret<secret>
     */
    private String clientSecret;

    /**
     * 金额
     */
    private Long income;

    /**
     * apiId<apiId>
     */
    private String apiId;

    /**
     * apiKey<apiKey>
     */
    private String apiKey;

    /**
     * convId
     */
    private String convId;

    /**
     * token<headAk>
     */
    private String token;

    /**
     * appKey<secrectId>
     */
    private String appKey;

    /**
     * 凤凰 媒体端回传id
     */
    private String fenghuangConvertId;

    /**
     * 凤凰 媒体端转化密钥
     */
    private String fenghuangSecretKey;
}
