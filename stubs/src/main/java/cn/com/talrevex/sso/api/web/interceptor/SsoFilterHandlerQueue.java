// Stand-in for the maker's SSO client library: the login interceptor's chain of steps, in order.
package cn.com.talrevex.sso.api.web.interceptor;

import cn.com.talrevex.sso.api.exception.SsoException;
import cn.com.talrevex.sso.api.web.interceptor.handler.SsoFilterHandler;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class SsoFilterHandlerQueue {

    private final List<SsoFilterHandler> handlers;

    public SsoFilterHandlerQueue(List<SsoFilterHandler> handlers) {
        this.handlers = new ArrayList<>(handlers);
        this.handlers.sort(Comparator.comparingInt(SsoFilterHandler::getOrder));
    }

    /**
     * True when every step lets the request through.
     */
    public boolean doHandler(Object handler) throws SsoException {
        for (SsoFilterHandler filterHandler : handlers) {
            if (!Boolean.TRUE.equals(filterHandler.before(handler))) {
                return false;
            }
        }
        return true;
    }
}
