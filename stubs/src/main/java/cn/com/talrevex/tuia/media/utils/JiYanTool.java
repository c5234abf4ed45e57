// Stand-in for the slide-captcha (geetest) check of the media program: the captcha service
// doesn't run here, so an answer passes when all three of its parts are given.
package cn.com.talrevex.tuia.media.utils;

import cn.com.talrevex.tuia.media.common.constants.ErrorCode;
import cn.com.talrevex.tuia.media.common.exception.TuiaMediaException;
import cn.com.talrevex.tuia.media.model.req.ReqSendSMS;

import org.apache.commons.lang.StringUtils;

public final class JiYanTool {

    private JiYanTool() {
    }

    /**
     * Throws E0001007 when the captcha answer of the request is missing.
     */
    public static void authJiYanCode(ReqSendSMS req) throws TuiaMediaException {
        if (StringUtils.isBlank(req.getChallenge()) || StringUtils.isBlank(req.getValidate())
                || StringUtils.isBlank(req.getSeccode())) {
            throw new TuiaMediaException(ErrorCode.E0001007);
        }
    }
}
