package cn.com.talrevex.tuia.ssp.center.api.params;

import cn.com.talrevex.tuia.ssp.center.api.dto.BaseQueryDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ProgrammaticMediaReportConfigDTO;

import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;
import org.hibernate.validator.constraints.Length;

/**
 * ProgrammaticMediaReportReq
 **/
@Data
public class ProgrammaticMediaReportReq extends BaseQueryDto {

    /**
     * 标识ID
     */
    private Long id;

    /**
     * 广告位ID
     */
    @NotNull(message = "广告位ID不能为空")
    private Long slotId;
    /**
     * 广告名称
     */
    private String slotName;

    /**
     * 应用id
     */
    private Long appId;
    /**
     * 应用名称
     */
    private String appName;

    /**
     * 平台
     */
    @NotNull(message = "平台不能为空")
    private Integer mediaPlatform;

    /**
     * 账号
     */
    private String accountId;

    /**
     * 策略
     */
    @NotNull(message = "策略不能为空")
    private Integer strategyId;

    /**
     * 备注
     */
    @Length(max = 100,message = "备注内容不能超过100个字")
    private String remark;

    /**
     * 配置
     */
    private List<ProgrammaticMediaReportConfigDTO> reportConfigList;


    /**
     * 主账号id
     */
    private Long operateId;

    //  360媒体开始
    /**
     * srcId
     */
    private String srcId;
    /**
     * downloadUrl
     */
    private String extendValue;
    /**
     * api360Key
     */
    private String api360Key;
    /**
     * api360Secret
     */
    private String api360Secret;
    //  360媒体结束

    //  网易媒体开始
    /**
     * wnClientId
     */
    private String wnClientId;
    /**
     * wnSecretkey
     */
    private String wnSecretkey;
    //  网易媒体结束


    //  腾讯媒体开始
    /**
     * 客户端ID
     */
    private String clientId;
    /**
     * 客户端密钥
     */
    private String clientSecret;
    //  腾讯媒体结束

    /**
     * 收入阶梯
     */
    private Long income;
}
