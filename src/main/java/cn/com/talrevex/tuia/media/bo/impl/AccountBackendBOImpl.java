/*
 * Registers, logs in and reads media accounts by combining AccountService checks with direct
 * AccountDAO reads and writes. register checks that the e-mail and phone are free, inserts the
 * row, then has AccountService mail the verification link for the new account. login reads the
 * account by e-mail and checks the password hash before the e-mail status. getAccountInfo loads
 * the account by id and copies its matching properties into the response.
 */
package cn.com.talrevex.tuia.media.bo.impl;

import cn.com.talrevex.tuia.media.api.dto.AccountDto;
import cn.com.talrevex.tuia.media.bo.AccountBackendBO;
import cn.com.talrevex.tuia.media.common.constants.ErrorCode;
import cn.com.talrevex.tuia.media.common.exception.TuiaMediaException;
import cn.com.talrevex.tuia.media.dao.AccountDAO;
import cn.com.talrevex.tuia.media.model.req.ReqRegister;
import cn.com.talrevex.tuia.media.model.rsp.AccountInfoRsp;
import cn.com.talrevex.tuia.media.model.rsp.RegisterRsp;
import cn.com.talrevex.tuia.media.service.AccountService;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.crypto.bcrypt.BCrypt;
import org.springframework.stereotype.Service;

/**
 * 账户注册、登录与账户信息. Passwords are kept as their salted BCrypt hash; a new account waits for its e-mail
 * to be verified and for the back office's audit (check status 0).
 */
@Service
public class AccountBackendBOImpl implements AccountBackendBO {

    /** 邮箱已验证 */
    private static final int EMAIL_STATUS_CHECKED = 1;

    /**
     * Supplies the uniqueness checks, the verification mail and the lookup that throws on a
     * missing id.
     */
    @Autowired
    private AccountService accountService;

    /**
     * Used directly for the insert and for the e-mail lookup at login.
     */
    @Autowired
    private AccountDAO accountDAO;

    /**
     * Refuses a taken e-mail or phone, then stores the account and mails its verification link.
     */
    @Override
    public RegisterRsp register(ReqRegister req) throws TuiaMediaException {
        // The e-mail is checked first, so a request whose e-mail and phone are both taken gets
        // E0102011.
        if (accountService.isEmailExists(req.getEmail())) {
            throw new TuiaMediaException(ErrorCode.E0102011);
        }
        // A null or empty phone skips the phone check entirely. A null mediaId makes the count
        // cover every account.
        if (StringUtils.isNotEmpty(req.getLinkPhone()) && accountService.repeatRegisterVerifyPhone(req.getLinkPhone(), null)) {
            throw new TuiaMediaException(ErrorCode.E0102021);
        }
        AccountDto accountDto = new AccountDto();
        accountDto.setEmail(req.getEmail());
        // gensalt makes a fresh salt on each call, so the same password stores a different hash
        // each time; only BCrypt.checkpw can compare it.
        accountDto.setPassword(BCrypt.hashpw(req.getPasswd(), BCrypt.gensalt()));
        accountDto.setLinkPhone(req.getLinkPhone());
        // Anything other than exactly one inserted row throws E0102020. The insert also fills
        // accountDto's mediaId, which the response reads below.
        if (accountDAO.insert(accountDto) != 1) {
            throw new TuiaMediaException(ErrorCode.E0102020);
        }
        // The Boolean from the mail send is not used, so the response is the same whether or not
        // the mail went out. repeatVerifyEmail can be called again later to resend the link.
        accountService.repeatVerifyEmail(req.getEmail());
        RegisterRsp registerRsp = new RegisterRsp();
        registerRsp.setMediaId(accountDto.getMediaId());
        registerRsp.setEmail(accountDto.getEmail());
        return registerRsp;
    }

    /**
     * An unknown e-mail throws E0102001, a wrong password E0102002, an unverified e-mail E0102019.
     */
    @Override
    public Long login(String email, String password) throws TuiaMediaException {
        AccountDto accountDto = accountDAO.selectByEmail(email);
        if (accountDto == null) {
            throw new TuiaMediaException(ErrorCode.E0102001);
        }
        // The password is checked before the e-mail status, so an unverified account with a wrong
        // password gets E0102002, not E0102019.
        if (!BCrypt.checkpw(password, accountDto.getPassword())) {
            throw new TuiaMediaException(ErrorCode.E0102002);
        }
        if (EMAIL_STATUS_CHECKED != accountDto.getEmailStatus()) {
            throw new TuiaMediaException(ErrorCode.E0102019);
        }
        return accountDto.getMediaId();
    }

    /**
     * selectByIdNotNull throws E0102001 for an unknown id. copyProperties then copies each
     * same-named property that AccountDto can read and AccountInfoRsp can write; other fields of
     * the response stay unset.
     */
    @Override
    public AccountInfoRsp getAccountInfo(Long mediaId) throws TuiaMediaException {
        AccountInfoRsp accountInfoRsp = new AccountInfoRsp();
        BeanUtils.copyProperties(accountService.selectByIdNotNull(mediaId), accountInfoRsp);
        return accountInfoRsp;
    }
}
