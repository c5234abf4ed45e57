/*
 * A serializable response object for an operator's media report. Lombok's @Data generates the
 * getters, setters, equals, hashCode and toString for every field. It repeats the id-to-operatorId
 * fields of OperatorMediaReportStrategyDto, then adds a list of report configs and per-platform
 * key, secret and token strings.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;

@Data
public class OperatorMediaReportRspDTO implements Serializable {

    /**
     * Keeping this fixed at 1L lets previously serialized instances still deserialize after
     * compatible field changes.
     */
    private static final long serialVersionUID = 1L;
    private Long id;
    private Date gmtCreate;
    private Date gmtModified;
    private String pageId;
    private String pageUrl;
    private Long appId;
    private String appName;
    private Integer mediaPlatform;
    private String platformName;
    private String accountId;
    private Integer strategyId;
    private String remark;
    private Integer isDeleted;
    private String extendValue1;
    private Long createId;
    private Long income;
    private String extendValue2;
    private Long operatorId;
    /**
     * Never initialized here, so it stays null until a setter assigns it.
     */
    private List<OperatorMediaReportConfigDto> reportConfigList;

    // 扩展字段
    private String extendValue;
    
    private String srcId;
    
    private String api360Key;
    private String api360Secret;
    
    private String wnClientId;
    private String wnSecretkey;
    
    private String clientId;
    private String clientSecret;
    
    private String apiId;
    private String apiKey;
    
    private String convId;
    private String token;
    
    private String appKey;
    
    //凤凰
    private String fenghuangConvertId;
    private String fenghuangSecretKey;
}
