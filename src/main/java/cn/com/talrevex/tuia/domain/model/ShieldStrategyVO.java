/*
 * Mutable bag of shielding inputs for one request: app-level banned tags, blocked URLs, material
 * tags, advertiser banned tags and three flags. Every field starts null and is filled through
 * setters. The getters hand back the stored collection references themselves, so changes made by a
 * caller are seen by every other holder of this object.
 */
package cn.com.talrevex.tuia.domain.model;

import java.util.List;
import java.util.Set;

public class ShieldStrategyVO {
    /**
     * app级别封禁广告标签
     */
    private List<String > appBannedTags;
    /**
     * app下所有信息流屏蔽的url
     */
    private Set<String > shieldUrls;
    /**
     * 素材的屏蔽策略
     */
    private Set<String> shieldMaterialTags;
    /**
     * 广告主的加强屏蔽策略
     */
    private AdvBannedTag advBannedTag;

    /**
     * Boxed Integer, which is null until set, so a comparison that unboxes it throws
     * NullPointerException on a fresh instance.
     */
    private Integer flowType;

    /**
     * Both flags are Boolean wrappers rather than primitives, so there are three states; test with
     * Boolean.TRUE.equals rather than unboxing.
     */
    private Boolean luckyBag;
    private Boolean handledSlot;

    public List<String> getAppBannedTags() {
        return appBannedTags;
    }

    public void setAppBannedTags(List<String> appBannedTags) {
        this.appBannedTags = appBannedTags;
    }

    public Set<String> getShieldUrls() {
        return shieldUrls;
    }

    public void setShieldUrls(Set<String> shieldUrls) {
        this.shieldUrls = shieldUrls;
    }

    public Set<String> getShieldMaterialTags() {
        return shieldMaterialTags;
    }

    public void setShieldMaterialTags(Set<String> shieldMaterialTags) {
        this.shieldMaterialTags = shieldMaterialTags;
    }

    public AdvBannedTag getAdvBannedTag() {
        return advBannedTag;
    }

    public void setAdvBannedTag(AdvBannedTag advBannedTag) {
        this.advBannedTag = advBannedTag;
    }

    public Integer getFlowType() {
        return flowType;
    }

    public void setFlowType(Integer flowType) {
        this.flowType = flowType;
    }

    public Boolean getLuckyBag() {
        return luckyBag;
    }

    public void setLuckyBag(Boolean luckyBag) {
        this.luckyBag = luckyBag;
    }

    public Boolean getHandledSlot() {
        return handledSlot;
    }

    public void setHandledSlot(Boolean handledSlot) {
        this.handledSlot = handledSlot;
    }
}
