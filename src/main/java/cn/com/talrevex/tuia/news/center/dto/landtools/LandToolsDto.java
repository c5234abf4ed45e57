/*
 * Serializable wrapper around a list of DoublePacketTools entries. The setter stores the caller's
 * list reference as is, and the getter returns that same reference, which stays null until the
 * setter is called.
 */
package cn.com.talrevex.tuia.news.center.dto.landtools;

import java.io.Serializable;
import java.util.List;

public class LandToolsDto implements Serializable {

    private static final long serialVersionUID = 1767139011242105240L;

    private List<DoublePacketTools> doublePacketTools;

    public List<DoublePacketTools> getDoublePacketTools() {
        return doublePacketTools;
    }

    public void setDoublePacketTools(List<DoublePacketTools> doublePacketTools) {
        this.doublePacketTools = doublePacketTools;
    }
}
