/*
 * Exercises RequestTool, whose static methods read the request and response bound to the current
 * thread by setRequestInThreadLocal. Each case binds Spring mock servlet objects through bind,
 * then checks URL building, async detection, parameter and ticket lookup, cookies, the loopback
 * check, logout ordering and code verification. The shared response field collects every cookie
 * the tool writes, and clear unbinds after each case.
 */
package cn.com.talrevex.sso.api.tool;

import cn.com.talrevex.sso.api.exception.SsoException;
import cn.com.talrevex.sso.api.exception.SsoRunTimeException;
import cn.com.talrevex.sso.api.remoteservice.RemoteAdminService;
import cn.com.talrevex.sso.api.remoteservice.RemoteSSOService;
import cn.com.talrevex.sso.api.service.OutLoginEvent;

import javax.servlet.http.Cookie;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.mockito.ArgumentCaptor;
import org.mockito.InOrder;
import org.springframework.context.ApplicationContext;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.inOrder;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verifyNoInteractions;
import static org.mockito.Mockito.when;

class RequestToolTest {

    private final MockHttpServletResponse response = new MockHttpServletResponse();

    @AfterEach
    void clear() {
        // Without this, a request bound in one case would still be visible to the next case run on
        // the same thread.
        RequestTool.removeRequestInThreadLocal();
    }

    private MockHttpServletRequest bind(MockHttpServletRequest request) {
        RequestTool.setRequestInThreadLocal(request, response);
        return request;
    }

    @Test
    void requestAndResponseMustBothBeGiven() {
        // Null on either side is refused with the unchecked SsoRunTimeException rather than
        // stored.
        assertThatThrownBy(() -> RequestTool.setRequestInThreadLocal(null, response)).isInstanceOf(SsoRunTimeException.class);
        assertThatThrownBy(() -> RequestTool.setRequestInThreadLocal(new MockHttpServletRequest(), null))
                .isInstanceOf(SsoRunTimeException.class);
    }

    @Test
    void outsideABoundRequestNothingCanBeRead() {
        bind(new MockHttpServletRequest());
        // Binding and then removing proves that reads fail on an emptied thread, not only on one
        // never bound.
        RequestTool.removeRequestInThreadLocal();

        assertThatThrownBy(RequestTool::getRequestParams).isInstanceOf(SsoRunTimeException.class);
        assertThatThrownBy(RequestTool::getRequest).isInstanceOf(SsoRunTimeException.class);
    }

    @Test
    void urlKeepsAnOtherPortThePathAndTheQuery() {
        MockHttpServletRequest request = new MockHttpServletRequest("GET", "/advert/list");
        request.setServerName("tuia.example");
        request.setServerPort(8080);
        request.setQueryString("page=2");
        bind(request);

        // The non-default port 8080 stays in both the full URL and the home URL; the mock's
        // default http scheme is used.
        assertThat(RequestTool.getUrl()).isEqualTo("http://tuia.example:8080/advert/list?page=2");
        assertThat(RequestTool.getHomeURL()).isEqualTo("http://tuia.example:8080");
    }

    @Test
    void urlLeavesOutTheDefaultPortAndTheRootPath() {
        MockHttpServletRequest request = new MockHttpServletRequest("GET", "/");
        request.setScheme("https");
        request.setServerName("tuia.example");
        request.setServerPort(443);
        bind(request);

        // Port 443 under https is left out, and a bare root path adds nothing after the host.
        assertThat(RequestTool.getUrl()).isEqualTo("https://tuia.example");
    }

    @Test
    void asynchronousOnlyForAjaxHeaderOrJsonAccept() {
        MockHttpServletRequest ajax = new MockHttpServletRequest();
        ajax.addHeader("x-requested-with", "XMLHttpRequest");
        // bind replaces whatever request was bound before, so the three checks run one after
        // another without removal.
        bind(ajax);
        assertThat(RequestTool.isAsynchronousRequests()).isTrue();

        MockHttpServletRequest json = new MockHttpServletRequest();
        json.addHeader("Accept", "application/json, text/plain");
        // application/json only has to appear inside the Accept list; it need not be the sole
        // value.
        bind(json);
        assertThat(RequestTool.isAsynchronousRequests()).isTrue();

        MockHttpServletRequest page = new MockHttpServletRequest();
        page.addHeader("Accept", "text/html");
        bind(page);
        assertThat(RequestTool.isAsynchronousRequests()).isFalse();
    }

