/*
 * Servlet filter that decides per request whether the caller may reach the rest of the chain based
 * on the account bound to the current thread. doFilter binds the request and response into
 * thread-local holders, then passes whitelisted paths and webjars/swagger prefixes straight
 * through. For other paths it reads the account id, checks the account's audit and freeze status
 * via accountStatusAuth, and writes a JSON failure instead of continuing when a check fails or no
 * account is present. init fills the static whitelist that every doFilter call reads, so it must
 * run before filtering starts.
 */
package cn.com.talrevex.tuia.media.web.filter;

import cn.com.talrevex.tuia.media.api.dto.AccountDto;
import cn.com.talrevex.tuia.media.common.constants.ErrorCode;
import cn.com.talrevex.tuia.media.common.exception.TuiaMediaException;
import cn.com.talrevex.tuia.media.common.tool.RequestTool;
import cn.com.talrevex.tuia.media.common.tool.TimeProfileTool;
import cn.com.talrevex.tuia.media.common.utils.AjaxUtils;
import cn.com.talrevex.tuia.media.service.AccountService;
import cn.com.talrevex.tuia.media.service.BaseService;
import cn.com.talrevex.tuia.media.utils.CookieUtil;
import cn.com.talrevex.tuia.media.utils.RequestLocal;
import cn.com.talrevex.tuia.media.utils.ResultUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 过滤器
 *
 */
@Component("loginFilter")
public class LoginFilter extends BaseService implements Filter {

    /**
     * Used for path-level messages in doFilter; the status checks log through the logger inherited
     * from BaseService instead.
     */
    private Logger log = LoggerFactory.getLogger(LoginFilter.class);

    /**
     * Exact-match whitelist of servlet paths, filled once in init and only read afterwards; being
     * static, it is shared by every instance, and List.contains means "/account/login/" does not
     * match "/account/login".
     */
    private static List<String> AUTH_FILTER_LIST = new ArrayList<String>();

    @Autowired
    private AccountService accountService;


    @Override
    public void destroy() {
    }

    @Override
    public void doFilter(ServletRequest req, ServletResponse resp, FilterChain chain) throws IOException, ServletException {
        // Timing entered here is released only on the two pass-through paths, the whitelist exit
        // and the final chain call.
        TimeProfileTool.enter("loginFilter.doFilter");
        HttpServletRequest request = (HttpServletRequest) req;
        HttpServletResponse response = (HttpServletResponse) resp;
        RequestTool.setRequestInThreadLocal(request);
        //绑定
        RequestLocal.clear();
        RequestLocal.get().setRequest(request);
        RequestLocal.get().setResponse(response);
        Long cid = RequestLocal.get().getCid();
        // Servlet path excludes context path and query string, e.g. "/ctx/account/login?x=1" under
        // context "/ctx" yields "/account/login".
        String path = request.getServletPath();
        // webjars and swagger use prefix matching, while whitelist entries must match the whole
        // path.
        if (path.startsWith("/webjars")
                ||path.startsWith("/swagger")
                ||AUTH_FILTER_LIST.contains(path)) {
            chain.doFilter(req, resp);
            TimeProfileTool.release();
            return;
        }

        if(cid!=null){
            if ("/account/login".equals(path)||"/account/register".equals(path)) {
                log.error("please enter the home page! the url is:" + path);
                response.sendRedirect("/#/private");
                return;
            }
            // The account is reloaded and rechecked on every protected request, so a freeze or
            // rejection takes effect without a new login.
            try {
                accountStatusAuth(cid);
            } catch (TuiaMediaException e) {
                // The cookie is removed before the error JSON is written, so the exception's own
                // code and message reach the client.
                CookieUtil.deleteCookie("dataxyz345");
                log.error("please login again! the url is:" + path);
                exceptionFailure(response, e);
                return;
            }
        }else{
            if ("/private".equals(path)) {
                response.sendRedirect("/#/signin");
                return;
            }
            // Without an account id and outside the whitelist, the caller gets JSON error E9999998
            // and the chain is never invoked.
            if (!AUTH_FILTER_LIST.contains(path)) {
                log.error("please login again! the url is:" + path);
                AjaxUtils.renderJson(response, ResultUtil.fail(ErrorCode.E9999998));
                return;
            }
        }

        // Reached only when the account passed both status checks or the path needed no login.
        chain.doFilter(req, resp);
        TimeProfileTool.release();

    }

    /**
     * Audit runs before freeze, so an account that is both pending review and frozen reports
     * E0102006, not E0102004.
     */
    private void accountStatusAuth(long mediaId) throws TuiaMediaException {
        AccountDto accountDto = accountService.selectByIdNotNull(mediaId);
        doCheckAudit(mediaId, accountDto.getCheckStatus());
        doCheckFreeze(mediaId, accountDto.getFreezeStatus());
    }

