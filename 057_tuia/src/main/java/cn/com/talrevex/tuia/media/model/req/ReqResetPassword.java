package cn.com.talrevex.tuia.media.model.req;

import java.io.Serializable;

/**
 * 重置密码请求
 */
public class ReqResetPassword implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 邮箱 */
    private String email;

    /** 新密码 */
    private String newPassword;

    /** 重置token */
    private String token;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
