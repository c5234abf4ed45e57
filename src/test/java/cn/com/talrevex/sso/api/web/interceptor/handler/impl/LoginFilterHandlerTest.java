/*
 * Drives LoginFilterHandler.before through a request and response bound to RequestTool's
 * thread-local, with the remote SSO service and the login-link service mocked and set into private
 * fields by reflection. Each test binds a request, calls before, and then reads the outcome from
 * the bound response (cookie, JSON body or redirect) or from RequestTool. The binding must happen
 * before before is called. It is removed after each test so no request leaks into the next test on
 * the same thread.
 */
package cn.com.talrevex.sso.api.web.interceptor.handler.impl;

import cn.com.talrevex.sso.api.constants.SsoProperties;
import cn.com.talrevex.sso.api.domain.dto.AdminDto;
import cn.com.talrevex.sso.api.remoteservice.RemoteSSOService;
import cn.com.talrevex.sso.api.service.OutLoginEvent;
import cn.com.talrevex.sso.api.service.loginlink.SsoLoginLinkService;
import cn.com.talrevex.sso.api.tool.RequestTool;
import cn.com.talrevex.sso.api.tool.SystemInfo;

import java.net.URLEncoder;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.test.util.ReflectionTestUtils;

import static org.assertj.core.api.Assertions.assertThat;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

class LoginFilterHandlerTest {

    /**
     * JUnit creates a new instance of this class for each test, so each test starts with a new
     * handler and an empty ticket cache.
     */
    private final LoginFilterHandler handler = new LoginFilterHandler();
    private final RemoteSSOService remoteSSOService = mock(RemoteSSOService.class);
    private final SsoLoginLinkService linkService = mock(SsoLoginLinkService.class);
    private final SsoProperties properties = new SsoProperties();
    private MockHttpServletResponse response;

    @BeforeEach
    void wire() {
        ReflectionTestUtils.setField(handler, "remoteSSOService", remoteSSOService);
        ReflectionTestUtils.setField(handler, "ssoLoginLinkService", linkService);
        ReflectionTestUtils.setField(handler, "ssoProperties", properties);
        // The SSO home URL, the trace id and the system id 3 stubbed here are what the redirect
        // assertions look for in the login URL.
        when(remoteSSOService.findSsoHomeUrl()).thenReturn("http://sso.example");
        when(linkService.createTrace()).thenReturn("trace1");
        SystemInfo.setThisSystemId(3L);
    }

    @AfterEach
    void clear() {
        RequestTool.removeRequestInThreadLocal();
    }

    /**
     * Replaces response on every call, so when a test binds twice its assertions read the response
     * of the latest request.
     */
    private MockHttpServletRequest bind(MockHttpServletRequest request) {
        response = new MockHttpServletResponse();
        RequestTool.setRequestInThreadLocal(request, response);
        return request;
    }

    private static MockHttpServletRequest withTicket(String ticket) {
        MockHttpServletRequest request = new MockHttpServletRequest("GET", "/advert/list");
        request.addParameter("sso_ticket", ticket);
        return request;
    }

    private static AdminDto admin(Long id) {
        AdminDto admin = new AdminDto();
        admin.setId(id);
        return admin;
    }

    @Test
    void validTicketSignsTheAdminInAndPlantsTheLoginCookie() {
        when(remoteSSOService.verifyTicketAndGetAdmin("t1")).thenReturn(admin(7L));
        bind(withTicket("t1"));

        assertThat(handler.before(null)).isTrue();

        assertThat(RequestTool.getAdminId()).isEqualTo(7L);
        // Besides setting the admin id for the request, the handler echoes the ticket back as the
        // sso_ticket cookie.
        assertThat(response.getCookie("sso_ticket").getValue()).isEqualTo("t1");
    }

    @Test
    void unknownTicketGetsNotLoginJsonForAjax() throws Exception {
        // The ticket bad is not stubbed, so the mock returns null for it and the handler treats
        // the request as not logged in; the XMLHttpRequest header makes it answer with a JSON body
        // instead of a redirect.
        MockHttpServletRequest request = withTicket("bad");
        request.addHeader("x-requested-with", "XMLHttpRequest");
        bind(request);

        assertThat(handler.before(null)).isFalse();

        assertThat(response.getContentAsString()).contains("\"notLogin\":true").contains("SSO:01001");
    }

    @Test
    void pageWithoutTicketIsSentToTheLoginPageWithItsOwnUrl() throws Exception {
        MockHttpServletRequest request = new MockHttpServletRequest("GET", "/advert/list");
        request.setQueryString("a=1");
        bind(request);

        assertThat(handler.before(null)).isFalse();

        // The redirect carries the full request URL, query string included, URL-encoded as UTF-8:
        // /advert/list with a=1 becomes redirect=http%3A%2F%2Flocalhost%2Fadvert%2Flist%3Fa%3D1.
        assertThat(response.getRedirectedUrl()).startsWith("http://sso.example/login?")
                .contains("redirect=" + URLEncoder.encode("http://localhost/advert/list?a=1", "utf-8"))
                .contains("systemId=3").contains("traceId=trace1");
    }

    @Test
    void rootPathReturnsToTheConfiguredDefaultPage() throws Exception {
        // With default SsoProperties, a request for the root path sends the user back to the site
        // root.
        bind(new MockHttpServletRequest("GET", "/"));
        handler.before(null);
        assertThat(response.getRedirectedUrl()).contains("redirect=" + URLEncoder.encode("http://localhost/", "utf-8"))
                .doesNotContain("mobile");

        MockHttpServletRequest mobile = new MockHttpServletRequest("GET", "/");
        // The mobile request attribute switches the return page to /mobile/index.
        mobile.setAttribute("mobile", true);
        bind(mobile);
        handler.before(null);
        assertThat(response.getRedirectedUrl()).contains(URLEncoder.encode("http://localhost/mobile/index", "utf-8"));
    }

    @Test
    void ticketLookupIsCachedUntilLogout() {
        when(remoteSSOService.verifyTicketAndGetAdmin("t1")).thenReturn(admin(7L));
        bind(withTicket("t1"));
        // Two calls with the same ticket reach the remote service only once, so the second call is
        // served from the handler's cache.
        handler.before(null);
        handler.before(null);
        verify(remoteSSOService, times(1)).verifyTicketAndGetAdmin("t1");

        OutLoginEvent event = new OutLoginEvent();
        event.setTicket("t1");
        // The logout event for ticket t1 evicts it, so the next call verifies the ticket remotely
        // again.
        handler.outLoginEventListener(event);
        handler.before(null);
        verify(remoteSSOService, times(2)).verifyTicketAndGetAdmin("t1");
    }
}
