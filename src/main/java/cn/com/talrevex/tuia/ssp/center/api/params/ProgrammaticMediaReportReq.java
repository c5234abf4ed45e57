/*
 * Request body for saving a programmatic media report setup for one ad slot, extending
 * BaseQueryDto. Bean Validation requires slotId, mediaPlatform and strategyId to be non-null and
 * caps remark at 100 characters. No other field is checked, so both lists and every platform
 * credential may be null. Lombok generates the accessors, equality and toString.
 */
package cn.com.talrevex.tuia.ssp.center.api.params;

import cn.com.talrevex.tuia.ssp.center.api.dto.BaseQueryDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ProgrammaticMediaReportConfigDTO;
import cn.com.talrevex.tuia.ssp.center.api.dto.ProgrammaticMediaReportTimeIncomeDTO;

import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import org.hibernate.validator.constraints.Length;

/**
 * With callSuper = false, equals and hashCode compare only the fields declared here, so two
 * requests that differ only in inherited BaseQueryDto fields are equal.
 */
@Getter
@Setter
@EqualsAndHashCode(callSuper = false)
@ToString
public class ProgrammaticMediaReportReq extends BaseQueryDto {
    /**
     * 编辑时候的主键id
     */
    private Long id;
    /**
     * 广告位id
     */
    @NotNull(message = "广告位ID不能为空")
    private Long slotId;
    /**
     * 广告位名称（页面展示使用）
     */
    private String slotName;
    /**
     * 应用id
     */
    private Long appId;
    /**
     * 应用名称（页面展示使用）
     */
    private String appName;
    /**
     * 媒体平台id
     */
    @NotNull(message = "平台不能为空")
    private Integer mediaPlatform;
    /**
     * 账户id（页面展示使用）
     */
    private String accountId;
    /**
     * 匹配策略id
     */
    @NotNull(message = "策略不能为空")
    private Integer strategyId;

    /**
     * 备注
     */
    @Length(max = 100, message = "备注内容不能超过100个字")
    private String remark;
    /**
     * 上报回传配置
     */
    private List<ProgrammaticMediaReportConfigDTO> reportConfigList;
    // 操作人id
    private Long operateId;
    /**
     * srcid
     */
    private String srcId;
    private String extendValue;
    /**
     * 360
     */
    private String api360Key;
    /**
     * Paired with api360Key under the group comment above, but no validation requires the two to
     * be set together.
     */
    private String api360Secret;
    /**
     * wnmobi
     */
    private String wnClientId;
    private String wnSecretkey;
    /**
     * natesign
     */
    private String clientId;
    private String clientSecret;
    /**
     * Has no constraint, so null, zero or negative values pass validation.
     */
    private Long income;
    /**
     * adtalk
     */
    private String apiId;
    private String apiKey;
    private String convId;
    private String token;
    /**
     * oppo
     */
    private String appKey;
    /**
     * 凤凰网所需数据
     */
    private String fenghuangConvertId;
    private String fenghuangSecretKey;
    /**
     * 行业
     */
    private String industryName;
    /**
     * Set independently of industryName; nothing here checks that the code and the name agree.
     */
    private Integer industry;
    /**
     * 支付宝
     */
    private String alipayAppId;
    private String alipayToken;
    private String alipayTag;
    /**
     * 支付宝路径
     */
    private String alipayPath;
    /**
     * advertKey
     */
    private String advertKey;
    /**
     * 签名是否优先上报
     */
    private Integer signPriorityReport;
    /**
     * domain
     */
    private String putDomain;

    private String capitalld;
    /**
     * 是否是测试回传
     */
    private Integer conversionDebug;

    /**
     * 时间段收益
     */
    private Integer timeIncomeEnable;
    private List<ProgrammaticMediaReportTimeIncomeDTO> timeIncomeList;
}
