/*
 * Links one activity id to one plugin id as a plain serializable pair, with no checks on either
 * value.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.card;

import java.io.Serializable;

public class ActivityPluginRelationDto implements Serializable {

    private Long activityId;

    private Long pluginId;

    public Long getActivityId() {
        return activityId;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    public Long getPluginId() {
        return pluginId;
    }

    public void setPluginId(Long pluginId) {
        this.pluginId = pluginId;
    }
}
