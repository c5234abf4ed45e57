/*
 * Carries a contact change as a serializable bean. Only code has @NotBlank, so validation accepts
 * a request carrying linkPhone, email, both or neither, and the caller must decide which one is
 * being changed.
 */
package cn.com.talrevex.tuia.media.model.req;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

/**
 * 更换手机号或邮箱请求: the new phone or email and its verification code.
 */
public class ReqUpdateVerifyInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 手机号 */
    private String linkPhone;

    /** 邮箱 */
    private String email;

    /** 验证码 */
    @NotBlank(message = "验证码不能为空")
    private String code;

    public String getLinkPhone() {
        return linkPhone;
    }

    public void setLinkPhone(String linkPhone) {
        this.linkPhone = linkPhone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
