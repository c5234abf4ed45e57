/*
 * Holds one activity id and plugin id pair. Both are boxed Longs, so either may be null when
 * unset.
 */
package cn.com.talrevex.tuia.adx.center.api.dto.card;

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
