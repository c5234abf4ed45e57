/*
 * Holds ten filter collections as a plain mutable bean: callers fill it through the setters and
 * read it through the getters, and no method validates, copies or merges the values. Every field
 * stays null until its setter runs, so readers must handle null as well as empty collections.
 */
package cn.com.talrevex.tuia.domain.dataobject;

import java.util.Map;
import java.util.Set;

/**
 * None of the fields is initialized here, so each starts null, and no accessor replaces null with
 * an empty collection.
 */
public class GeneralFilterKeywordDO extends BaseDO {

    /** 需要过滤的广告ids */
    private Set<Long> advertIdList;

    /** 需要屏蔽的素材ids */
    private Map<Long, Set<Long>> shieldMaterialList;

    /** 通用屏蔽直投地址 */
    private Set<Long> shieldNormalLandingList;

    /** 特殊屏蔽直投地址 */
    private Set<Long> shieldSpecialLandingList;

    /** 屏蔽AB落地页ID清单 */
    private Map<Long, Set<String>> shieldABTestLandingPageList;

    /** 屏蔽的新媒体落地页 */
    private Set<Long> shieldNewMediaLandingPageList;

    /**TA 屏蔽投放过特定落地页的Config */
    private Map<Long, Set<Long>> shieldConfigLandingPageList;

    /** 特殊屏蔽素材 */
    private Set<Long> shieldSpecialMaterialList;

    /**TA 屏蔽投放过特定素材的Config */
    private Map<Long, Set<String>> shieldMaterialLandingPageList;

    /**转化累计同广告只能推广某个计划的限制*/
    private Map<Long, Map<Long, Long>> onlyPromoteUrl;

    /**
     * Returns the stored set itself, not a copy, so adding to or removing from the result changes
     * this object.
     */
    public Set<Long> getAdvertIdList() {
        return advertIdList;
    }

    /**
     * Keeps the caller's reference as given, so later changes the caller makes to that set show up
     * here; passing null clears the field.
     */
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
     * Outer keys are Long but inner values are Strings; get on an absent key returns null, not an
     * empty set.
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
     * Looking up a key with no entry gives null, so check before iterating its set.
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

    public Map<Long, Set<String>> getShieldMaterialLandingPageList() {
        return shieldMaterialLandingPageList;
    }

    public void setShieldMaterialLandingPageList(Map<Long, Set<String>> shieldMaterialLandingPageList) {
        this.shieldMaterialLandingPageList = shieldMaterialLandingPageList;
    }

    /**
     * Two-level map: reaching one Long takes two lookups, e.g. get(1L) then get(2L), and either
     * step returns null when its key is absent.
     */
    public Map<Long, Map<Long, Long>> getOnlyPromoteUrl() {
        return onlyPromoteUrl;
    }

    /**
     * Replaces the whole nested map; the inner maps stay shared with the caller.
     */
    public void setOnlyPromoteUrl(Map<Long, Map<Long, Long>> onlyPromoteUrl) {
        this.onlyPromoteUrl = onlyPromoteUrl;
    }
}
