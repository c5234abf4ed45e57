/*
 * Contract for registering an account, logging in with email and password to get the account id,
 * and reading account info by media id; each method reports failure only through the checked
 * TuiaMediaException.
 */
package cn.com.talrevex.tuia.media.bo;

import cn.com.talrevex.tuia.media.common.exception.TuiaMediaException;
import cn.com.talrevex.tuia.media.model.req.ReqRegister;
import cn.com.talrevex.tuia.media.model.rsp.AccountInfoRsp;
import cn.com.talrevex.tuia.media.model.rsp.RegisterRsp;

/**
 * 账户注册、登录与账户信息
 */
public interface AccountBackendBO {

    RegisterRsp register(ReqRegister req) throws TuiaMediaException;

    /**
     * The id of the account with the email and password; a wrong pair throws.
     */
    Long login(String email, String password) throws TuiaMediaException;

    AccountInfoRsp getAccountInfo(Long mediaId) throws TuiaMediaException;
}
