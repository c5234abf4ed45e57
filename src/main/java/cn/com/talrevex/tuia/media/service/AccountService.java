/*
 * Declares the account operations used by the backend BO and other callers: lookups, uniqueness
 * checks, e-mail verification, password reset, profile updates, and phone or e-mail replacement.
 * Several of them only work as pairs called in order, noted below.
 */
package cn.com.talrevex.tuia.media.service;

import cn.com.talrevex.tuia.media.api.dto.AccountDto;
import cn.com.talrevex.tuia.media.common.exception.TuiaMediaException;
import cn.com.talrevex.tuia.media.model.req.ReqSendSMS;
import cn.com.talrevex.tuia.media.model.req.ReqUpdateAccountBase;
import cn.com.talrevex.tuia.media.model.req.ReqUpdateCompanyInfo;
import cn.com.talrevex.tuia.media.model.req.ReqUpdatePersonInfo;
import cn.com.talrevex.tuia.media.model.rsp.TokenRsp;

/**
 * 媒体账户
 */
public interface AccountService {

    /**
     * The account of the id; a missing one throws E0102001.
     */
    AccountDto selectByIdNotNull(long mediaId) throws TuiaMediaException;

    /**
     * True when any account has this e-mail, as the mapper matches it.
     */
    boolean isEmailExists(String email) throws TuiaMediaException;

    /**
     * Whether another account than mediaId (any account, for null) has the phone.
     */
    boolean repeatRegisterVerifyPhone(String linkPhone, Long mediaId) throws TuiaMediaException;

    /**
     * Takes the token from the link that repeatVerifyEmail mails.
     */
    Boolean verifyEmail(String token) throws TuiaMediaException;

    Boolean repeatVerifyEmail(String email) throws TuiaMediaException;

    Boolean sendResetPasswdEmail(String email) throws TuiaMediaException;

    /**
     * Followed by replaceEmail with the mailed code and the same mediaId.
     */
    Boolean sendReplaceEmail(String email, Long mediaId) throws TuiaMediaException;

    /**
     * Swaps the code mailed by sendResetPasswdEmail for the token that resetPassword needs.
     */
    TokenRsp resetPasswdRedirect(String email, String verificationCode) throws TuiaMediaException;

    boolean resetPassword(String email, String newPassword, String token) throws TuiaMediaException;

    Boolean updateAccountBase(ReqUpdateAccountBase req) throws TuiaMediaException;

    Boolean updateCompanyInfo(ReqUpdateCompanyInfo req) throws TuiaMediaException;

    Boolean updatePersonInfo(ReqUpdatePersonInfo req) throws TuiaMediaException;

    /**
     * Stores an SMS code for the new phone. updatePhoneNum writes the number as given and reads no
     * code itself.
     */
    Boolean sendReplacePhone(ReqSendSMS req) throws TuiaMediaException;

    Boolean updatePhoneNum(Long mediaId, String linkPhone) throws TuiaMediaException;

    Boolean replaceEmail(String code, Long mediaId) throws TuiaMediaException;
}
