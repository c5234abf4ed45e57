/*
 * Carries the single address an email is sent to; @NotBlank rejects a null, empty or
 * whitespace-only email when the bean is validated.
 */
package cn.com.talrevex.tuia.media.model.req;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

/**
 * 发送邮件请求
 */
public class ReqSendEmail implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 邮箱 */
    @NotBlank(message = "邮箱不能为空")
    private String email;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
