/*
 * Loads the engine context to get the real aspect bean, then feeds it a mocked join point whose
 * proceed throws. It checks that, with the engine's settings, the aspect neither retries nor
 * swallows the error: the same exception type reaches the caller and proceed runs exactly once.
 */
package cn.com.talrevex.tuia.mock.aop;

import cn.com.talrevex.tuia.EngineApplication;

import org.aspectj.lang.ProceedingJoinPoint;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

import static org.assertj.core.api.Assertions.assertThatThrownBy;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

/**
 * With mocking off (the engine's settings), a service call that fails runs once and its error
 * reaches the caller.
 */
@SpringBootTest(classes = EngineApplication.class, properties = "spring.config.name=tuia-engine")
class MockRemoteServiceAspectTest {

    @Autowired
    private MockRemoteServiceAspect aspect;

    @Test
    void aFailingCallRunsOnceWhenMockingIsOff() throws Throwable {
        ProceedingJoinPoint point = mock(ProceedingJoinPoint.class);
        when(point.proceed()).thenThrow(new IllegalStateException("remote call failed"));

        assertThatThrownBy(() -> aspect.remoteServiceJoinPoint(point)).isInstanceOf(IllegalStateException.class);
        // A second call to proceed, as a retry would make, fails this check.
        verify(point, times(1)).proceed();
    }
}
