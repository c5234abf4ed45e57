/*
 * Checks that AccessLogFilterHandler buffers one entry per request in before and sends the buffer
 * through the executor, either when scheduleFlush runs or once 100 entries pile up. The executor
 * is a mock, so a submitted task runs only when sentOnFlush captures and runs it, which lets each
 * case see exactly what reaches accessLog.
 */
package cn.com.talrevex.sso.api.web.interceptor.handler.impl;

import cn.com.talrevex.sso.api.domain.params.AccessLogParams;
import cn.com.talrevex.sso.api.remoteservice.RemoteManagerLogService;
import cn.com.talrevex.sso.api.tool.RequestTool;

import java.util.List;
import java.util.concurrent.ExecutorService;

import javax.servlet.http.Cookie;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.mockito.ArgumentCaptor;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.test.util.ReflectionTestUtils;

import static org.assertj.core.api.Assertions.assertThat;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;

class AccessLogFilterHandlerTest {

    private final AccessLogFilterHandler handler = new AccessLogFilterHandler();
    private final RemoteManagerLogService logService = mock(RemoteManagerLogService.class);
    private final ExecutorService executor = mock(ExecutorService.class);

    @BeforeEach
    void wire() {
        ReflectionTestUtils.setField(handler, "remoteManagerLogService", logService);
        ReflectionTestUtils.setField(handler, "executorService", executor);
    }

    @AfterEach
    void clear() {
        RequestTool.removeRequestInThreadLocal();
    }

    private void bindRequest() {
        MockHttpServletRequest request = new MockHttpServletRequest("GET", "/advert/list");
        request.setCookies(new Cookie("device_no", "d1"));
        // Each call binds a fresh request with device cookie d1 over the previous one.
        RequestTool.setRequestInThreadLocal(request, new MockHttpServletResponse());
    }

    @SuppressWarnings("unchecked")
    private List<AccessLogParams> sentOnFlush() {
        ArgumentCaptor<Runnable> task = ArgumentCaptor.forClass(Runnable.class);
        // Plain verify expects exactly one submit, so a second flush in the same case fails here.
        verify(executor).submit(task.capture());
        task.getValue().run();
        ArgumentCaptor<List<AccessLogParams>> logs = ArgumentCaptor.forClass(List.class);
        verify(logService).accessLog(logs.capture());
        return logs.getValue();
    }

    @Test
    void requestIsLoggedAndSentOnTheNextFlush() {
        handler.scheduleFlush();
        // Nothing is buffered yet, so no task is submitted.
        verify(executor, never()).submit(any(Runnable.class));

        bindRequest();
        // The handler argument is not needed on this path; null is passed and the request still
        // passes.
        assertThat(handler.before(null)).isTrue();
        handler.scheduleFlush();

        List<AccessLogParams> logs = sentOnFlush();
        assertThat(logs).hasSize(1);
        assertThat(logs.get(0).getRequestUri()).isEqualTo("/advert/list");
        assertThat(logs.get(0).getDeviceNo()).isEqualTo("d1");
        // The mock request has no User-Agent header, so the placeholder text is logged.
        assertThat(logs.get(0).getUserAgent()).isEqualTo("未知");
    }

    @Test
    void hundredLogsAreSentWithoutWaitingForTheTimer() {
        for (int i = 0; i < 100; i++) {
            bindRequest();
            handler.before(null);
        }

        // There is no scheduleFlush here: reaching 100 entries alone submits exactly one task
        // carrying all of them.
        assertThat(sentOnFlush()).hasSize(100);
    }

    @Test
    void failingToCollectNeverBlocksTheRequest() {
        // No request is bound in this case, yet before still returns true.
        assertThat(handler.before(null)).isTrue();
    }
}
