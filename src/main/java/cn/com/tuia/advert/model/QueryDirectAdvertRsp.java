/*
 * Response bean for the direct-page query. Besides ids, advertiser, coupon, promotion and
 * thumbnail fields, it carries codeContent and codePasswd, which QueryAdvertRsp lacks. It is not a
 * subclass of QueryAdvertRsp, so shared fields such as slotId, endValid and logExtMap are declared
 * separately here and must be changed in both classes to stay alike. All fields are nullable and
 * have plain accessors.
 */
package cn.com.tuia.advert.model;

import java.io.Serializable;
import java.util.Map;

/**
 * The advert of a direct-page order.
 */
public class QueryDirectAdvertRsp implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Boxed, so it reads null until set; unboxing an unset value throws NullPointerException.
     */
    private Boolean result;
    private Long advertId;
    private Long slotId;
    /**
     * Held separately from slotId; neither value is derived from the other.
     */
    private Long talrevexSlotId;
    private Long adSpecId;
    private String advertiserName;
    private Integer couponType;
    private String couponRemark;
    private String promoteUrl;
    private String thumbnailPngUrl;
    /**
     * codeContent and codePasswd are a pair of Strings with no checks; the getters return exactly
     * what was set, null included.
     */
    private String codeContent;
    private String codePasswd;
    /**
     * Text only; nothing here parses it or compares it with a clock.
     */
    private String endValid;
    /**
     * Integer codes that this class does not name or validate.
     */
    private Integer isWeixin;
    private Integer specialHide;
    private String strategyType;
    /**
     * Shared by reference and holds Object values, so readers cast each entry and see any later
     * changes the caller makes to the map.
     */
    private Map<String, Object> logExtMap;

    /**
     * Returns the boxed flag as stored, so callers must handle null.
     */
    public Boolean isResult() {
        return result;
    }

    public void setResult(Boolean result) {
        this.result = result;
    }

    public Long getSlotId() {
        return slotId;
    }

    public void setSlotId(Long slotId) {
        this.slotId = slotId;
    }

    public Long getTalrevexSlotId() {
        return talrevexSlotId;
    }

    public void setTalrevexSlotId(Long talrevexSlotId) {
        this.talrevexSlotId = talrevexSlotId;
    }

    public Long getAdSpecId() {
        return adSpecId;
    }

    public void setAdSpecId(Long adSpecId) {
        this.adSpecId = adSpecId;
    }

    public String getAdvertiserName() {
        return advertiserName;
    }

    public void setAdvertiserName(String advertiserName) {
        this.advertiserName = advertiserName;
    }

    public Integer getCouponType() {
        return couponType;
    }

    public void setCouponType(Integer couponType) {
        this.couponType = couponType;
    }

    public String getCodeContent() {
        return codeContent;
    }

    public void setCodeContent(String codeContent) {
        this.codeContent = codeContent;
    }

    public String getCodePasswd() {
        return codePasswd;
    }

    public void setCodePasswd(String codePasswd) {
        this.codePasswd = codePasswd;
    }

    public String getEndValid() {
        return endValid;
    }

    public void setEndValid(String endValid) {
        this.endValid = endValid;
    }

    public Integer getIsWeixin() {
        return isWeixin;
    }

    public void setIsWeixin(Integer isWeixin) {
        this.isWeixin = isWeixin;
    }

    public Integer getSpecialHide() {
        return specialHide;
    }

    public void setSpecialHide(Integer specialHide) {
        this.specialHide = specialHide;
    }

    public String getStrategyType() {
        return strategyType;
    }

    public void setStrategyType(String strategyType) {
        this.strategyType = strategyType;
    }

    public Map<String, Object> getLogExtMap() {
        return logExtMap;
    }

    public void setLogExtMap(Map<String, Object> logExtMap) {
        this.logExtMap = logExtMap;
    }

    /**
     * advertId accessors come last but read and write the field declared second.
     */
    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public String getCouponRemark() {
        return couponRemark;
    }

    public void setCouponRemark(String couponRemark) {
        this.couponRemark = couponRemark;
    }

    public String getPromoteUrl() {
        return promoteUrl;
    }

    public void setPromoteUrl(String promoteUrl) {
        this.promoteUrl = promoteUrl;
    }

    public String getThumbnailPngUrl() {
        return thumbnailPngUrl;
    }

    public void setThumbnailPngUrl(String thumbnailPngUrl) {
        this.thumbnailPngUrl = thumbnailPngUrl;
    }
}
