/*
 * Carries registration input as a serializable bean. Validation requires a non-blank email and
 * passwd, each with its own message, and leaves linkPhone optional.
 */
package cn.com.talrevex.tuia.media.model.req;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

/**
 * 注册请求
 */
public class ReqRegister implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 邮箱 */
    @NotBlank(message = "邮箱不能为空")
    private String email;

    /** 密码 */
    @NotBlank(message = "密码不能为空")
    private String passwd;

    /** 联系人手机号 */
    private String linkPhone;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPasswd() {
        return passwd;
    }

    public void setPasswd(String passwd) {
        this.passwd = passwd;
    }

    /**
     * linkPhone has no constraint, so after validation it can still be null or blank and callers
     * must check it themselves.
     */
    public String getLinkPhone() {
        return linkPhone;
    }

    public void setLinkPhone(String linkPhone) {
        this.linkPhone = linkPhone;
    }
}
