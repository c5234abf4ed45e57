/*
 * Bundles a map of MissionItem entries keyed by string with a config version string and a
 * timestamp, using ordinary void setters.
 */
package cn.com.talrevex.tuia.adx.center.api.dto.plant.configV2.mission;

import java.io.Serializable;
import java.util.Map;

public class MissionConfigDto implements Serializable {

    private static final long serialVersionUID = -63276582858110488L;

    /**
     * 配置的时间戳
     */
    private Long timestamp;

    private String configVersion;

    /**
     * Stored and returned as the same Map object, so edits made through getMission change this DTO
     * too.
     */
    private Map<String, MissionItem> mission;

    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public Map<String, MissionItem> getMission() {
        return mission;
    }

    public void setMission(Map<String, MissionItem> mission) {
        this.mission = mission;
    }

    public String getConfigVersion() {
        return configVersion;
    }

    public void setConfigVersion(String configVersion) {
        this.configVersion = configVersion;
    }
}
