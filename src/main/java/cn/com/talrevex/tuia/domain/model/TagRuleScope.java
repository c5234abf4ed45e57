/*
 * Plain holder for tag rule data: the rule objects both as a list and as a map keyed by string,
 * plus lists of tag numbers split into tagNums, level one, level two and userAllRoleTagNum. It has
 * no logic, so nothing here keeps the list, the map and the number lists consistent, and whoever
 * fills it must do so. The getters hand back the stored collections themselves, so a change made
 * through one is seen by everyone holding this object.
 */
package cn.com.talrevex.tuia.domain.model;

import cn.com.talrevex.tuia.domain.dataobject.TradeTagRuleScopeDO;

import java.util.List;
import java.util.Map;

public class TagRuleScope {
    private List<TradeTagRuleScopeDO> tags;
    private Map<String, TradeTagRuleScopeDO> tagRuleDOMap;

    private List<String> tagNums;
    private List<String> levelOneTagNum;
    private List<String> levelTwoTagNum;


    private List<String> userAllRoleTagNum;

    public List<String> getUserAllRoleTagNum() {
        return userAllRoleTagNum;
    }

    public void setUserAllRoleTagNum(List<String> userAllRoleTagNum) {
        this.userAllRoleTagNum = userAllRoleTagNum;
    }

    public Map<String, TradeTagRuleScopeDO> getTagRuleDOMap() {
        return tagRuleDOMap;
    }

    public void setTagRuleDOMap(Map<String, TradeTagRuleScopeDO> tagRuleDOMap) {
        this.tagRuleDOMap = tagRuleDOMap;
    }


    public List<TradeTagRuleScopeDO> getTags() {
        return tags;
    }

    public void setTags(List<TradeTagRuleScopeDO> tags) {
        this.tags = tags;
    }

    public List<String> getTagNums() {
        return tagNums;
    }

    public void setTagNums(List<String> tagNums) {
        this.tagNums = tagNums;
    }

    public List<String> getLevelOneTagNum() {
        return levelOneTagNum;
    }

    public void setLevelOneTagNum(List<String> levelOneTagNum) {
        this.levelOneTagNum = levelOneTagNum;
    }


    public List<String> getLevelTwoTagNum() {
        return levelTwoTagNum;
    }

    public void setLevelTwoTagNum(List<String> levelTwoTagNum) {
        this.levelTwoTagNum = levelTwoTagNum;
    }
}
