/*
 * Builds the auto-bind job by hand and runs doJob once. Mockito mocks stand in for its remote
 * services and are set into its private fields by reflection. The statistics mock hands out one
 * page holding advert 7 with app "11", then two empty pages, and throws on any later query, so the
 * test also catches a job that keeps paging. Permissions tie advert 7 to AE 3, while the advert
 * lookup succeeds with no advert. This is the case under test: an advert the core no longer
 * returns must still produce exactly one letter to AE 3.
 */
package cn.com.talrevex.tuia.advert.job;

import cn.com.talrevex.message.service.api.remoteservice.RemoteLetterService;
import cn.com.talrevex.tuia.config.WebMvcConfig;
import cn.com.talrevex.tuia.core.api.dto.permisson.DataPermissonDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.advert.AdvertOrientationAppDto;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteAdvertBackendService;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteAdvertOrientPackageBackendService;
import cn.com.talrevex.tuia.core.api.remoteservice.permisson.RemoteDataPermissonBackendService;
import cn.com.talrevex.tuia.core.api.remoteservice.statistics.RemoteAdvertAppPackageStatisticsService;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.Collections;

import org.junit.jupiter.api.Test;
import org.springframework.test.util.ReflectionTestUtils;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.anyList;
import static org.mockito.ArgumentMatchers.anyLong;
import static org.mockito.ArgumentMatchers.argThat;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

/**
 * The auto-bind job pages through the core's picks, binds them, and when paging ends sends each AE one letter.
 */
class NewAdvertOrientAppAutoBindJobTest {

    @Test
    void anAdvertTheCoreNoLongerHasStillGetsOneLetterAndPagingStops() {
        AdvertOrientationAppDto picked = new AdvertOrientationAppDto();
        picked.setAdvertId(7L);
        picked.setAppIds("11");
        RemoteAdvertAppPackageStatisticsService statistics = mock(RemoteAdvertAppPackageStatisticsService.class);
        // Stubs answer in call order: the first query returns the single pick, the second and
        // third return empty lists, and a fourth throws an AssertionError instead of returning.
        when(statistics.batchQueryAdvertAppPackageData(anyLong(), anyInt())).thenReturn(Collections.singletonList(picked),
                Collections.emptyList(), Collections.emptyList()).thenThrow(new AssertionError("paged on past the last page"));
        RemoteAdvertOrientPackageBackendService packages = mock(RemoteAdvertOrientPackageBackendService.class);
        // A true result lets the binding step report success, so the run goes on to the letter
        // step.
        when(packages.batchAddTargetApp(anyList())).thenReturn(true);
        DataPermissonDto permission = new DataPermissonDto();
        permission.setAeId(3L);
        permission.setSourceId(7L);
        RemoteDataPermissonBackendService permissions = mock(RemoteDataPermissonBackendService.class);
        // The permission list pairs source 7, the picked advert, with AE 3, and it matches any
        // source type argument.
        when(permissions.getBySourceIdsAndSourceType(anyList(), any())).thenReturn(DubboResult.successResult(Collections.singletonList(permission)));
        RemoteAdvertBackendService adverts = mock(RemoteAdvertBackendService.class);
        // A successful result that carries a null advert, as opposed to a failed call.
        when(adverts.getAdvertById(7L)).thenReturn(DubboResult.successResult(null));
        RemoteLetterService letters = mock(RemoteLetterService.class);
        NewAdvertOrientAppAutoBindJob job = new NewAdvertOrientAppAutoBindJob();
        // Each field name must match the job's private field exactly, or setField fails before
        // doJob runs.
        ReflectionTestUtils.setField(job, "appPackageStatisticsService", statistics);
        ReflectionTestUtils.setField(job, "advertOrientPackageBackendService", packages);
        ReflectionTestUtils.setField(job, "remoteDataPermissonBackendService", permissions);
        ReflectionTestUtils.setField(job, "remoteAdvertBackendService", adverts);
        ReflectionTestUtils.setField(job, "remoteLetterService", letters);
        // A real WebMvcConfig is used rather than a mock, so anything the job reads from it comes
        // from that class's own defaults.
        ReflectionTestUtils.setField(job, "webMvcConfig", new WebMvcConfig());

        job.doJob();

        // times(1) rules out both a missing letter and a duplicate. The content check expects the
        // advert id as link text closing with "</a>", followed by "-" and the app ids, here
        // ">7</a>-11".
        verify(letters, times(1)).send(argThat(letter -> "3".equals(letter.getReceiveId()) && letter.getContent().contains(">7</a>-11")));
    }
}
