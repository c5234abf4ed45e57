/*
 * Carries an advert's basic details as a plain serializable bean: id, name, the AE's name and
 * email, industry tag and its description, an app-download flag, a list of tag strings and a
 * dingUserId. Every accessor just reads or writes one field with no checks, so null and empty
 * values pass through unchanged.
 */
package cn.com.talrevex.tuia.core.api.dto.req.advert;

import java.io.Serializable;
import java.util.List;

/**
 * 广告基本信息
 *
 */
public class AdvertBaseInfoDto implements Serializable {

    /**
     * 广告ID
     */
    private Long advertId;

    /**
     * 广告名称
     */
    private String advertName;

    /**
     * AE姓名
     */
    private String aeName;
    /**
     * AE邮箱
     */
    private String aeEmail;

    /**
     * 行业标签
     */
    private String industryTag;

    /**
     * 行业描述
     */
    private String  industryTagName;
    /**
     * 是否是应用下载类型广告
     */
    private boolean isAppDownload;
    /**
     * 广告标签，id
     * 广告标签描述list
     */
    private List<String> advertTags;

    private String dingUserId;

    /**
     * Fixed so serialized instances stay readable after the class is recompiled; changing it makes
     * older serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = 5779929343630236723L;

    public String getIndustryTag() {
        return industryTag;
    }

    public void setIndustryTag(String industryTag) {
        this.industryTag = industryTag;
    }

    public String getAeEmail() {
        return aeEmail;
    }

    public void setAeEmail(String aeEmail) {
        this.aeEmail = aeEmail;
    }

    public String getIndustryTagName() {
        return industryTagName;
    }

    public void setIndustryTagName(String industryTagName) {
        this.industryTagName = industryTagName;
    }

    /**
     * The accessors isAppDownload and setAppDownload expose this field as bean property
     * appDownload, not isAppDownload; being primitive it reads false until set.
     */
    public boolean isAppDownload() {
        return isAppDownload;
    }

    public void setAppDownload(boolean appDownload) {
        isAppDownload = appDownload;
    }

    public List<String> getAdvertTags() {
        return advertTags;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list show through this
     * object.
     */
    public void setAdvertTags(List<String> advertTags) {
        this.advertTags = advertTags;
    }

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public String getAdvertName() {
        return advertName;
    }

    public void setAdvertName(String advertName) {
        this.advertName = advertName;
    }

    public String getAeName() {
        return aeName;
    }

    public void setAeName(String aeName) {
        this.aeName = aeName;
    }

    public String getDingUserId() {
        return dingUserId;
    }

    public void setDingUserId(String dingUserId) {
        this.dingUserId = dingUserId;
    }
}
