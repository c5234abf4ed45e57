/*
 * Lookup over two maps of FixAccount, one keyed by agent id and one by top agent id; the get
 * methods return the ids or date for a key, or an empty list or null when the map is null or lacks
 * the key.
 */
package cn.com.talrevex.tuia.core.api.dto.move;

import lombok.Data;

import java.io.Serializable;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

@Data
public class MoveFixData implements Serializable {

    private static final long serialVersionUID = 1L;

    private Map<Long, FixAccount> fixAccountMap;

    private Map<Long, FixAccount> newTopAgentAccountMap;

    /**
     * 代理商下是否有移交出去的账户
     */
    public boolean isMoveAgent(Long agentId) {
        // The null check lets an unfilled instance answer false instead of throwing.
        return fixAccountMap != null && fixAccountMap.containsKey(agentId);
    }

    /**
     * 一级代理商下是否有移交进来的账户
     */
    public boolean isMoveNewAgent(Long topAgentId) {
        return newTopAgentAccountMap != null && newTopAgentAccountMap.containsKey(topAgentId);
    }

    public List<Long> getFixAccountIds(Long agentId) {
        // With fixAccountMap {7 -> ids [1, 2]}, id 7 gives [1, 2] and id 8 gives an immutable
        // empty list, so callers must not add to the result.
        return isMoveAgent(agentId) ? fixAccountMap.get(agentId).getFixAccountIds() : Collections.emptyList();
    }

    public Date getFixDate(Long agentId) {
        // Returns null for an unknown agent, so callers must check it before using the date.
        return isMoveAgent(agentId) ? fixAccountMap.get(agentId).getFixDate() : null;
    }

    public List<Long> getNewAgentFixAccountIds(Long topAgentId) {
        return isMoveNewAgent(topAgentId) ? newTopAgentAccountMap.get(topAgentId).getFixAccountIds() : Collections.emptyList();
    }

    public Date getNewAgentFixDate(Long topAgentId) {
        return isMoveNewAgent(topAgentId) ? newTopAgentAccountMap.get(topAgentId).getFixDate() : null;
    }
}
