/*
 * Request DTO that pairs a media app id with a list of finance configuration entries. It performs
 * no validation, and both fields are null until set.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.synthesis.req;

import cn.com.talrevex.tuia.commercial.center.api.dto.synthesis.SynConfigFinanceDTO;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * 描述：理财请求DTO
 */
public class SynConfigFinanceReqDTO implements Serializable {
    private static final long serialVersionUID = 1L;
    @ApiModelProperty("媒体ID")
    private Long appId;
    List<SynConfigFinanceDTO> financeList;

    public Long getAppId() {
        return appId;
    }

    public List<SynConfigFinanceDTO> getFinanceList() {
        return financeList;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public void setFinanceList(List<SynConfigFinanceDTO> financeList) {
        this.financeList = financeList;
    }
}
