/*
 * Groups the advert ids and the shield sets (materials, landing pages of several kinds, special
 * materials) that filtering code reads together. Every field starts null, so callers must
 * null-check or set each collection before reading it. Setters keep the caller's collection
 * reference and getters hand back that same reference, so edits made through either side change
 * this object.
 */
package cn.com.talrevex.tuia.domain.dataobject;

import java.util.Map;
import java.util.Set;

public class AdvertFilterKeywordDO extends BaseDO {

    /** 广告Id */
    private Set<Long> advertIdList;

    /** 屏蔽素材列表*/
    private Map<Long,Set<Long>> shieldMaterialList;

    /** 被屏蔽的普通落地页列表*/
    private Set<Long> shieldNormalLandingList;

    /** 被屏蔽的shunt落地页列表*/
    private Set<Long> shieldSpecialLandingList;

    /** 被屏蔽的shunt落地页列表 abtest*/
    private Map<Long,Set<String>> shieldABTestLandingPageList;

    /** 被屏蔽的新媒体落地页列表*/
    private Set<Long> shieldNewMediaLandingPageList;

    /** 在config_landing_page中被屏蔽的落地页id*/
    private Map<Long,Set<Long>> shieldConfigLandingPageList;

    /** 被屏蔽的特殊素材*/
    private Set<Long> shieldSpecialMaterialList;

    /**
     * Returns the stored set itself, or null when never set; adding to it changes this object's
     * advert ids.
     */
    public Set<Long> getAdvertIdList() {
        return advertIdList;
    }

    public void setAdvertIdList(Set<Long> advertIdList) {
        this.advertIdList = advertIdList;
    }

    public Set<Long> getShieldNormalLandingList() {
        return shieldNormalLandingList;
    }

    public void setShieldNormalLandingList(Set<Long> shieldNormalLandingList) {
        this.shieldNormalLandingList = shieldNormalLandingList;
    }

    public Set<Long> getShieldSpecialLandingList() {
        return shieldSpecialLandingList;
    }

    public void setShieldSpecialLandingList(Set<Long> shieldSpecialLandingList) {
        this.shieldSpecialLandingList = shieldSpecialLandingList;
    }

    /**
     * Unlike the other maps, the values here are sets of strings rather than Long ids, so lookups
     * must use the string form.
     */
    public Map<Long, Set<String>> getShieldABTestLandingPageList() {
        return shieldABTestLandingPageList;
    }

    public void setShieldABTestLandingPageList(Map<Long, Set<String>> shieldABTestLandingPageList) {
        this.shieldABTestLandingPageList = shieldABTestLandingPageList;
    }

    public Set<Long> getShieldNewMediaLandingPageList() {
        return shieldNewMediaLandingPageList;
    }

    public void setShieldNewMediaLandingPageList(Set<Long> shieldNewMediaLandingPageList) {
        this.shieldNewMediaLandingPageList = shieldNewMediaLandingPageList;
    }

    public Set<Long> getShieldSpecialMaterialList() {
        return shieldSpecialMaterialList;
    }

    public void setShieldSpecialMaterialList(Set<Long> shieldSpecialMaterialList) {
        this.shieldSpecialMaterialList = shieldSpecialMaterialList;
    }

    /**
     * Map from a Long key to a set of Long ids; a missing key returns null from get, not an empty
     * set.
     */
    public Map<Long, Set<Long>> getShieldMaterialList() {
        return shieldMaterialList;
    }

    public void setShieldMaterialList(Map<Long, Set<Long>> shieldMaterialList) {
        this.shieldMaterialList = shieldMaterialList;
    }

    public Map<Long, Set<Long>> getShieldConfigLandingPageList() {
        return shieldConfigLandingPageList;
    }

    public void setShieldConfigLandingPageList(Map<Long, Set<Long>> shieldConfigLandingPageList) {
        this.shieldConfigLandingPageList = shieldConfigLandingPageList;
    }
}
