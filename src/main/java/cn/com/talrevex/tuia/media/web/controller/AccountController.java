/*
 * Serves the media account endpoints under /account: availability checks, registration and email
 * verification, login and logout, password reset, profile updates, and changing the phone number
 * or email. Every @ResponseBody endpoint wraps its work in try/catch, so a validation error, a
 * TuiaMediaException or any other Exception becomes a failResult response instead of propagating.
 * Login state is carried in one encrypted cookie: login builds it through buildLoginCookie, and
 * logout and resetPassword delete it by the same name. Endpoints that act on an existing account
 * take its media id from RequestLocal.get().getCid() rather than from the request body. A phone
 * change runs in a fixed order: non-empty check, duplicate check, SMS code check, then the update.
 */
package cn.com.talrevex.tuia.media.web.controller;

import cn.com.talrevex.tuia.media.bo.AccountBackendBO;
import cn.com.talrevex.tuia.media.common.constants.ErrorCode;
import cn.com.talrevex.tuia.media.common.exception.TuiaMediaException;
import cn.com.talrevex.tuia.media.common.utils.BlowfishUtils;
import cn.com.talrevex.tuia.media.model.Result;
import cn.com.talrevex.tuia.media.model.req.ReqEmailToken;
import cn.com.talrevex.tuia.media.model.req.ReqLogin;
import cn.com.talrevex.tuia.media.model.req.ReqRegister;
import cn.com.talrevex.tuia.media.model.req.ReqResetPassword;
import cn.com.talrevex.tuia.media.model.req.ReqSendEmail;
import cn.com.talrevex.tuia.media.model.req.ReqSendSMS;
import cn.com.talrevex.tuia.media.model.req.ReqUpdateAccountBase;
import cn.com.talrevex.tuia.media.model.req.ReqUpdateCompanyInfo;
import cn.com.talrevex.tuia.media.model.req.ReqUpdatePersonInfo;
import cn.com.talrevex.tuia.media.model.req.ReqUpdateVerifyInfo;
import cn.com.talrevex.tuia.media.model.req.ReqVerifyCode;
import cn.com.talrevex.tuia.media.model.rsp.AccountInfoRsp;
import cn.com.talrevex.tuia.media.model.rsp.RegisterRsp;
import cn.com.talrevex.tuia.media.model.rsp.TokenRsp;
import cn.com.talrevex.tuia.media.service.AccountService;
import cn.com.talrevex.tuia.media.service.SmsService;
import cn.com.talrevex.tuia.media.utils.CookieUtil;
import cn.com.talrevex.tuia.media.utils.RequestLocal;
import cn.com.talrevex.tuia.media.web.aop.LogWrite;

import com.alibaba.fastjson.JSONObject;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.Date;

import javax.validation.Valid;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Controller;
import org.springframework.validation.BindingResult;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * Class Name: AccountController
 * category：用户相关
 **/
@Controller
@RequestMapping("/account")
@Api("账户相关api")
public class AccountController extends BaseController {
    /**
     * Blowfish key injected from the media.consumer.encrypt.key property; buildLoginCookie uses it
     * to encrypt the login cookie payload, and it is not used anywhere else in this class.
     */
    @Value("${media.consumer.encrypt.key}")
    private String consumerEncryptKey;
    /**
     * Handles existence checks, email sending, code and token checks, and most of the profile
     * updates called from the endpoints below.
     */
    @Autowired
    private AccountService accountService;
    /**
     * Used for register, login and getAccountInfo; login returns the media id that
     * buildLoginCookie writes into the cookie.
     */
    @Autowired
    private AccountBackendBO accountBackendBO;
    /**
     * Only updatePhoneNum uses it, to check the submitted SMS code under type REPLACE_PHONE_NUM
     * before the phone number is changed.
     */
    @Autowired
    private SmsService smsService;

    /**
     * 验证码  验证修改手机号时使用
     */
    private static final int REPLACE_PHONE_NUM = 2;

