/*
 * Serializable response record for one programmatic media report entry: slot, platform, account,
 * strategy, operator, income, several API key strings and a config list. Lombok @Data generates
 * all accessors, equals and hashCode.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class ProgrammaticMediaReportHisRspDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long id;
    private Long slotId;
    private Integer mediaPlatform;
    private String accountId;
    private Integer strategyId;
    private String remark;
    /**
     * The generated equals compares this list element by element, so it relies on the element
     * type's own equals.
     */
    private List<ProgrammaticMediaReportConfigHisDTO> reportConfigList;
    private Long operateId;
    private String operateName;
    private String extendValue;
    private String srcId;
    private String api360Key;
    private String api360Secret;
    private String wnClientId;
    private String wnSecretkey;
    private String clientId;
    private String clientSecret;
    private Long income;
    private String apiId;
    private String apiKey;
}
