// Stand-in for the maker's SSO client library: one step of the login interceptor's chain.
package cn.com.talrevex.sso.api.web.interceptor.handler;

import cn.com.talrevex.sso.api.exception.SsoException;

public interface SsoFilterHandler {

    /**
     * Runs before the handler; false stops the chain and the request, after the step has
     * written the response.
     */
    Boolean before(Object handler) throws SsoException;

    /**
     * Steps run in ascending order.
     */
    int getOrder();
}
