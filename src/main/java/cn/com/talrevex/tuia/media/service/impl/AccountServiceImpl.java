/*
 * Implements the account operations over AccountDAO, keeping short-lived codes and tokens in redis
 * with a ten-minute expiry and sending them by mail or SMS. Password reset needs three calls in
 * order: sendResetPasswdEmail stores a code, resetPasswdRedirect swaps it for a token under the
 * same key, and resetPassword checks and deletes that token. E-mail replacement stores the new
 * address under a key built from the account and the code, and replaceEmail reads and deletes it.
 * E-mail verification keeps nothing in redis: the link's token carries the account id and the send
 * time.
 */
package cn.com.talrevex.tuia.media.service.impl;

import cn.com.talrevex.tuia.core.api.dto.mail.MailDto;
import cn.com.talrevex.tuia.core.api.remoteservice.mail.RemoteSendMailService;
import cn.com.talrevex.tuia.media.api.dto.AccountDto;
import cn.com.talrevex.tuia.media.common.constants.ErrorCode;
import cn.com.talrevex.tuia.media.common.exception.TuiaMediaException;
import cn.com.talrevex.tuia.media.common.tool.IDGeneratorTool;
import cn.com.talrevex.tuia.media.common.utils.BlowfishUtils;
import cn.com.talrevex.tuia.media.dao.AccountDAO;
import cn.com.talrevex.tuia.media.model.req.ReqSendSMS;
import cn.com.talrevex.tuia.media.model.req.ReqUpdateAccountBase;
import cn.com.talrevex.tuia.media.model.req.ReqUpdateCompanyInfo;
import cn.com.talrevex.tuia.media.model.req.ReqUpdatePersonInfo;
import cn.com.talrevex.tuia.media.model.rsp.TokenRsp;
import cn.com.talrevex.tuia.media.service.AccountService;
import cn.com.talrevex.tuia.media.service.BaseService;
import cn.com.talrevex.tuia.media.utils.CacheKeyUtils;
import cn.com.talrevex.tuia.media.utils.JiYanTool;
import cn.com.talrevex.tuia.media.utils.SmsUtils;
import cn.com.talrevex.wolf.dubbo.DubboResult;
import cn.com.talrevex.wolf.redis.RedisClient;

import com.alibaba.fastjson.JSONObject;

import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.security.crypto.bcrypt.BCrypt;
import org.springframework.stereotype.Service;
import org.springframework.web.util.UriComponentsBuilder;

/**
 * 媒体账户: the account table, and the codes and tokens of e-mail verification, password reset and
 * e-mail or phone replacement (kept in redis). Mails go out through the core's mail service, SMS
 * through the SMS gateway.
 */
@Service
public class AccountServiceImpl extends BaseService implements AccountService {

    /** 验证码、重置密码token的有效时间：10分钟 */
    private static final int TEN_MINUTES = 600;
    /** 注册验证链接的有效时间：1天 */
    private static final long ONE_DAY_MILLIS = 24 * 3600 * 1000L;
    /** 验证码长度 */
    private static final int CODE_LENGTH = 6;
    /** 更换手机号的短信验证码类型，与AccountController校验时所用的一致 */
    private static final int REPLACE_PHONE_NUM = 2;
    /** 邮箱已验证 */
    private static final int EMAIL_STATUS_CHECKED = 1;

    /**
     * Encrypts the e-mail verification token, as it does the login cookie.
     */
    @Value("${media.consumer.encrypt.key}")
    private String consumerEncryptKey;

    /**
     * The address of this program that the verification link of the mail points to.
     */
    @Value("${media.web.url}")
    private String mediaWebUrl;

    @Autowired
    private AccountDAO accountDAO;

    /**
     * Holds the reset codes and tokens, the replace-email codes and the SMS codes. Each is written
     * with setex and TEN_MINUTES, which is in seconds.
     */
    @Autowired
    private RedisClient redisClient;

    @Autowired
    private RemoteSendMailService remoteSendMailService;

