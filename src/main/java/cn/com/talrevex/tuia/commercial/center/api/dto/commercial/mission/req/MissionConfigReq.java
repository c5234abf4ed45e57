/*
 * Serializable request that pairs a config version string with a mission config DTO; Lombok's
 * @Data generates the accessors.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.commercial.mission.req;

import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.mission.MissionConfigDto;
import lombok.Data;

import java.io.Serializable;

@Data
public class MissionConfigReq implements Serializable {

    private static final long serialVersionUID = 9128834569779039102L;

    private String configVersion;

    private MissionConfigDto configDto;

    public MissionConfigReq(String configVersion, MissionConfigDto configDto) {
        this.configVersion = configVersion;
        this.configDto = configDto;
    }

    /**
     * Written out because the two-argument constructor suppresses the default one; it leaves both
     * fields null so setters can fill them.
     */
    public MissionConfigReq() {
    }
}
