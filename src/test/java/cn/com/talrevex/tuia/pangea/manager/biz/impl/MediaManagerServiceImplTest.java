/*
 * Runs in the full manager context and checks the data-permission check for an admin held on the
 * current thread. The request and admin are placed in thread-local state before the calls, and the
 * finally block removes them so they do not leak into later tests on the same thread. The admin
 * has only an id of 7 set, so only the call whose second argument matches that id passes.
 */
package cn.com.talrevex.tuia.pangea.manager.biz.impl;

import cn.com.talrevex.sso.api.domain.dto.AdminDto;
import cn.com.talrevex.sso.api.tool.RequestTool;
import cn.com.talrevex.tuia.pangea.manager.PangeaManagerApplication;
import cn.com.talrevex.tuia.pangea.manager.biz.service.media.MediaManagerService;
import cn.com.talrevex.tuia.pangea.manager.common.exception.MediaManagerException;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqPageQuery;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;

import static org.assertj.core.api.Assertions.assertThat;

@SpringBootTest(classes = PangeaManagerApplication.class, properties = "spring.config.name=pangea-manager")
class MediaManagerServiceImplTest {

    @Autowired
    private MediaManagerService mediaManagerService;

    /** An admin with no group and no super power sees their own media only. */
    @Test
    void anAdminWithoutGroupOrSuperPowerIsRefusedAnotherManagersData() throws MediaManagerException {
        RequestTool.setRequestInThreadLocal(new MockHttpServletRequest(), new MockHttpServletResponse());
        AdminDto admin = new AdminDto();
        admin.setId(7L);
        RequestTool.setAdmin(admin);
        try {
            // 8 is another manager's id and is refused; 7 is the admin's own id and is allowed.
            assertThat(mediaManagerService.dataRoleCheck(new ReqPageQuery(), 8L)).isFalse();
            assertThat(mediaManagerService.dataRoleCheck(new ReqPageQuery(), 7L)).isTrue();
        } finally {
            RequestTool.removeRequestInThreadLocal();
        }
    }
}
