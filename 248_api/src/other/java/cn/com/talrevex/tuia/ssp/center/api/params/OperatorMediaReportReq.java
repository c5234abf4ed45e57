/*
 * Carries one operator media report request on top of the query fields inherited from
 * BaseQueryDto: page and app identity, the platform and strategy, a report config list, and
 * per-platform credential fields. Bean Validation annotations require pageId, mediaPlatform and
 * strategyId and cap remark at 100 characters, but they only take effect when a validator is run
 * on the object.
 */
package cn.com.talrevex.tuia.ssp.center.api.params;

import cn.com.talrevex.tuia.ssp.center.api.dto.BaseQueryDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.OperatorMediaReportConfigDto;

import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;
import org.hibernate.validator.constraints.Length;

@Data
public class OperatorMediaReportReq extends BaseQueryDto {

    private Long id;

    @NotNull(message = "积木ID不能为空")
    private String pageId;

    private String pageUrl;

    private Long appId;

    private String appName;

    @NotNull(message = "平台不能为空")
    private Integer mediaPlatform;

    private String accountId;

    @NotNull(message = "策略不能为空")
    private Integer strategyId;

    @Length(max = 100,message = "备注内容不能超过100个字")
    private String remark;

    private List<OperatorMediaReportConfigDto> reportConfigList;

    private Long operatorId;

    private Long createId;

    /**
     * 腾讯广告平台
     */
    private String srcId;

    /**
     * 今日头条广告平台
     */
    private String extendValue;

    /**
     * 360
     */
    private String api360Key;
    private String api360Secret;

    /**
     * 网易关键字
     */
    private String wnClientId;
    private String wnSecretkey;

    /**
     * 网易RTA
     */
    private String clientId;
    private String clientSecret;

    /**
     * 手百RTA
     */
    private Long income;

    /**
     * 粽子
     */
    private String apiId;
    private String apiKey;
    private String convId;
    private String token;
    private String appKey;

    /**
     * 凤凰
     */
    private String fenghuangConvertId;
    private String fenghuangSecretKey;

    /**
     * UC
     */
    private Integer pageType;

    /**
     * vivo
     */
    private Long industryId;
    private String advertKey;


}
