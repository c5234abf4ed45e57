/*
 * Pairs a SynConfigDTO snapshot with an integer configuration version so that both travel
 * together. Unlike its sibling DTOs, it has no Swagger annotations.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.synthesis.req;

import cn.com.talrevex.tuia.commercial.center.api.dto.synthesis.SynConfigDTO;

import java.io.Serializable;

public class SynVersionConfigReq implements Serializable {
    /**
     * This serialVersionUID is fixed explicitly. Keeping it unchanged lets previously serialized
     * instances still deserialize after compatible field changes.
     */
    private static final long serialVersionUID = -4273311054509763120L;
    private Integer configVersion;
    private SynConfigDTO config;

    public void setConfigVersion(Integer configVersion) {
        this.configVersion = configVersion;
    }

    public void setConfig(SynConfigDTO config) {
        this.config = config;
    }

    public Integer getConfigVersion() {
        return configVersion;
    }

    public SynConfigDTO getConfig() {
        return config;
    }
}
