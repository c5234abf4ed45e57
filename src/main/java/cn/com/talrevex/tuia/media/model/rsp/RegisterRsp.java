/*
 * Carries the result of a registration: the new account's id and its email, both null until set.
 */
package cn.com.talrevex.tuia.media.model.rsp;

import java.io.Serializable;

/**
 * 注册结果
 */
public class RegisterRsp implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 账户id */
    private Long mediaId;

    /** 邮箱 */
    private String email;

    public Long getMediaId() {
        return mediaId;
    }

    public void setMediaId(Long mediaId) {
        this.mediaId = mediaId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
