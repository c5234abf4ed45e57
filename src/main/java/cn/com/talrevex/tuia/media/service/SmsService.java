package cn.com.talrevex.tuia.media.service;

import cn.com.talrevex.tuia.media.common.exception.TuiaMediaException;
import cn.com.talrevex.tuia.media.model.req.ReqSendSMS;

/**
 * 短信验证码
 */
public interface SmsService {

    /**
     * Sends a verification code of req's type to req's phone, after the slide captcha is checked.
     */
    Boolean send(ReqSendSMS req) throws TuiaMediaException;

    /**
     * Checks the code last sent to the phone for that type; a wrong code throws E0001010.
     */
    Boolean verify(int type, String phone, String code) throws TuiaMediaException;
}
