/*
 * Drives SsoInterceptor.preHandle with Spring mock requests while its collaborators are Mockito
 * mocks wired in by field name. Each case isolates one decision: excluded paths and CanAccess
 * marks pass without the login chain, other requests take the chain's answer, refusals are written
 * to the response, and the environment is chosen from host and port. Thread-bound request state
 * must be gone after a refusal or afterCompletion, and clear removes it after every case.
 */
package cn.com.talrevex.sso.api.web.interceptor;

import cn.com.talrevex.application.boot.api.component.environment.Environment;
import cn.com.talrevex.application.boot.api.component.environment.RequestEnvironmentDecisionMaker;
import cn.com.talrevex.sso.api.exception.SsoException;
import cn.com.talrevex.sso.api.service.HostEnvironmentMapping;
import cn.com.talrevex.sso.api.service.loginlink.SsoLoginLinkService;
import cn.com.talrevex.sso.api.tool.RequestTool;
import cn.com.talrevex.sso.api.web.interceptor.annotation.CanAccess;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.test.util.ReflectionTestUtils;
import org.springframework.web.method.HandlerMethod;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.clearInvocations;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.verifyNoInteractions;
import static org.mockito.Mockito.when;

class SsoInterceptorTest {

    private final SsoInterceptor interceptor = new SsoInterceptor();
    private final SsoFilterHandlerQueue queue = mock(SsoFilterHandlerQueue.class);
    private final HostEnvironmentMapping hostEnvironmentMapping = mock(HostEnvironmentMapping.class);
    private final RequestEnvironmentDecisionMaker decisionMaker = mock(RequestEnvironmentDecisionMaker.class);
    private final MockHttpServletResponse response = new MockHttpServletResponse();

    @BeforeEach
    void wire() {
        // Private fields are set by name through reflection, so renaming them in SsoInterceptor
        // breaks these lines at run time, not at compile time.
        ReflectionTestUtils.setField(interceptor, "hostEnvironmentMapping", hostEnvironmentMapping);
        ReflectionTestUtils.setField(interceptor, "requestEnvironmentDecisionMaker", decisionMaker);
        ReflectionTestUtils.setField(interceptor, "ssoLoginLinkService", mock(SsoLoginLinkService.class));
        interceptor.setHandleQueue(queue);
    }

    @AfterEach
    void clear() {
        RequestTool.removeRequestInThreadLocal();
    }

    @Test
    void loginChainDecidesOrdinaryRequests() throws Exception {
        // Consecutive stubbing: the first chain call returns false and the second true, and
        // preHandle passes each straight through.
        when(queue.doHandler(any())).thenReturn(false, true);

        assertThat(interceptor.preHandle(new MockHttpServletRequest("GET", "/advert/list"), response, new Object())).isFalse();
        assertThat(interceptor.preHandle(new MockHttpServletRequest("GET", "/advert/list"), response, new Object())).isTrue();
    }

    @Test
    void excludedPathsPassOnlyOnAnExactMatch() throws Exception {
        assertThat(interceptor.preHandle(new MockHttpServletRequest("GET", "/monitor/check"), response, new Object())).isTrue();
        verify(queue, never()).doHandler(any());

        // A longer path reaches the chain, whose unstubbed mock returns false by default, so false
        // here shows the path was not excluded.
        assertThat(interceptor.preHandle(new MockHttpServletRequest("GET", "/monitor/check/x"), response, new Object())).isFalse();
    }

    @Test
    void canAccessAttributeOrAnnotationBypassesTheChain() throws Exception {
        MockHttpServletRequest marked = new MockHttpServletRequest("GET", "/a");
        // The attribute alone bypasses the chain, with a plain Object as the handler.
        marked.setAttribute("CanAccess", true);
        assertThat(interceptor.preHandle(marked, response, new Object())).isTrue();

        // A HandlerMethod over Handlers.open carries the @CanAccess annotation for preHandle to
        // find.
        HandlerMethod open = new HandlerMethod(new Handlers(), Handlers.class.getMethod("open"));
        assertThat(interceptor.preHandle(new MockHttpServletRequest("GET", "/a"), response, open)).isTrue();
        verify(queue, never()).doHandler(any());
    }

    @Test
    void environmentComesFromTheHostUnlessTheCallIsInternal() throws Exception {
        MockHttpServletRequest request = new MockHttpServletRequest("GET", "/monitor/check");
        request.setServerName("tuia.example");
        request.setServerPort(8080);
        // The lookup key includes the port, tuia.example:8080, not the bare host name.
        when(hostEnvironmentMapping.findEnvironmentByHost("tuia.example:8080")).thenReturn(Environment.PROD);
        interceptor.preHandle(request, response, new Object());
        verify(decisionMaker).$$SetEnvironment(Environment.PROD);

        // Resets the recorded lookup so that verifyNoInteractions below judges only the internal
        // call.
        clearInvocations(hostEnvironmentMapping);
        MockHttpServletRequest rpc = new MockHttpServletRequest("GET", "/monitor/check");
        // X-Rpc: true marks the call as internal, so no host lookup happens.
        rpc.addHeader("X-Rpc", "true");
        interceptor.preHandle(rpc, response, new Object());
        verifyNoInteractions(hostEnvironmentMapping);
    }

    @Test
    void refusalIsWrittenAsJsonForAjaxAndAsTextForPages() throws Exception {
        // Every chain call throws, so both requests below are refused the same way.
        when(queue.doHandler(any())).thenThrow(new SsoException("no power"));

        MockHttpServletRequest ajax = new MockHttpServletRequest("GET", "/a");
        ajax.addHeader("x-requested-with", "XMLHttpRequest");
        // preHandle returns false even when the chain throws instead of answering.
        assertThat(interceptor.preHandle(ajax, response, new Object())).isFalse();
        assertThat(response.getHeader("Content-Type")).startsWith("application/json");
        assertThat(response.getContentAsString()).contains("\"success\":false").contains("no power");

        // A fresh response keeps the JSON body written above out of the plain-text check.
        MockHttpServletResponse page = new MockHttpServletResponse();
        assertThat(interceptor.preHandle(new MockHttpServletRequest("GET", "/a"), page, new Object())).isFalse();
        assertThat(page.getContentAsString()).isEqualTo("no power");
    }

    @Test
    void aRefusedRequestLeavesNoRequestStateOnItsThread() throws Exception {
        when(queue.doHandler(any())).thenReturn(false);

        assertThat(interceptor.preHandle(new MockHttpServletRequest("GET", "/a"), response, new Object())).isFalse();

        // Checks for any RuntimeException, so the exact exception type of RequestTool.getRequest
        // is not pinned here.
        assertThatThrownBy(RequestTool::getRequest).isInstanceOf(RuntimeException.class);
        // verify defaults to exactly once, so the refusal path clears the environment a single
        // time.
        verify(decisionMaker).$$Clear();
    }

    @Test
    void afterCompletionClearsTheRequestState() throws Exception {
        MockHttpServletRequest request = new MockHttpServletRequest("GET", "/monitor/check");
        // An excluded path, so preHandle succeeds without the chain.
        interceptor.preHandle(request, response, new Object());

        interceptor.afterCompletion(request, response, new Object(), null);

        assertThatThrownBy(RequestTool::getRequest).isInstanceOf(RuntimeException.class);
        // Exactly one $$Clear in total, so a passing preHandle does not clear; only
        // afterCompletion does.
        verify(decisionMaker).$$Clear();
    }

    /**
     * getMethod finds only public methods, so open must stay public for the HandlerMethod built
     * above.
     */
    static class Handlers {
        @CanAccess
        public void open() {
        }
    }
}
