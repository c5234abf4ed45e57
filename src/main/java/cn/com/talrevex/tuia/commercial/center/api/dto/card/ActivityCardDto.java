/*
 * Bundles a card activity's configuration: the activity id, the plugin id and the list of card
 * definitions that belong to it.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.card;

import java.io.Serializable;
import java.util.List;

/*
卡片活动配置传输实体
 */
public class ActivityCardDto implements Serializable {

    private Long activityId;

    private Long pluginId;

    public Long getActivityId(){
        return activityId;
    }

    public void setActivityId(Long activityId){
        this.activityId = activityId;
    }

    public Long getPluginId() {
        return pluginId;
    }

    public void setPluginId(Long pluginId) {
        this.pluginId = pluginId;
    }

    /**
     * This is an ordinary field even though it is declared after the accessors. The list is stored
     * and returned by reference and is null until set.
     */
    private List<CardCollectDto> cards;

    public List<CardCollectDto> getCards() {
        return cards;
    }

    public void setCards(List<CardCollectDto> cards) {
        this.cards = cards;
    }
}