    /**
     * Only 0 passes: 1 raises E0102004 and any other value, e.g. 2, raises E0102005.
     */
    private void doCheckFreeze(long mediaId, Integer freezeStatus) throws TuiaMediaException {
        if (1 == freezeStatus) { // 冻结
            logger.error("the account is freeze, the freeze status=[{}]", freezeStatus);
            throw new TuiaMediaException(ErrorCode.E0102004);
        }

        if (0 != freezeStatus) { // 非法freeze状态
            logger.error("the account freeze status is illegal,  the freeze status=[{}]", freezeStatus);
            throw new TuiaMediaException(ErrorCode.E0102005);
        }
    }

    /**
     * Only 1 passes: 0 raises E0102006, 2 raises E0102007 and anything else, e.g. 3, raises
     * E0102008.
     */
    private void doCheckAudit(long mediaId, Integer auditStatus) throws TuiaMediaException {
        if (0 == auditStatus) { // 待审核状态
            logger.error("user account in review status, the audit status=[{}]", auditStatus);
            throw new TuiaMediaException(ErrorCode.E0102006);
        }

        if (2 == auditStatus) { // 拒绝状态
            logger.error("user account in refuse status, the audit status=[{}]", auditStatus);
            throw new TuiaMediaException(ErrorCode.E0102007);
        }

        if (1 != auditStatus) { // 非法状态
            logger.error("the account status is illegal, the audit status=[{}]", auditStatus);
            throw new TuiaMediaException(ErrorCode.E0102008);
        }

    }

    /**
     * A TuiaMediaException carries its own result code and message into the JSON; any other
     * exception is logged with its stack trace and answered with E9999999.
     */
    public void exceptionFailure(HttpServletResponse response, Exception e) {
        if(e instanceof TuiaMediaException){
            AjaxUtils.renderJson(response, ResultUtil.fail(((TuiaMediaException) e).getResultCode(),((TuiaMediaException) e).getResultMessage()));
        }else{
            log.error("系统错误",e);
            AjaxUtils.renderJson(response, ResultUtil.fail(ErrorCode.E9999999));
        }
    }
    /**
     * The container calls init once before any doFilter; since the list is static and only
     * appended to, a second init would add every entry again.
     */
    @Override
    public void init(FilterConfig fc) throws ServletException
    {
        // 登录或不登录情况下都能访问的页面
        AUTH_FILTER_LIST.add("/");
        AUTH_FILTER_LIST.add("/private");
        AUTH_FILTER_LIST.add("/index.html");
        AUTH_FILTER_LIST.add("/favicon.ico");
        AUTH_FILTER_LIST.add("/#/signin");
        AUTH_FILTER_LIST.add("/private#/404");
        AUTH_FILTER_LIST.add("/__webpack_hmr");
        AUTH_FILTER_LIST.add("/swagger-ui.html");
        AUTH_FILTER_LIST.add("/images/favicon-16x16.png");
        AUTH_FILTER_LIST.add("/swagger-resources");
        AUTH_FILTER_LIST.add("/v2/api-docs");
        AUTH_FILTER_LIST.add("/images/favicon-32x32.png");
        AUTH_FILTER_LIST.add("/images/favicon-16x16.png");
        AUTH_FILTER_LIST.add("/configuration/security");
        AUTH_FILTER_LIST.add("/configuration/ui");
        AUTH_FILTER_LIST.add("/upload/index");
        AUTH_FILTER_LIST.add("/account/resetPasswd/redirect");
        AUTH_FILTER_LIST.add("/account/sendResetPasswdEmail");
        AUTH_FILTER_LIST.add("/account/resetPasswd");
        AUTH_FILTER_LIST.add("/account/isExists");
        AUTH_FILTER_LIST.add("/account/isExistPhone");

        AUTH_FILTER_LIST.add("/account/register");
        AUTH_FILTER_LIST.add("/account/login");
        AUTH_FILTER_LIST.add("/account/verifyEmail");
        AUTH_FILTER_LIST.add("/account/repeatVerifyEmail");
        AUTH_FILTER_LIST.add("/account/updateAuditData");
        AUTH_FILTER_LIST.add("/account/getUncheckAccount");
        AUTH_FILTER_LIST.add("/account/sendResetPdEmail");
        AUTH_FILTER_LIST.add("/account/verifyResetPdCode");
        AUTH_FILTER_LIST.add("/account/resetPassword");
        AUTH_FILTER_LIST.add("/account/logout");

        AUTH_FILTER_LIST.add("/sms/send");
        AUTH_FILTER_LIST.add("/sms/verify");
        // HTTP健康检查，不登录也要能访问
        AUTH_FILTER_LIST.add("/test/heartBeat");

    }

}
