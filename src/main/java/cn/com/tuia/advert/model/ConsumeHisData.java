/*
 * Holds a list of advert ids and a map from rule keys to Long counts as a serializable bean.
 */
package cn.com.tuia.advert.model;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * What a device consumed before: clicked adverts and tag rule counts.
 */
public class ConsumeHisData implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Both collections may be null until set, and getters hand back the stored collections rather
     * than copies, so edits made through them change this object.
     */
    private List<Long> consumeClickAdvertList;
    private Map<String, Long> tagRuleDataMap;

    public List<Long> getConsumeClickAdvertList() {
        return consumeClickAdvertList;
    }

    public void setConsumeClickAdvertList(List<Long> consumeClickAdvertList) {
        this.consumeClickAdvertList = consumeClickAdvertList;
    }

    public Map<String, Long> getTagRuleDataMap() {
        return tagRuleDataMap;
    }

    public void setTagRuleDataMap(Map<String, Long> tagRuleDataMap) {
        this.tagRuleDataMap = tagRuleDataMap;
    }
}
