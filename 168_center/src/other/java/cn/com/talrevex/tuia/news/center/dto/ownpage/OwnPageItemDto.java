/*
 * Describes one item as a serializable bean: display strings for tag image, name, hint and bubble
 * text, navigation strings for route, scheme and package, Integer switches, and a separate pair of
 * image and hint fields for the newer version; every accessor only stores or returns its field, so
 * any meaning of the values is applied by callers.
 */
package cn.com.talrevex.tuia.news.center.dto.ownpage;

import java.io.Serializable;

public class OwnPageItemDto implements Serializable {

    /**
     * Pinned so instances serialized before a field change still deserialize; altering this value
     * makes earlier serialized forms unreadable.
     */
    private static final long serialVersionUID = -3345991578121941619L;

    private String tagImg;
    private String tagName;
    /**
     * 唯一标识
     */
    private String uniqueIdent;
    private String routeUrl;
    private String hintText;
    private String bubbleText;
    private String scheme;
    /**
     * Integer rather than int, so null stays distinct from every set value; the numbers it takes
     * are not defined here, as for redPoint, type and needLogin.
     */
    private Integer enableActive;
    private String packageName;
    private Integer redPoint;

    private Integer type;

    /**
     * Free-form string; nothing in this class parses or validates it.
     */
    private String extra;

    /**
     * 是否需要登陆才能查看
     */
    private Integer needLogin;

    /**
     * 新版本提示语
     */
    private String newHintText;

    /**
     * 新版本标签图标
     */
    private String newTagImg;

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

    /**
     * Returns the raw Integer, which is null when never set, so unboxing it into an int throws
     * NullPointerException.
     */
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

    /**
     * newTagImg and newHintText are kept apart from tagImg and hintText; setting one pair leaves
     * the other untouched.
     */
    public String getNewTagImg() {
        return newTagImg;
    }

    public void setNewTagImg(String newTagImg) {
        this.newTagImg = newTagImg;
    }
}
