/*
 * Tests how page narrows the slot ids of the request it is given: page writes the slot set it
 * settles on back into the SpreadActivityReq, and each test reads it from there. The first test
 * uses the service bean of the full application context. The other two build the service by hand
 * and inject mocked remote clients into its private fields, so each test fixes what the slot, app
 * and admin lookups answer.
 */
package cn.com.talrevex.tuia.pangea.manager.biz.service.spread;

import cn.com.talrevex.sso.api.remoteservice.RemoteAdminService;
import cn.com.talrevex.tuia.pangea.center.api.remoteservice.spread.RemoteSpreadActivityService;
import cn.com.talrevex.tuia.pangea.manager.PangeaManagerApplication;
import cn.com.talrevex.tuia.pangea.manager.biz.model.req.spread.SpreadActivityReq;
import cn.com.talrevex.tuia.pangea.manager.biz.service.spread.impl.SpreadActivityServiceImpl;
import cn.com.talrevex.tuia.ssp.center.api.remote.RemoteMediaManagerBackendService;
import cn.com.talrevex.tuia.ssp.center.api.remote.RemoteSlotBackendService;
import cn.com.talrevex.tuia.ssp.center.api.remote.RemoteSlotService4Risk;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.Collections;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.util.ReflectionTestUtils;

import static org.assertj.core.api.Assertions.assertThat;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

@SpringBootTest(classes = PangeaManagerApplication.class, properties = "spring.config.name=pangea-manager")
class SpreadActivityServiceImplTest {

    @Autowired
    private SpreadActivityService spreadActivityService;

    @Test
    void aGivenSlotIsTheOnlySlotQueriedWhateverTheNameFilters() {
        SpreadActivityReq req = new SpreadActivityReq();
        req.setSlotId(5L);
        req.setSlotName("首页浮标");
        req.setMediaOpreate("运营");

        spreadActivityService.page(req);

        assertThat(req.getSlotIds()).containsExactly(5L);
    }

    /** An app without slots leaves nothing for the slot-name filter to intersect with. */
    @Test
    void aFilterThatMatchesNoSlotStaysEmptyUnderTheNextFilter() {
        // App 1 has no slots while the name matches slot 9, so the slot set must stay empty after
        // the name filter and not become [9].
        RemoteSlotBackendService slots = mock(RemoteSlotBackendService.class);
        when(slots.selectSlotByAppId(1L)).thenReturn(DubboResult.successResult(Collections.emptyList()));
        when(slots.getSlotIdsByName("首页浮标")).thenReturn(DubboResult.successResult(Collections.singletonList(9L)));
        SpreadActivityServiceImpl service = new SpreadActivityServiceImpl();
        // setField finds the field by its name as a string, so renaming the field in the service
        // breaks this test only when it runs, not when it compiles.
        ReflectionTestUtils.setField(service, "remoteSlotBackendService", slots);
        ReflectionTestUtils.setField(service, "remoteSpreadActivityService", mock(RemoteSpreadActivityService.class));
        SpreadActivityReq req = new SpreadActivityReq();
        req.setAppId(1L);
        req.setSlotName("首页浮标");

        service.page(req);

        assertThat(req.getSlotIds()).isEmpty();
    }

    /** An operator name that matches no admin leaves no slot, so no activity is listed rather than all of them. */
    @Test
    void anOperatorWhoManagesNoSlotListsNoActivity() {
        RemoteSpreadActivityService activities = mock(RemoteSpreadActivityService.class);
        SpreadActivityServiceImpl service = new SpreadActivityServiceImpl();
        // These clients are bare mocks that answer Mockito defaults to every call; nothing ties an
        // admin or a slot to "nobody".
        ReflectionTestUtils.setField(service, "remoteAdminService", mock(RemoteAdminService.class));
        ReflectionTestUtils.setField(service, "remoteMediaManagerBackendService", mock(RemoteMediaManagerBackendService.class));
        ReflectionTestUtils.setField(service, "remoteSlotService4Risk", mock(RemoteSlotService4Risk.class));
        ReflectionTestUtils.setField(service, "remoteSpreadActivityService", activities);
        SpreadActivityReq req = new SpreadActivityReq();
        req.setMediaOpreate("nobody");

        // The list must be empty and not null, since AssertJ's isEmpty fails on a null list.
        assertThat(service.page(req).getList()).isEmpty();
        // never() proves page stops before the remote page call, so an empty slot set is not sent
        // on as if no filter were set.
        verify(activities, never()).page(any());
    }
}
