/*
 * Stock-warning settings for one plugin: a list of threshold entries, the time of the last warning
 * and an on/off switch (0 off, 1 on). It is Serializable, and the nested
 * ActivityPluginWarnValveDto entries are Serializable too, so the whole list travels with it.
 */
package cn.com.talrevex.tuia.adx.center.api.dto;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class ActivityPluginWarnDto implements Serializable {
    private static final long serialVersionUID = -4646673483902985244L;

    /**
     * 插件id
     */
    private Long pluginId;
    /**
     * 闸门值
     */
    private List<ActivityPluginWarnValveDto> valves;
    /**
     * 最后一次预警时间
     */
    private Date lastWarn;

    /**
     * 预警开关, 0关1开
     */
    private Integer warnSwitch;

    public Long getPluginId() {
        return pluginId;
    }

    public void setPluginId(Long pluginId) {
        this.pluginId = pluginId;
    }

    public List<ActivityPluginWarnValveDto> getValves() {
        return valves;
    }

    public void setValves(List<ActivityPluginWarnValveDto> valves) {
        this.valves = valves;
    }

    public Date getLastWarn() {
        return lastWarn;
    }

    public void setLastWarn(Date lastWarn) {
        this.lastWarn = lastWarn;
    }

    public Integer getWarnSwitch() {
        return warnSwitch;
    }

    public void setWarnSwitch(Integer warnSwitch) {
        this.warnSwitch = warnSwitch;
    }
}
