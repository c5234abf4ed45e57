/*
 * Tests the domain filing-text cache in front of RemoteDomainUrlInfoService. The remote service is
 * a mock set on the field by reflection, and no init call is needed before use. getDomainBeian
 * fetches a domain's record once and serves later calls from the cache. It returns an empty string
 * when the record is missing, the filing text is blank, the URL is blank, or the lookup throws.
 */
package cn.com.talrevex.tuia.union.star.center.api.remoteservice.cache.impl;

import cn.com.talrevex.tuia.union.star.center.api.remoteservice.RemoteDomainUrlInfoService;
import cn.com.talrevex.tuia.union.star.center.api.remoteservice.domain.rsp.DomainUrlInfoDTO;

import org.junit.jupiter.api.Test;
import org.springframework.test.util.ReflectionTestUtils;

import static org.assertj.core.api.Assertions.assertThat;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

/**
 * A domain's ICP filing text, looked up once and cached; anything missing reads as "".
 */
class RemoteDomainUrlInfoCacheImplTest {

    private final RemoteDomainUrlInfoService remote = mock(RemoteDomainUrlInfoService.class);
    private final RemoteDomainUrlInfoCacheImpl cache = new RemoteDomainUrlInfoCacheImpl();

    /**
     * Builds a response carrying only the filing text, which is the only field the cache reads.
     */
    private static DomainUrlInfoDTO info(String beian) {
        DomainUrlInfoDTO dto = new DomainUrlInfoDTO();
        dto.setDomainBeianInfo(beian);
        return dto;
    }

    @Test
    void filingIsLookedUpOnceAndCached() {
        // Each test injects the mock itself, since the class has no shared setup method.
        ReflectionTestUtils.setField(cache, "remoteDomainUrlInfoService", remote);
        when(remote.selectDomainUrlInfoByUrl("a.example")).thenReturn(info("ICP 1"));

        assertThat(cache.getDomainBeian("a.example")).isEqualTo("ICP 1");
        assertThat(cache.getDomainBeian("a.example")).isEqualTo("ICP 1");
        // The second call is answered from the cache, so the remote service sees exactly one call.
        verify(remote, times(1)).selectDomainUrlInfoByUrl("a.example");
    }

    @Test
    void missingRecordBlankFilingOrBlankUrlGiveEmptyText() {
        ReflectionTestUtils.setField(cache, "remoteDomainUrlInfoService", remote);
        when(remote.selectDomainUrlInfoByUrl("blank.example")).thenReturn(info(" "));

        // none.example is not stubbed, so the mock returns null and the result is the empty
        // string, not null.
        assertThat(cache.getDomainBeian("none.example")).isEmpty();
        // Filing text that is only whitespace counts as missing.
        assertThat(cache.getDomainBeian("blank.example")).isEmpty();
        assertThat(cache.getDomainBeian(" ")).isEmpty();
    }

    @Test
    void failedLookupGivesEmptyText() {
        ReflectionTestUtils.setField(cache, "remoteDomainUrlInfoService", remote);
        when(remote.selectDomainUrlInfoByUrl("down.example")).thenThrow(new IllegalStateException("union star down"));

        // The exception is caught inside the cache and turned into an empty string.
        assertThat(cache.getDomainBeian("down.example")).isEmpty();
    }
}
