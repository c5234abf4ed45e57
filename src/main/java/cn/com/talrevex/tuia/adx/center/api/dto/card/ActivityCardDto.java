/*
 * Groups a list of CardCollectDto cards under an activity id and a plugin id, with hand-written
 * accessors and no checks.
 */
package cn.com.talrevex.tuia.adx.center.api.dto.card;

import java.io.Serializable;
import java.util.List;

public class ActivityCardDto implements Serializable {


    private Long activityId;

    private Long pluginId;
    private List<CardCollectDto> cards;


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

    public List<CardCollectDto> getCards() {
        return cards;
    }

    /**
     * The setter keeps the caller's list reference, so later changes to that list show through
     * this object; null is accepted.
     */
    public void setCards(List<CardCollectDto> cards) {
        this.cards = cards;
    }
}
