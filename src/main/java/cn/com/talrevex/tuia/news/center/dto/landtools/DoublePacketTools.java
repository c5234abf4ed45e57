/*
 * Serializable holder for a single Long identifier, doubleId, which LandToolsDto gathers into a
 * list.
 */
package cn.com.talrevex.tuia.news.center.dto.landtools;

import java.io.Serializable;

public class DoublePacketTools implements Serializable {

    /**
     * An explicit version id lets Java serialization accept streams from builds that added fields,
     * instead of rejecting them over a computed id.
     */
    private static final long serialVersionUID = -8432249334552733243L;
    /**
     * 新的登陆红包id
     */
    private Long doubleId;

    public Long getDoubleId() {
        return doubleId;
    }

    public void setDoubleId(Long doubleId) {
        this.doubleId = doubleId;
    }

}
