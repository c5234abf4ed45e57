/*
 * Holds display options for an article card: a name logo switch and card text, then three image
 * switches, each beside a URL string; accessors only store and return values, leaving the choice
 * between default and custom content to callers.
 */
package cn.com.talrevex.tuia.news.center.dto;

import java.io.Serializable;

public class WxArticleModleConfigDto implements Serializable {

    /**
     * 是否使用名人头像logo 1是 2否
     */
    private Integer isUseName;

    /**
     * 卡片文案
     */
    private String cardTitle;

    /**
     * 是否使用卡片默认图 1是 2否
     */
    private Integer isUseCardImg;

    /**
     * 卡片自定义图url
     */
    private String cardImgUrl;

    /**
     * 是否使用标签图 1是 2否
     */
    private Integer isUseTagImg;

    /**
     * 标签自定义图url
     */
    private String tagImgUrl;

    /**
     * 是否使用底部图 1是 2否
     */
    private Integer isUseBottonImg;

    /**
     * 底部自定义图
     */
    private String bottonImgUrl;

    /**
     * Integer, so null is a third state beside 1 and 2 for every switch, and nothing here maps it
     * to either.
     */
    public Integer getIsUseName() {
        return isUseName;
    }

    public void setIsUseName(Integer isUseName) {
        this.isUseName = isUseName;
    }

    public String getCardTitle() {
        return cardTitle;
    }

    public void setCardTitle(String cardTitle) {
        this.cardTitle = cardTitle;
    }

    public Integer getIsUseCardImg() {
        return isUseCardImg;
    }

    /**
     * Changing a switch leaves its URL as it was, so a URL may be kept while its switch reads 1,
     * or still be null while it reads 2.
     */
    public void setIsUseCardImg(Integer isUseCardImg) {
        this.isUseCardImg = isUseCardImg;
    }

    public String getCardImgUrl() {
        return cardImgUrl;
    }

    /**
     * The URL is stored as given, with no format check.
     */
    public void setCardImgUrl(String cardImgUrl) {
        this.cardImgUrl = cardImgUrl;
    }

    public Integer getIsUseTagImg() {
        return isUseTagImg;
    }

    public void setIsUseTagImg(Integer isUseTagImg) {
        this.isUseTagImg = isUseTagImg;
    }

    public String getTagImgUrl() {
        return tagImgUrl;
    }

    public void setTagImgUrl(String tagImgUrl) {
        this.tagImgUrl = tagImgUrl;
    }

    public Integer getIsUseBottonImg() {
        return isUseBottonImg;
    }

    public void setIsUseBottonImg(Integer isUseBottonImg) {
        this.isUseBottonImg = isUseBottonImg;
    }

    public String getBottonImgUrl() {
        return bottonImgUrl;
    }

    public void setBottonImgUrl(String bottonImgUrl) {
        this.bottonImgUrl = bottonImgUrl;
    }
}