    /**
     * Shared by verifyEmail, sendReplaceEmail, sendReplacePhone and the backend BO's account info.
     */
    @Override
    public AccountDto selectByIdNotNull(long mediaId) throws TuiaMediaException {
        AccountDto accountDto = accountDAO.selectById(mediaId);
        if (accountDto == null) {
            throw new TuiaMediaException(ErrorCode.E0102001);
        }
        return accountDto;
    }

    /**
     * Same check as selectByIdNotNull, but looked up by e-mail, and it throws the same E0102001.
     */
    private AccountDto selectByEmailNotNull(String email) throws TuiaMediaException {
        AccountDto accountDto = accountDAO.selectByEmail(email);
        if (accountDto == null) {
            throw new TuiaMediaException(ErrorCode.E0102001);
        }
        return accountDto;
    }

    @Override
    public boolean isEmailExists(String email) throws TuiaMediaException {
        return accountDAO.selectByEmail(email) != null;
    }

    @Override
    public boolean repeatRegisterVerifyPhone(String linkPhone, Long mediaId) throws TuiaMediaException {
        // With a mediaId, that account's own row is excluded, so keeping one's own number does not
        // count as a clash.
        return accountDAO.selectAmountByLinkPhone(linkPhone, mediaId) > 0;
    }

    /**
     * The token is the encrypted JSON of the account id and the time the mail was sent; it holds
     * for a day and verifies an address once.
     */
    @Override
    public Boolean verifyEmail(String token) throws TuiaMediaException {
        JSONObject content;
        try {
            // Any RuntimeException from decryption or JSON parsing becomes E0102009, the same code
            // an expired token gets.
            content = JSONObject.parseObject(BlowfishUtils.decryptBlowfish(token, consumerEncryptKey));
        } catch (RuntimeException e) {
            throw new TuiaMediaException(ErrorCode.E0102009);
        }
        // getLongValue gives 0 for a missing key, so a token without a time counts as expired. A
        // link sent 25 hours ago is 90,000,000 ms old, which is more than 86,400,000, so it
        // throws. A link exactly one day old still passes.
        if (System.currentTimeMillis() - content.getLongValue("time") > ONE_DAY_MILLIS) {
            throw new TuiaMediaException(ErrorCode.E0102009);
        }
        // The account comes from the id inside the token; the link's email parameter is not read
        // here.
        AccountDto accountDto = selectByIdNotNull(content.getLongValue("mediaId"));
        // An already verified address throws E0102012, so each link verifies only once.
        if (EMAIL_STATUS_CHECKED == accountDto.getEmailStatus()) {
            throw new TuiaMediaException(ErrorCode.E0102012);
        }
        // A fresh DTO carrying only the id and the status, so the update changes just the status.
        AccountDto update = new AccountDto();
        update.setMediaId(accountDto.getMediaId());
        update.setEmailStatus(EMAIL_STATUS_CHECKED);
        return accountDAO.update(update) > 0;
    }

    @Override
    public Boolean repeatVerifyEmail(String email) throws TuiaMediaException {
        AccountDto accountDto = selectByEmailNotNull(email);
        if (EMAIL_STATUS_CHECKED == accountDto.getEmailStatus()) {
            throw new TuiaMediaException(ErrorCode.E0102012);
        }
        JSONObject content = new JSONObject();
        content.put("mediaId", accountDto.getMediaId());
        // The send time in milliseconds, which verifyEmail compares against its one-day limit.
        content.put("time", System.currentTimeMillis());
        // fromHttpUrl needs mediaWebUrl to be an http or https URL. encode() percent-encodes the
        // characters that each URI component does not allow.
        String link = UriComponentsBuilder.fromHttpUrl(mediaWebUrl).path("/account/verifyEmail")
                .queryParam("email", email)
                .queryParam("token", BlowfishUtils.encryptBlowfish(content.toJSONString(), consumerEncryptKey))
                .encode().toUriString();
        return sendMail(email, "媒体账号邮箱验证", "请在1天内点击以下链接验证您的邮箱：" + link);
    }

