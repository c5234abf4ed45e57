/*
 * Checks that LocalUaParseServiceImpl keeps remote parse results in a local cache, which initCache
 * must build before any lookup. A successful parse is stored and returned on the next call without
 * going to the remote again; a null result is not stored, so the same UA goes to the remote each
 * time.
 */
package cn.com.talrevex.tuia.ipua.api.localservice.ua;

import cn.com.talrevex.tuia.ipua.api.dto.UaParseDTO;
import cn.com.talrevex.tuia.ipua.api.remoteservice.RemoteUaParseService;

import org.junit.jupiter.api.Test;
import org.springframework.test.util.ReflectionTestUtils;

import static org.assertj.core.api.Assertions.assertThat;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

/**
 * The local cache in front of the remote UA parser.
 */
class LocalUaParseServiceImplTest {

    private static final String UA = "Mozilla/5.0 (Linux; Android 10; SM-G9600 Build/QP1A)";

    private final RemoteUaParseService remote = mock(RemoteUaParseService.class);
    private final LocalUaParseServiceImpl service = new LocalUaParseServiceImpl();

    /**
     * The remote service is injected by reflection and initCache is then called by hand, because
     * the cache has to exist before parseDeviceUa is used.
     */
    LocalUaParseServiceImplTest() {
        ReflectionTestUtils.setField(service, "remoteUaParseService", remote);
        service.initCache();
    }

    @Test
    void aParsedUaIsAskedForOnlyOnce() {
        UaParseDTO parsed = new UaParseDTO();
        when(remote.parseDeviceUa(UA, false)).thenReturn(parsed);

        assertThat(service.parseDeviceUa(UA)).isSameAs(parsed);
        assertThat(service.parseDeviceUa(UA)).isSameAs(parsed);
        // The second lookup is answered from the cache, so the remote sees the UA exactly once and
        // with the flag false.
        verify(remote, times(1)).parseDeviceUa(UA, false);
    }

    @Test
    void aUaTheRemoteCannotParseIsAskedForAgain() {
        // Without stubbing, the mock returns null; because null is not cached, each of the two
        // lookups reaches the remote.
        assertThat(service.parseDeviceUa(UA)).isNull();
        assertThat(service.parseDeviceUa(UA)).isNull();
        verify(remote, times(2)).parseDeviceUa(UA, false);
    }
}
