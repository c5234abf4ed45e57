/*
 * Serializable request object for sharing a hot article: it holds five nullable fields, read and
 * written only through plain getters and setters, with no validation or defaults.
 */
package cn.com.talrevex.tuia.news.center.dto.req;

import java.io.Serializable;

/**
 * 热点文章分享参数
 */
public class HotArticleWechatShareReq implements Serializable {

    /**
     * This is a boxed type, so an unset id stays null rather than zero, and callers must check it
     * before unboxing.
     */
    private Long hotArticleId;
    // 用户微信code
    private String code;
    /**
     * This is held apart from the WeChat code, and nothing here links the two or checks that they
     * match.
     */
    private Long userId;
    // 热点来源
    private Integer linkSource;
    // 记录表的id
    private Long hotArticleWechatId;

    public Long getHotArticleWechatId() {
        return hotArticleWechatId;
    }

    public void setHotArticleWechatId(Long hotArticleWechatId) {
        this.hotArticleWechatId = hotArticleWechatId;
    }

    public Integer getLinkSource() {
        return linkSource;
    }

    public void setLinkSource(Integer linkSource) {
        this.linkSource = linkSource;
    }

    public Long getHotArticleId() {
        return hotArticleId;
    }

    public void setHotArticleId(Long hotArticleId) {
        this.hotArticleId = hotArticleId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
