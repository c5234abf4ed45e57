/*
 * Serializable description of one item on the "my page" screen: icon, label, route, hint and
 * bubble texts, app launch data and integer flags. The flags use the encodings in the field
 * comments, with 1 and 0 meaning yes and no, and type choosing between 1 and 2. Nothing here
 * validates them, so any Integer, including null, is stored and returned exactly as given.
 */
package cn.com.talrevex.tuia.news.center.dto.ownpage;

import java.io.Serializable;

/**
 * 我的页面item Dto
 */
public class OwnPageItemDto implements Serializable {
    /**
     * An explicit version id lets Java serialization accept older streams after fields are added,
     * instead of failing on a computed id.
     */
    private static final long serialVersionUID = -1366542190992063685L;

    /**
     * Tag 图标
     */
    private String tagImg;
    /**
     * Tag 文字内容
     */
    private String tagName;
    /**
     * Tag 路由
     */
    private String routeUrl;
    /**
     * tag 提示语
     */
    private String hintText;
    /**
     * 气泡提示
     */
    private String bubbleText;
    /**
     * app所需的scheme
     */
    private String scheme;
    /**
     * 是否激活app  1 是  0 不是
     */
    private Integer enableActive;
    /**
     * android包名
     */
    private String packageName;
    /**
     * 红点提示 0 不显示 1 显示
     */
    private Integer redPoint;
    /**
     * 唯一标识
     */
    private String uniqueIdent;
    /**
     * 类型 1 外链 2 app路由
     */
    private Integer type;

    /**
     * 外链配置app需要的条件
     */
    private String extra;

    /**
     * 是否需要登陆 1 需要 0 不需要
     */
    private Integer needLogin;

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

    /**
     * Returns the raw Integer, which can be null, so callers should compare with equals or check
     * for null before unboxing to test against 1.
     */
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
     * Only the values 1 and 2 have a meaning in the field comment, but the getter returns whatever
     * was set. The reader must handle other values or null.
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

    /**
     * Follows the same 1 and 0 convention as enableActive and is just as unchecked.
     */
    public Integer getNeedLogin() {
        return needLogin;
    }

    public void setNeedLogin(Integer needLogin) {
        this.needLogin = needLogin;
    }
}
