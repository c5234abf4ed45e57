/*
 * Result of a consumption query: three top-level consumption totals plus one PageDto page of
 * per-account rows of the nested row type.
 */
package cn.com.talrevex.tuia.core.api.dto.account.rsp;

import cn.com.talrevex.tuia.core.api.dto.PageDto;
import lombok.Data;

import java.io.Serializable;

@Data
public class AdvertiserConsumeQueryResultDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long consumeTotalAmount;

    private Long cashConsumeAmount;

    private Long cashBackConsumeAmount;

    private PageDto<AdvertiserConsumeRecordDto> consumePageRecord;

    /**
     * Static nested row, so it is built and serialized without an enclosing result; it holds agent
     * names for levels one to four, split cash and cash-back consumption, and a string display
     * time.
     */
    @Data
    public static class AdvertiserConsumeRecordDto implements Serializable {

        private static final long serialVersionUID = 1L;

        private Long accountId;

        private Long agentId;

        private String agentName;

        private Long oneLevelAgentId;

        private String oneLevelAgentName;

        private String twoLevelAgentName;

        private String threeLevelAgentName;

        private String fourLevelAgentName;

        private String companyName;

        private String email;

        private Long totalCashConsume;

        private Long totalCashBackConsume;

        private Long totalConsume;

        private String displayTime;
    }
}
