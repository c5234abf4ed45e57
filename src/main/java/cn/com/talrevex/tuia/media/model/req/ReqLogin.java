/*
 * Carries login credentials as a serializable bean. Both email and password have @NotBlank, so
 * validation rejects null, empty or whitespace-only values with the messages shown. The password
 * is kept here exactly as it was sent.
 */
package cn.com.talrevex.tuia.media.model.req;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

/**
 * 登录请求
 */
public class ReqLogin implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 邮箱 */
    @NotBlank(message = "邮箱不能为空")
    private String email;

    /** 密码 */
    @NotBlank(message = "密码不能为空")
    private String password;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
