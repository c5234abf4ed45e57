/*
 * One move of account ids from an old agent to a new agent, stamped with a fixDate; MoveFixData
 * keys these by agent.
 */
package cn.com.talrevex.tuia.core.api.dto.move;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

@Data
public class FixAccount implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long oldAgentId;

    private Long newAgentId;

    private List<Long> fixAccountIds;

    private Date fixDate;
}