    @Test
    void parameterMapKeepsTheFirstOfRepeatedValues() {
        MockHttpServletRequest request = new MockHttpServletRequest();
        request.addParameter("id", "1", "2");
        bind(request);

        // Repeated values collapse to the first one, so id=1&id=2 maps to "1".
        assertThat(RequestTool.getRequestParamMap()).containsEntry("id", "1");
    }

    @Test
    void ticketInTheUrlWinsOverTheCookie() {
        MockHttpServletRequest request = new MockHttpServletRequest();
        request.setCookies(new Cookie("sso_ticket", "fromCookie"));
        bind(request);
        assertThat(RequestTool.findTicket()).isEqualTo("fromCookie");

        // This parameter is added after binding and is still seen, so findTicket reads the bound
        // request each time rather than a copy taken at bind.
        request.addParameter("sso_ticket", "fromUrl");
        assertThat(RequestTool.findTicket()).isEqualTo("fromUrl");
    }

    @Test
    void addedCookieIsSentAndReadableInTheSameRequest() {
        bind(new MockHttpServletRequest());

        // A null cookie is ignored: the response ends with exactly one cookie.
        RequestTool.addCookie(null);
        RequestTool.addCookie(new Cookie("device_no", "d1"));

        // The cookie is readable in the same request although the request itself carries no
        // cookies, so getCookie also looks at cookies added during the request.
        assertThat(RequestTool.getCookie("device_no")).isEqualTo("d1");
        assertThat(response.getCookies()).extracting(Cookie::getName).containsExactly("device_no");
    }

    @Test
    void onlyTheIpv4LoopbackIsLocalHost() {
        MockHttpServletRequest request = new MockHttpServletRequest();
        request.setRemoteAddr("127.0.0.1");
        bind(request);
        assertThat(RequestTool.isLocalHost()).isTrue();

        // The IPv6 loopback address is not treated as local.
        request.setRemoteAddr("::1");
        bind(request);
        assertThat(RequestTool.isLocalHost()).isFalse();
    }

    @Test
    void outLoginNotifiesLocalListenersBeforeTheRemoteLogout() {
        RemoteSSOService remoteSSOService = mock(RemoteSSOService.class);
        ApplicationContext context = mock(ApplicationContext.class);
        // Setters on a throwaway instance feed the static outLogin, so these mocks stay installed
        // for any later case that uses these services.
        RequestTool tool = new RequestTool();
        tool.setRemoteSSOService(remoteSSOService);
        tool.setApplicationContext(context);

        bind(new MockHttpServletRequest());
        RequestTool.outLogin();
        // With no sso_ticket on the request, neither the event nor the remote call happens.
        verifyNoInteractions(context, remoteSSOService);

        MockHttpServletRequest request = new MockHttpServletRequest();
        request.addParameter("sso_ticket", "t1");
        bind(request);
        RequestTool.outLogin();

        // InOrder checks that the local event is published before the remote logout, both with
        // ticket t1.
        InOrder order = inOrder(context, remoteSSOService);
        ArgumentCaptor<OutLoginEvent> event = ArgumentCaptor.forClass(OutLoginEvent.class);
        order.verify(context).publishEvent(event.capture());
        order.verify(remoteSSOService).outLogin("t1");
        assertThat(event.getValue().getTicket()).isEqualTo("t1");
    }

    @Test
    void wrongGoogleCodeIsRefused() {
        RemoteAdminService remoteAdminService = mock(RemoteAdminService.class);
        // Stubbed to reject any pair of arguments, so the code value passed below does not matter.
        when(remoteAdminService.googleCodeVerify(any(), any())).thenReturn(false);
        new RequestTool().setRemoteAdminService(remoteAdminService);
        bind(new MockHttpServletRequest());

        // A refused code surfaces as the checked SsoException.
        assertThatThrownBy(() -> RequestTool.googleVerify("123456")).isInstanceOf(SsoException.class);
    }
}
