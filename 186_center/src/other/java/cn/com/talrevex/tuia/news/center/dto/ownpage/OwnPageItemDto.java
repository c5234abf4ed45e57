/*
 * Holds the display and routing data for one item in a serializable bean. It covers tag image and
 * name, an identifier, route URL and scheme, hint and bubble texts, a package name and several
 * Integer flags. Each field is reached through its own getter and setter, with nothing computed or
 * checked between them.
 */
package cn.com.talrevex.tuia.news.center.dto.ownpage;

import java.io.Serializable;

public class OwnPageItemDto implements Serializable {

    private static final long serialVersionUID = -3345991578121941619L;

    private String tagImg;

    private String tagName;

    private String uniqueIdent;

    private String routeUrl;

    private String hintText;

    private String bubbleText;

    private String scheme;

    /**
     *判断app位置是否安装  1 安装 0没安装
     */
    private Integer enableActive;

    /**
     * 包名
     */
    private String packageName;


    /**
     * Boxed Integer with no range check in its setter, so any value or null is stored as given.
     */
    private Integer redPoint;

    /**
     * Boxed like the other flags, so it stays null until set.
     */
    private Integer type;


    /**
     * 扩展
     */
    private String extra;

    /**
     * Integer flag that stays null unless set.
     */
    private Integer needLogin;

    /**
     * Kept apart from hintText, and newTagImg from tagImg; setting one of a pair never changes the
     * other.
     */
    private String newHintText;

    private String newTagImg;


    /**
     * Stored as a plain String with no format check on the color value.
     */
    private String hintTextColor;

    public String getHintTextColor() {
        return hintTextColor;
    }

    public void setHintTextColor(String hintTextColor) {
        this.hintTextColor = hintTextColor;
    }

    public String getTagImg() {
        return tagImg;
    }

    public void setTagImg(String tagImg) {
        this.tagImg = tagImg;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public String getRouteUrl() {
        return routeUrl;
    }

    public void setRouteUrl(String routeUrl) {
        this.routeUrl = routeUrl;
    }

    public String getHintText() {
        return hintText;
    }

    public void setHintText(String hintText) {
        this.hintText = hintText;
    }

    public String getBubbleText() {
        return bubbleText;
    }

    public void setBubbleText(String bubbleText) {
        this.bubbleText = bubbleText;
    }

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public Integer getEnableActive() {
        return enableActive;
    }

    public void setEnableActive(Integer enableActive) {
        this.enableActive = enableActive;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }


    public Integer getRedPoint() {
        return redPoint;
    }

    public void setRedPoint(Integer redPoint) {
        this.redPoint = redPoint;
    }

    public String getUniqueIdent() {
        return uniqueIdent;
    }

    public void setUniqueIdent(String uniqueIdent) {
        this.uniqueIdent = uniqueIdent;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public Integer getNeedLogin() {
        return needLogin;
    }

    public void setNeedLogin(Integer needLogin) {
        this.needLogin = needLogin;
    }

    public String getNewHintText() {
        return newHintText;
    }

    public void setNewHintText(String newHintText) {
        this.newHintText = newHintText;
    }

    public String getNewTagImg() {
        return newTagImg;
    }

    public void setNewTagImg(String newTagImg) {
        this.newTagImg = newTagImg;
    }
}
