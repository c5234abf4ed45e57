/*
 * Carries an email-verification request as a serializable bean. Only the token has @NotBlank, so
 * when the bean is validated, a null, empty or whitespace-only token is rejected, while email may
 * still arrive null or blank.
 */
package cn.com.talrevex.tuia.media.model.req;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

/**
 * 邮箱验证请求: the token sent by mail and the address it was sent to.
 */
public class ReqEmailToken implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 邮箱 */
    private String email;

    /** 验证token */
    @NotBlank(message = "token不能为空")
    private String token;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