    @Override
    public Boolean sendResetPasswdEmail(String email) throws TuiaMediaException {
        // An unknown e-mail throws E0102001 before any code is stored.
        selectByEmailNotNull(email);
        String code = IDGeneratorTool.getRandomInt(CODE_LENGTH);
        // A second request overwrites the earlier code and restarts the ten minutes.
        redisClient.setex(CacheKeyUtils.getResetPwEmailKey(email), TEN_MINUTES, code);
        return sendMail(email, "重置密码验证码", "您的重置密码验证码为：" + code + "，10分钟内有效");
    }

    /**
     * The code is kept under the account and the code itself, with the new address as its value.
     */
    @Override
    public Boolean sendReplaceEmail(String email, Long mediaId) throws TuiaMediaException {
        AccountDto accountDto = selectByIdNotNull(mediaId);
        // A case-sensitive match with the current address throws E0104017.
        if (email.equals(accountDto.getEmail())) {
            throw new TuiaMediaException(ErrorCode.E0104017);
        }
        if (isEmailExists(email)) {
            throw new TuiaMediaException(ErrorCode.E0102016);
        }
        String code = IDGeneratorTool.getRandomInt(CODE_LENGTH);
        // Because the code is part of the key, a later request with a different code does not
        // overwrite an earlier one. Each code stays valid until its own expiry.
        redisClient.setex(CacheKeyUtils.getReplaceEmailKey(mediaId, code), TEN_MINUTES, email);
        // The code goes to the new address, so using it shows the caller can read that mailbox.
        return sendMail(email, "更换邮箱验证码", "您的更换邮箱验证码为：" + code + "，10分钟内有效");
    }

    /**
     * A right code is replaced by a token, under the same key, that resetPassword takes.
     */
    @Override
    public TokenRsp resetPasswdRedirect(String email, String verificationCode) throws TuiaMediaException {
        String key = CacheKeyUtils.getResetPwEmailKey(email);
        String code = redisClient.get(key);
        // A missing code (expired or never sent) or a different one throws E0102003.
        if (code == null || !code.equals(verificationCode)) {
            throw new TuiaMediaException(ErrorCode.E0102003);
        }
        TokenRsp tokenRsp = new TokenRsp();
        // A random UUID with its dashes removed, 32 hex characters.
        tokenRsp.setToken(UUID.randomUUID().toString().replace("-", ""));
        // Overwriting the code with the token restarts the ten minutes. After this the old code no
        // longer matches, so retrying with 123456 gets E0102003.
        redisClient.setex(key, TEN_MINUTES, tokenRsp.getToken());
        return tokenRsp;
    }

    @Override
    public boolean resetPassword(String email, String newPassword, String token) throws TuiaMediaException {
        String key = CacheKeyUtils.getResetPwEmailKey(email);
        String cacheToken = redisClient.get(key);
        // A missing token or a different one throws E0102009.
        if (cacheToken == null || !cacheToken.equals(token)) {
            throw new TuiaMediaException(ErrorCode.E0102009);
        }
        AccountDto accountDto = selectByEmailNotNull(email);
        String password = BCrypt.hashpw(newPassword, BCrypt.gensalt());
        // checkpw against the stored hash detects a new password equal to the current one, which
        // throws E0102013.
        if (BCrypt.checkpw(newPassword, accountDto.getPassword())) {
            throw new TuiaMediaException(ErrorCode.E0102013);
        }
        AccountDto update = new AccountDto();
        update.setMediaId(accountDto.getMediaId());
        update.setPassword(password);
        // The update's row count is not checked. The key is deleted afterwards, so each token
        // resets the password only once.
        accountDAO.update(update);
        redisClient.del(key);
        return true;
    }

    @Override
    public Boolean updateAccountBase(ReqUpdateAccountBase req) throws TuiaMediaException {
        // Only the id and these two fields are set, so null request fields leave their columns
        // unchanged. The result is true when a row was updated.
        AccountDto update = new AccountDto();
        update.setMediaId(req.getMediaId());
        update.setCompanyName(req.getCompanyName());
        update.setLinkman(req.getLinkman());
        return accountDAO.update(update) > 0;
    }

