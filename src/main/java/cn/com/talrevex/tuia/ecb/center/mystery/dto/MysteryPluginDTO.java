/*
 * Serializable entry holding a plugin id, an Integer value and an Integer proportion.
 * MysteryConfigDTO keeps a list of these as its prizes.
 */
package cn.com.talrevex.tuia.ecb.center.mystery.dto;

import java.io.Serializable;

public class MysteryPluginDTO implements Serializable {

    private static final long serialVersionUID = 228745208015212223L;

    private Long pluginId;

    private Integer value;

    /**
     * Boxed like every field here, so a null proportion is possible, and any code that sums or
     * compares proportions has to handle it.
     */
    private Integer proportion;

    public Long getPluginId() {
        return pluginId;
    }

    public void setPluginId(Long pluginId) {
        this.pluginId = pluginId;
    }

    public Integer getValue() {
        return value;
    }

    public void setValue(Integer value) {
        this.value = value;
    }

    public Integer getProportion() {
        return proportion;
    }

    public void setProportion(Integer proportion) {
        this.proportion = proportion;
    }
}
