/*
 * Carries a single reset-password token string back to the client.
 */
package cn.com.talrevex.tuia.media.model.rsp;

import java.io.Serializable;

/**
 * 重置密码token
 */
public class TokenRsp implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 重置密码token */
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
