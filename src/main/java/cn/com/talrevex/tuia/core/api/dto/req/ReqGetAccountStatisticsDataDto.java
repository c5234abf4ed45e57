/*
 * Account statistics query over a startTime to endTime window, narrowed by advertiserIds, agentId,
 * topAgentId, companyName or email, with a rowStart value for paging.
 */
package cn.com.talrevex.tuia.core.api.dto.req;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

@Data
public class ReqGetAccountStatisticsDataDto implements Serializable {

    private static final long serialVersionUID = -940251141603976439L;

    private List<Long> advertiserIds;

    private Date endTime;

    private Date startTime;

    private Long agentId;

    private String companyName;

    private String email;

    private Integer rowStart;

    private Long topAgentId;
}
