/*
 * Request carrying a list of ids together with a single advertiserId and agentId.
 */
package cn.com.talrevex.tuia.core.api.dto.req;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class ReqGetAdvertStatisticsDto implements Serializable {

    private static final long serialVersionUID = 949052598983211173L;

    private List<Long> ids;

    private Long advertiserId;

    private Long agentId;
}
