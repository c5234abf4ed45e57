/*
 * Carries a password reset as a serializable bean: the account email, the new password and the
 * reset token. All three have @NotBlank, so a validated request always has non-blank text in each
 * of them. The token field matches the one that TokenRsp hands out.
 */
package cn.com.talrevex.tuia.media.model.req;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

/**
 * 重置密码请求
 */
public class ReqResetPassword implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 邮箱 */
    @NotBlank(message = "邮箱不能为空")
    private String email;

    /** 新密码 */
    @NotBlank(message = "新密码不能为空")
    private String newPassword;

    /** 重置token */
    @NotBlank(message = "token不能为空")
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
