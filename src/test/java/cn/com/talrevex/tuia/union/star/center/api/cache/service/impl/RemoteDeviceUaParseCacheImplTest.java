/*
 * Tests the phone-model cache in front of RemoteDeviceUaParseService. The remote service is a
 * Mockito mock, and the cache is a plain instance that is wired by hand rather than by Spring.
 * getMobileInfoByUa asks the remote service once per UA and then answers from the cache, even when
 * the answer is null. A blank UA or a remote failure gives null.
 */
package cn.com.talrevex.tuia.union.star.center.api.cache.service.impl;

import cn.com.talrevex.tuia.union.star.center.api.remoteservice.RemoteDeviceUaParseService;
import cn.com.talrevex.tuia.union.star.center.api.remoteservice.domain.rsp.MobileUaInfoDTO;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.test.util.ReflectionTestUtils;

import static org.assertj.core.api.Assertions.assertThat;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

/**
 * Phone model parsing from the user agent, cached per UA, unknown UAs included.
 */
class RemoteDeviceUaParseCacheImplTest {

    /**
     * Unstubbed calls on this mock return null, which stands for an unknown UA.
     */
    private final RemoteDeviceUaParseService remote = mock(RemoteDeviceUaParseService.class);
    /**
     * JUnit creates a new test instance per test, so each test gets an empty cache and a fresh
     * mock.
     */
    private final RemoteDeviceUaParseCacheImpl cache = new RemoteDeviceUaParseCacheImpl();

    /**
     * init() runs last, after the remote service and the refresh period are already set on the
     * instance.
     */
    @BeforeEach
    void wire() {
        ReflectionTestUtils.setField(cache, "remoteDeviceUaParseService", remote);
        // US_EXPIRE_REFRESH_SECONDS is a public field set directly on the instance.
        cache.US_EXPIRE_REFRESH_SECONDS = 600;
        cache.init();
    }

    @Test
    void knownUaIsParsedOnce() {
        MobileUaInfoDTO info = new MobileUaInfoDTO();
        when(remote.selectMobileUaInfoByPhoneModel("ua-1")).thenReturn(info);

        // isSameAs shows the cached object itself is returned; the verify below proves the second
        // call never reached the remote service.
        assertThat(cache.getMobileInfoByUa("ua-1")).isSameAs(info);
        assertThat(cache.getMobileInfoByUa("ua-1")).isSameAs(info);
        verify(remote, times(1)).selectMobileUaInfoByPhoneModel("ua-1");
    }

    @Test
    void unknownUaIsCachedAsNullAndBlankUaGivesNull() {
        // The unstubbed mock returns null; the second lookup is still served from the cache, so a
        // null result is cached too.
        assertThat(cache.getMobileInfoByUa("ua-x")).isNull();
        assertThat(cache.getMobileInfoByUa("ua-x")).isNull();
        verify(remote, times(1)).selectMobileUaInfoByPhoneModel("ua-x");
        // A blank UA gives null without a normal lookup result.
        assertThat(cache.getMobileInfoByUa(" ")).isNull();
    }

    @Test
    void failedLookupGivesNull() {
        // The exception is caught inside the cache and turned into null.
        when(remote.selectMobileUaInfoByPhoneModel("ua-down")).thenThrow(new IllegalStateException("union star down"));

        assertThat(cache.getMobileInfoByUa("ua-down")).isNull();
    }
}
