/*
 * Issues and checks SMS verification codes, with Redis as the store both methods share. send
 * refuses a phone that still holds a one-minute resend lock, then sets that lock and checks the
 * slider captcha through JiYanTool. It then stores a random six-digit code under a phone-and-type
 * key and texts that code for registration requests. verify compares a submitted code with the
 * stored one and deletes it on a match, so each code can pass only once.
 */
package cn.com.talrevex.tuia.media.service.impl;

import cn.com.talrevex.tuia.media.common.constants.ErrorCode;
import cn.com.talrevex.tuia.media.common.exception.TuiaMediaException;
import cn.com.talrevex.tuia.media.common.tool.IDGeneratorTool;
import cn.com.talrevex.tuia.media.model.req.ReqSendSMS;
import cn.com.talrevex.tuia.media.service.SmsService;
import cn.com.talrevex.tuia.media.utils.CacheKeyUtils;
import cn.com.talrevex.tuia.media.utils.JiYanTool;
import cn.com.talrevex.tuia.media.utils.SmsUtils;
import cn.com.talrevex.wolf.redis.RedisClient;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 短信验证
 */
@Service
public class SmsServiceImpl implements SmsService {

    protected Logger logger = LoggerFactory.getLogger(getClass());

    /** 有效时间1分钟 **/
    private static final int ONE_MINUTE = 60;
    /** 有效时间10分钟 **/
    private static final int TEN_MINUTES = 10*ONE_MINUTE;
    /** 短信重发码 **/
    private static final int REPAETCODE = 0;
    /** 注册短信验证码 **/
    private static final int REGISTER = 1;
    /** 验证码长度**/
    private static final int SMS_CODE_LENGTH = 6;

    @Autowired
    private RedisClient redisClient;

    @Override
    public Boolean send(ReqSendSMS req) throws TuiaMediaException {
        /** 校验重发码 */
        String repeatCode = redisClient.get(CacheKeyUtils.getSmsKey(req.getLinkPhone(), REPAETCODE));
        // A resend lock (type 0) for this phone exists, so every send for the phone is refused
        // until the lock expires.
        if(StringUtils.isNotBlank(repeatCode)){
            logger.info("SmsServiceImpl.send code repeat");
            // Within 60 seconds of the send that set the lock, the caller gets E0001011 instead of
            // a new code.
            throw new TuiaMediaException(ErrorCode.E0001011);
        }

        /** 重发码:60秒 */
        redisClient.setex(CacheKeyUtils.getSmsKey(req.getLinkPhone(), REPAETCODE), ONE_MINUTE, req.getLinkPhone());

        /** 认证滑块验证码 **/
        try {
            JiYanTool.authJiYanCode(req);
        } catch (TuiaMediaException e) {
            // Dropping the lock when the captcha fails lets the user retry at once instead of
            // waiting out the 60 seconds.
            redisClient.del(CacheKeyUtils.getSmsKey(req.getLinkPhone(), REPAETCODE));
            throw e;
        }

        /** 生成随机6位数验证码 */
        String code = IDGeneratorTool.getRandomInt(SMS_CODE_LENGTH);
        // The code is keyed by phone and type, and stays valid for 10 minutes.
        redisClient.setex(CacheKeyUtils.getSmsKey(req.getLinkPhone(), req.getType()), TEN_MINUTES, code);
        /** 发送注册短信验证码 */
        if(REGISTER==req.getType()){
            String text = "【星辰网络】尊敬的用户，您的注册短信验证码为："+ code +"，10分钟内有效";
            // Only type 1 reaches this call, and the text embeds the code just stored.
            SmsUtils.sendCodeSms(req.getLinkPhone(), text);
        }else{
            throw new TuiaMediaException(ErrorCode.E0001009);
        }
        return true;
    }

    @Override
    public Boolean verify(int type, String phone, String code) throws TuiaMediaException {

        String cacheCode = redisClient.get(CacheKeyUtils.getSmsKey(phone, type));
        // An expired or never-sent entry reads as null, which fails against any non-null submitted
        // code.
        if(StringUtils.equals(code, cacheCode)){
            /** 认证完成删除验证码 */
            redisClient.del(CacheKeyUtils.getSmsKey(phone, type));
            return true;
        }
        // A mismatch leaves the stored code in place, so the user can retry until its ten minutes
        // run out.
        throw new TuiaMediaException(ErrorCode.E0001010);
    }

}
