/*
 * Carries a reset-password code check. Validation requires a non-blank email and a non-blank
 * verificationCode, each with its own message.
 */
package cn.com.talrevex.tuia.media.model.req;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

/**
 * 校验重置密码验证码请求
 */
public class ReqVerifyCode implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 邮箱 */
    @NotBlank(message = "邮箱不能为空")
    private String email;

    /** 验证码 */
    @NotBlank(message = "验证码不能为空")
    private String verificationCode;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }
}
