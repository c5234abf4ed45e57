/*
 * Carries an SMS-code request as a serializable bean: the target phone, an optional account id,
 * the code type and the three slide-captcha values. Only linkPhone has @NotBlank, so validation
 * lets mediaId, type and all the captcha strings arrive null.
 */
package cn.com.talrevex.tuia.media.model.req;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

/**
 * 发送短信验证码请求: the phone, the code type (1 注册, 2 更换手机号) and the
 * slide captcha answer (geetest challenge, validate, seccode).
 */
public class ReqSendSMS implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 账户id */
    private Long mediaId;

    /** 手机号 */
    @NotBlank(message = "手机号不能为空")
    private String linkPhone;

    /** 验证码类型 */
    private Integer type;

    /** 极验challenge */
    private String challenge;

    /** 极验validate */
    private String validate;

    /** 极验seccode */
    private String seccode;

    /**
     * mediaId is not constrained and may be null; any account check that relies on it must happen
     * in the caller.
     */
    public Long getMediaId() {
        return mediaId;
    }

    public void setMediaId(Long mediaId) {
        this.mediaId = mediaId;
    }

    public String getLinkPhone() {
        return linkPhone;
    }

    public void setLinkPhone(String linkPhone) {
        this.linkPhone = linkPhone;
    }

    /**
     * type may be null here, while SmsService.verify takes a primitive int, so a value passed on
     * from getType() must be non-null first or unboxing throws.
     */
    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    /**
     * The three captcha values are stored as sent, and nothing in this bean checks that they are
     * present or belong together.
     */
    public String getChallenge() {
        return challenge;
    }

    public void setChallenge(String challenge) {
        this.challenge = challenge;
    }

    public String getValidate() {
        return validate;
    }

    public void setValidate(String validate) {
        this.validate = validate;
    }

    public String getSeccode() {
        return seccode;
    }

    public void setSeccode(String seccode) {
        this.seccode = seccode;
    }
}
