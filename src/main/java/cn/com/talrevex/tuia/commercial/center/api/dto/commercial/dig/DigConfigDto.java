/*
 * Serializable carrier of one dig configuration: a timestamp, a version string, an
 * integer-to-integer prize map and a list of per-node prize entries. Accessors store and return
 * the caller's own map and list references, so later changes on either side are seen by both.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.commercial.dig;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class DigConfigDto implements Serializable {

    private static final long serialVersionUID = -413791176609699423L;

    private Long timestamp;

    private String configVersion;

    /**
     * Keys and values are boxed, so get with an absent key yields null, not zero, and unboxing
     * that result throws NullPointerException.
     */
    private Map<Integer, Integer> nodePrizes;

    private List<NodePrizeConfigDto> nodePrizesConfig;

    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public String getConfigVersion() {
        return configVersion;
    }

    public void setConfigVersion(String configVersion) {
        this.configVersion = configVersion;
    }

    public Map<Integer, Integer> getNodePrizes() {
        return nodePrizes;
    }

    public void setNodePrizes(Map<Integer, Integer> nodePrizes) {
        this.nodePrizes = nodePrizes;
    }

    public List<NodePrizeConfigDto> getNodePrizesConfig() {
        return nodePrizesConfig;
    }

    public void setNodePrizesConfig(List<NodePrizeConfigDto> nodePrizesConfig) {
        this.nodePrizesConfig = nodePrizesConfig;
    }
}