    /**
     * 媒体账号是否被占用
     *
     * @param value 邮箱
     * @return 未被占用时返回true
     */
    @ApiOperation(value = "媒体账号是否被占用", httpMethod = "GET", notes = "媒体账号是否被占用接口")
    @ResponseBody
    @RequestMapping(value = "/isExists", method = RequestMethod.GET)
    public Result<Boolean> isEmailExists(@RequestParam String value) {
        try {
            // A taken email is turned into error E0102011 and thrown into the catch below, so this
            // endpoint answers either a success result holding TRUE or a failure result, never
            // FALSE.
            if (accountService.isEmailExists(value)) {
                logger.error("email is exist, email =[{}]", value);
                throw new TuiaMediaException(ErrorCode.E0102011);
            }
            return successResult(Boolean.TRUE);
        } catch (Exception e) {
            // Reached both for the deliberate E0102011 and for any failure inside the lookup
            // itself; failResult builds the response from whichever exception arrived.
            logger.error("AccountController.isEmialExists error!,the param=[{}]", value);
            return failResult(e);
        }
    }

    /**
     * 注册时 手机号是否被占用
     *
     * @param value 手机号
     * @return 未被占用时返回true
     */
    @ApiOperation(value = "注册时手机号是否被占用", httpMethod = "GET", notes = "注册时手机号是否被占用接口")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "value", value = "手机号", required = true, dataType = "String", paramType = "query"),
            @ApiImplicitParam(name = "mediaId", value = "媒体账户ID", required = false, dataType = "Long", paramType = "query")})
    @ResponseBody
    @RequestMapping(value = "/isExistPhone", method = RequestMethod.GET)
    public Result<Boolean> isExistPhone(@RequestParam String value, @RequestParam(required = false) Long mediaId) {
        try {
            // Passes null as the media id, so no account is excluded from the duplicate check;
            // updatePhoneNum passes the current media id here instead.
            if (accountService.repeatRegisterVerifyPhone(value, null)) {
                logger.error("linkPhone is exist, linkPhone =[{}]", value);
                throw new TuiaMediaException(ErrorCode.E0102021);
            }
            return successResult(Boolean.TRUE);
        } catch (Exception e) {
            logger.error("AccountController.isExistPhone error!,the param=[{}]", value);
            return failResult(e);
        }
    }

    /**
     * 注册
     *
     * @param req    注册实体
     * @param result 参数校验
     * @return 注册结果
     */
    @LogWrite(modelName = "用户模块", option = "注册",ignoreParams = "passwd")
    @ApiOperation(value = "媒体账号注册", httpMethod = "POST", notes = "媒体账号注册接口")
    @ResponseBody
    @RequestMapping(value = "/register", method = RequestMethod.POST)
    public Result<RegisterRsp> register(@Valid @RequestBody ReqRegister req, BindingResult result) {
        try {
            // Validation errors collected in result are handed to checkParam before the BO is
            // called, so a request that fails @Valid does not reach registration when checkParam
            // throws.
            checkParam(result);
            return successResult(accountBackendBO.register(req));
        } catch (Exception e) {
            logger.error("AccountController.register error!,the param=[{}]", req);
            return failResult(e);
        }
    }

    /**
     * 注册邮件验证
     *
     * @param req    验证码信息
     * @param result 验证
     * @return 注册邮件验证
     */
    @ApiOperation(value = "注册邮件验证", httpMethod = "GET", notes = "注册邮件验证接口")
    @RequestMapping(value = "/verifyEmail", method = RequestMethod.GET)
    public String verifyEmail(@Valid @ModelAttribute ReqEmailToken req, BindingResult result) {
        try {
            // Returns Spring view names rather than JSON: success redirects to the verified page,
            // while any exception, including one from checkParam, redirects to the expired page,
            // both carrying the email as a query parameter.
            checkParam(result);
            accountService.verifyEmail(req.getToken());
            return "redirect:/#/verified?email=" + req.getEmail();
        } catch (Exception e) {
            logger.error("verifyEmail error!,the param = [{}] and the msg = [{}]", req, e);
            return "redirect:/#/expired?email=" + req.getEmail();
        }
    }

    /**
     * 重新发送验证邮件
     *
     * @param req    请求信息
     * @param result 验证
     * @return 发送结果
     */
    @ApiOperation(value = "重新发送验证邮件", httpMethod = "POST", notes = "重新发送验证邮件接口")
    @ResponseBody
    @RequestMapping(value = "/repeatVerifyEmail", method = RequestMethod.POST)
    public Result<Boolean> repeatVerifyEmail(@Valid @RequestBody ReqSendEmail req, BindingResult result) {
        try {
            checkParam(result);
            // TRUE is returned once repeatVerifyEmail completes without throwing; the service
            // result itself is not inspected.
            accountService.repeatVerifyEmail(req.getEmail());
            return successResult(Boolean.TRUE);
        } catch (Exception e) {
            logger.error("AccountController.repeatVerifyEmail error!,the param=[{}]", req);
            return failResult(e);
        }
    }

    /**
     * 登录
     *
     * @param reqLogin 请求参数
     * @param result   参数校验
     * @return 登录结果
     */
    @LogWrite(modelName = "用户模块", option = "登录",ignoreParams = "password")
    @ApiOperation(value = "媒体账号登录", httpMethod = "POST", notes = "媒体账号登录接口")
    @ResponseBody
    @RequestMapping(value = "/login", method = RequestMethod.POST)
    public Result<Boolean> login(@Valid @RequestBody ReqLogin reqLogin, BindingResult result) {
        try {
            checkParam(result);
            // The BO turns email and password into a media id, which buildLoginCookie encrypts
            // into the cookie; the JSON body carries only TRUE, so clients learn the outcome from
            // success versus failure.
            buildLoginCookie(accountBackendBO.login(reqLogin.getEmail(), reqLogin.getPassword()));
            return successResult(Boolean.TRUE);
        } catch (Exception e) {
            logger.error("AccountController.login error!,the param=[{}]", reqLogin);
            return failResult(e);
        }
    }

    /**
     * 发送重置密码验证码邮件
     *
     * @param req  邮箱
     * @param result 校验
     * @return 发送结果
     */
    @ApiOperation(value = "发送重置密码验证码邮件", httpMethod = "POST", notes = "发送重置密码验证码邮件接口")
    @ResponseBody
    @RequestMapping(value = "/sendResetPdEmail", method = RequestMethod.POST)
    public Result<Boolean> sendResetPdEmail(@Valid @RequestBody ReqSendEmail req, BindingResult result) {
        try {
            checkParam(result);
            // Whatever sendResetPasswdEmail returns is passed straight through as the result data.
            return successResult(accountService.sendResetPasswdEmail(req.getEmail()));
        } catch (Exception e) {
            logger.error("AccountController.sendResetPdEmail error!,the param=[{}]", req);
            return failResult(e);
        }
    }

    /**
     * 发送更换邮箱验证码邮件
     *
     * @param req  邮箱
     * @param result 校验
     * @return 发送结果
     */
    @ApiOperation(value = "发送更换邮箱验证码邮件", httpMethod = "POST", notes = "发送更换邮箱验证码邮件接口")
    @ResponseBody
    @RequestMapping(value = "/sendReplaceEmail", method = RequestMethod.POST)
    public Result<Boolean> sendReplaceEmail(@Valid @RequestBody ReqSendEmail req, BindingResult result) {
        try {
            checkParam(result);
            // The current media id from RequestLocal is passed together with the target address,
            // so the request is tied to that account.
            return successResult(accountService.sendReplaceEmail(req.getEmail(),RequestLocal.get().getCid()));
        } catch (Exception e) {
            logger.error("AccountController.sendReplaceEmail error!,the param=[{}]", req);
            return failResult(e);
        }
    }


    /**
     * 重置密码验证码校验
     *
     * @param req    请求信息
     * @param result 校验
     * @return 重置密码验证码校验
     */
    @ApiOperation(value = "重置密码验证码校验", httpMethod = "POST", notes = "重置密码验证码校验接口")
    @ResponseBody
    @RequestMapping(value = "/verifyResetPdCode", method = RequestMethod.POST)
    public Result<TokenRsp> verifyResetPdCode(@Valid @RequestBody ReqVerifyCode req, BindingResult result) {
        try {
            checkParam(result);
            // Exchanges the email and the verification code for a TokenRsp; resetPassword below
            // likewise takes the email together with a token.
            return successResult(accountService.resetPasswdRedirect(req.getEmail(), req.getVerificationCode()));
        } catch (Exception e) {
            logger.error("AccountController.verifyResetPdCode error!,the param=[{}]", req);
            return failResult(e);
        }
    }

    /**
     * 重置密码
     *
     * @param req 新密码
     * @param result 校验
     * @return 重置密码
     */
    @LogWrite(modelName = "用户模块", option = "重置密码",ignoreParams = "newPassword")
    @ApiOperation(value = "重置密码", httpMethod = "POST", notes = "重置密码接口")
    @ResponseBody
    @RequestMapping(value = "/resetPassword", method = RequestMethod.POST)
    public Result<Boolean> resetPassword(@Valid @RequestBody ReqResetPassword req, BindingResult result) {
        try {
            checkParam(result);
            // The login cookie is cleared only after resetPassword returns without throwing, and
            // regardless of whether flag is true or false; if the service throws, the cookie is
            // left in place.
            boolean flag = accountService.resetPassword(req.getEmail(), req.getNewPassword(), req.getToken());
            //删除cookie
            CookieUtil.deleteCookie("dataxyz345");
            return successResult(flag);
        } catch (Exception e) {
            logger.error("AccountController.resetPasswd error!,the param=[{}]", req);
            return failResult(e);
        }
    }

    /**
     * 查询用户详情
     *
     * @return 查询用户详情
     */
    @ApiOperation(value = "查询用户详情", httpMethod = "GET", notes = "查询用户详情接口")
    @ResponseBody
    @RequestMapping(value = "/getAccountInfo", method = RequestMethod.GET)
    public Result<AccountInfoRsp> getAccountInfo() {
        try {
            // The account is identified only by RequestLocal's cid; this endpoint takes no id
            // parameter at all.
            Long mediaId = RequestLocal.get().getCid();
            return successResult(accountBackendBO.getAccountInfo(mediaId));
        } catch (Exception e) {
            logger.error("AccountController.getAccountInfo error!");
            return failResult(e);
        }
    }

    /**
     * 修改用户基本信息
     *
     * @param req 请求信息
     * @param result 参数校验
     * @return 修改用户基本信息
     */
    @LogWrite(modelName = "用户模块", option = "修改用户基本信息")
    @ApiOperation(value = "修改用户基本信息", httpMethod = "POST", notes = "修改用户基本信息接口")
    @ResponseBody
    @RequestMapping(value = "/updateAccountBase", method = RequestMethod.POST)
    public Result<Boolean> updateAccountBase(@Valid @RequestBody ReqUpdateAccountBase req, BindingResult result) {
        try {
            checkParam(result);
            // Overwrites any mediaId sent in the body with RequestLocal's cid, after validation,
            // so the update is applied to that id only.
            req.setMediaId(RequestLocal.get().getCid());
            return successResult(accountService.updateAccountBase(req));
        } catch (Exception e) {
            logger.error("AccountController.updateAccountBase error!,the param=[{}]", req);
            return failResult(e);
        }
    }


    /**
     * 媒体账户退出
     *
     * @return 媒体账户退出信息
     */
    @ApiOperation(value = "媒体账户退出", httpMethod = "POST", notes = "媒体账户退出接口")
    @ResponseBody
    @RequestMapping(value = "/logout", method = RequestMethod.POST)
    public Result<Boolean> logout() {
        try {
            // Deletes the cookie by the same name that buildLoginCookie sets and resetPassword
            // clears; this method does nothing beyond that, and TRUE is returned once the deletion
            // completes.
            CookieUtil.deleteCookie("dataxyz345");
            return successResult(true);
        } catch (Exception e) {
            logger.error("AccountController.logout error!");
            return failResult(e);
        }
    }

    /**
     * Packs the current time in milliseconds as loginTime and the media id as accountId into a
     * JSON object, Blowfish-encrypts its text with consumerEncryptKey and sets the result as a
     * cross cookie. For media id 42 the plaintext holds accountId 42 plus the login moment, so two
     * logins of the same account produce different cookie values.
     */
    private void buildLoginCookie(Long mediaId) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("loginTime", new Date().getTime());
        jsonObject.put("accountId", mediaId);
        String envalue = BlowfishUtils.encryptBlowfish(jsonObject.toJSONString(), consumerEncryptKey);
        CookieUtil.setCrossCookie("dataxyz345", envalue);
    }


    /**
     * 用户修改公司信息
     *
     * @param req 修改信息
     * @param result 参数校验
     * @return 用户修改公司信息
     */
    @LogWrite(modelName = "用户模块", option = "用户修改公司信息")
    @ApiOperation(value = "用户修改公司信息", httpMethod = "POST", notes = "用户修改公司信息接口")
    @ResponseBody
    @RequestMapping(value = "/updateCompanyInfo", method = RequestMethod.POST)
    public Result<Boolean> updateCompanyInfo(@Valid @RequestBody ReqUpdateCompanyInfo req, BindingResult result) {
        try {
            checkParam(result);
            // Same pattern as updateAccountBase: the body's mediaId is replaced by RequestLocal's
            // cid before the service call.
            req.setMediaId(RequestLocal.get().getCid());
            // TRUE is returned once updateCompanyInfo completes without throwing.
            accountService.updateCompanyInfo(req);
            return successResult(true);
        } catch (Exception e) {
            logger.error("AccountController.updateCompanyInfo error!,the param=[{}]", req);
            return failResult(e);
        }
    }

    /**
     * 用户修改个人信息
     *
     * @param req 修改信息
     * @param result 参数校验
     * @return 用户修改个人信息
     */
    @LogWrite(modelName = "用户模块", option = "用户修改个人信息")
    @ApiOperation(value = "用户修改个人信息", httpMethod = "POST", notes = "用户修改个人信息接口")
    @ResponseBody
    @RequestMapping(value = "/updatePersonInfo", method = RequestMethod.POST)
    public Result<Boolean> updatePersonInfo(@Valid @RequestBody ReqUpdatePersonInfo req, BindingResult result) {
        try {
            checkParam(result);
            // The body's mediaId is replaced by RequestLocal's cid, so only that account's
            // personal information is changed.
            req.setMediaId(RequestLocal.get().getCid());
            accountService.updatePersonInfo(req);
            return successResult(true);
        } catch (Exception e) {
            logger.error("AccountController.updatePersonInfo error!,the param=[{}]", req);
            return failResult(e);
        }
    }


    /**
     * 发送更换手机号验证码信息短信
     *
     * @param req  手机号
     * @param result 校验
     * @return 发送结果
     */
    @ApiOperation(value = "发送更换手机号短信验证码", httpMethod = "POST", notes = "发送更换手机号短信验证码接口")
    @ResponseBody
    @RequestMapping(value = "/sendReplacePhone", method = RequestMethod.POST)
    public Result<Boolean> sendReplacePhone(@Valid @RequestBody ReqSendSMS req, BindingResult result) {
        try {
            checkParam(result);
            // Sets the media id before sending, so the service receives both the account and the
            // target phone number in one request object.
            req.setMediaId(RequestLocal.get().getCid());
            return successResult(accountService.sendReplacePhone(req));
        } catch (Exception e) {
            logger.error("AccountController.sendReplaceEmail error!,the param=[{}]", req);
            return failResult(e);
        }
    }

    /**
     * 修改手机号
     *
     * @param req  请求信息
     * @param result 参数校验
     * @return 修改结果
     */
    @ApiOperation(value = "修改手机号", httpMethod = "POST", notes = "修改手机号接口")
    @ResponseBody
    @RequestMapping(value = "/updatePhoneNum", method = RequestMethod.POST)
    public Result<Boolean> updatePhoneNum(@Valid @RequestBody ReqUpdateVerifyInfo req, BindingResult result) {
        try {
            checkParam(result);
            // Read once and reused for both the duplicate check and the final update.
            Long mediaId = RequestLocal.get().getCid();
            String linkPhone = req.getLinkPhone();
            // ReqUpdateVerifyInfo also serves updateEmail; this endpoint needs linkPhone and
            // rejects null or "" with E0001005's code, while a whitespace-only value passes this
            // check.
            if (StringUtils.isEmpty(linkPhone)) {
                logger.info("linkPhone is not null,the linkPhone=[{}]]", linkPhone);
                throw new TuiaMediaException(ErrorCode.E0001005.getErrorCode(), "电话号不能为空！");
            }
            // Unlike isExistPhone, the current media id is passed here, so the duplicate check is
            // made with this account as context.
            if (accountService.repeatRegisterVerifyPhone(linkPhone, mediaId)) {
                logger.error("linkPhone is exist, linkPhone =[{}]", linkPhone);
                throw new TuiaMediaException(ErrorCode.E0102021);
            }
            // The code is checked under type REPLACE_PHONE_NUM (2) only after both checks above
            // pass, and the update on the next line runs only if verify returns without throwing.
            smsService.verify(REPLACE_PHONE_NUM, linkPhone, req.getCode());
            // Whatever updatePhoneNum returns for this media id and number is passed straight
            // through as the result data.
            return successResult(accountService.updatePhoneNum(mediaId, linkPhone));
        } catch (Exception e) {
            logger.error("AccountController.sendReplaceEmail error!,the req=[{}]", req);
            return failResult(e);
        }
    }

    /**
     * 修改邮箱
     *
     * @param req  请求信息
     * @param result 参数校验
     * @return 修改结果
     */
    @ApiOperation(value = "修改邮箱", httpMethod = "POST", notes = "修改邮箱接口")
    @ResponseBody
    @RequestMapping(value = "/updateEmail", method = RequestMethod.POST)
    public Result<Boolean> updateEmail(@Valid @RequestBody ReqUpdateVerifyInfo req, BindingResult result) {
        try {
            checkParam(result);
            String email = req.getEmail();
            // StringUtils.isEmpty is true for null and "" but false for "  ", so a blank address
            // of spaces continues to the existence check.
            if (StringUtils.isEmpty(email)) {
                logger.info("email is not null,the email=[{}]]", email);
                throw new TuiaMediaException(ErrorCode.E0001005.getErrorCode(), "邮箱地址不能为空！");
            }
            // Any existing account with this email blocks the change with E0102011, the same error
            // the /isExists endpoint raises.
            if (accountService.isEmailExists(email)) {
                logger.error("email is exist, the email =[{}]", email);
                throw new TuiaMediaException(ErrorCode.E0102011);
            }
            // replaceEmail receives the code and RequestLocal's cid; the address checked above is
            // not passed to it, and its result is returned as the data.
            return successResult(accountService.replaceEmail(req.getCode(), RequestLocal.get().getCid()));
        } catch (Exception e) {
            logger.error("AccountController.sendReplaceEmail error!,the req=[{}]", req);
            return failResult(e);
        }
    }
}
