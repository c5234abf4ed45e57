/*
 * Describes one assist record: the user being helped, the helper's user id, and the helper's
 * WeChat nickname, avatar and unionid. It also holds an assist code and a record id. All fields
 * are nullable and are set only through the plain setters, with no check that the ids or the code
 * match each other.
 */
package cn.com.talrevex.tuia.news.center.dto;

import java.io.Serializable;

public class AssisDoubleDto implements Serializable {

    private static final long serialVersionUID = -8725462526366042128L;

    /**
     * Record id, separate from both userId and assistUserId.
     */
    private Long id;

    /**
     * 用户id
     */
    private Long userId;

    /**
     * 助力人id
     */
    private Long assistUserId;

    /**
     * 助力人微信昵称
     */
    private String weChatName;

    /**
     * 助力人微信头像
     */
    private String weChatHead;

    /**
     * 微信unionid
     */
    private String weChatUnionid;


    /**
     * 助力码
     */
    private String code;


    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    /**
     * The unionid is returned exactly as stored, with no trimming or format check.
     */
    public String getWeChatUnionid() {
        return weChatUnionid;
    }

    public void setWeChatUnionid(String weChatUnionid) {
        this.weChatUnionid = weChatUnionid;
    }

    public Long getAssistUserId() {
        return assistUserId;
    }

    public void setAssistUserId(Long assistUserId) {
        this.assistUserId = assistUserId;
    }

    public String getWeChatName() {
        return weChatName;
    }

    public void setWeChatName(String weChatName) {
        this.weChatName = weChatName;
    }

    public String getWeChatHead() {
        return weChatHead;
    }

    public void setWeChatHead(String weChatHead) {
        this.weChatHead = weChatHead;
    }

    public String getCode() {
        return code;
    }

    /**
     * The assist code is stored as given; null or empty strings are accepted.
     */
    public void setCode(String code) {
        this.code = code;
    }
}