    @Override
    public Boolean updateCompanyInfo(ReqUpdateCompanyInfo req) throws TuiaMediaException {
        // As in updateAccountBase, only the set fields are written.
        AccountDto update = new AccountDto();
        update.setMediaId(req.getMediaId());
        update.setFinanceCompanyName(req.getFinanceCompanyName());
        update.setBusinessLicenseId(req.getBusinessLicenseId());
        update.setBusinessLicenseUrl(req.getBusinessLicenseUrl());
        return accountDAO.update(update) > 0;
    }

    @Override
    public Boolean updatePersonInfo(ReqUpdatePersonInfo req) throws TuiaMediaException {
        // As in updateAccountBase, only the set fields are written.
        AccountDto update = new AccountDto();
        update.setMediaId(req.getMediaId());
        update.setRealName(req.getRealName());
        update.setIdCardNo(req.getIdCardNo());
        return accountDAO.update(update) > 0;
    }

    /**
     * Sends the phone-replacement code by SMS, after the slide captcha is checked; the code is kept
     * where SmsService.verify reads it.
     */
    @Override
    public Boolean sendReplacePhone(ReqSendSMS req) throws TuiaMediaException {
        AccountDto accountDto = selectByIdNotNull(req.getMediaId());
        // The account's current number throws E0102023.
        if (req.getLinkPhone().equals(accountDto.getLinkPhone())) {
            throw new TuiaMediaException(ErrorCode.E0102023);
        }
        // Passing mediaId leaves this account out of the count, so only other accounts holding the
        // number throw E0102021.
        if (repeatRegisterVerifyPhone(req.getLinkPhone(), req.getMediaId())) {
            throw new TuiaMediaException(ErrorCode.E0102021);
        }
        // Runs after the account and phone checks and before any code is made or stored.
        JiYanTool.authJiYanCode(req);
        String code = IDGeneratorTool.getRandomInt(CODE_LENGTH);
        // The key is built from the phone and type 2, which is where the verifying side reads it.
        redisClient.setex(CacheKeyUtils.getSmsKey(req.getLinkPhone(), REPLACE_PHONE_NUM), TEN_MINUTES, code);
        // Nothing from the SMS send is checked, and the method answers true.
        SmsUtils.sendCodeSms(req.getLinkPhone(), "【星辰网络】尊敬的用户，您的更换手机号验证码为：" + code + "，10分钟内有效");
        return true;
    }

    @Override
    public Boolean updatePhoneNum(Long mediaId, String linkPhone) throws TuiaMediaException {
        AccountDto update = new AccountDto();
        update.setMediaId(mediaId);
        update.setLinkPhone(linkPhone);
        return accountDAO.update(update) > 0;
    }

    @Override
    public Boolean replaceEmail(String code, Long mediaId) throws TuiaMediaException {
        // The key includes mediaId, so a code only works for the account that requested it.
        String key = CacheKeyUtils.getReplaceEmailKey(mediaId, code);
        String email = redisClient.get(key);
        if (email == null) {
            throw new TuiaMediaException(ErrorCode.E0102003);
        }
        AccountDto update = new AccountDto();
        update.setMediaId(mediaId);
        update.setEmail(email);
        // Anything other than exactly one updated row throws E0102018 and keeps the key, so the
        // same code can be tried again until it expires.
        if (accountDAO.update(update) != 1) {
            throw new TuiaMediaException(ErrorCode.E0102018);
        }
        // Deleting the key makes each code usable only once.
        redisClient.del(key);
        return true;
    }

    /**
     * Whether the mail went out; a failed call is logged and answers false.
     */
    private boolean sendMail(String email, String subject, String text) {
        MailDto mailDto = new MailDto();
        // A single recipient.
        mailDto.setTo(new String[]{email});
        mailDto.setSubject(subject);
        mailDto.setContentText(text);
        try {
            DubboResult<Boolean> result = remoteSendMailService.sendMail(mailDto);
            // Answers true only when the result is non-null, successful and carries TRUE. A null
            // or false result answers false without logging.
            return result != null && result.isSuccess() && Boolean.TRUE.equals(result.getResult());
        } catch (Exception e) {
            // Only thrown exceptions are logged, together with the address.
            logger.error("send mail to {} failed", email, e);
            return false;
        }
    }
}
