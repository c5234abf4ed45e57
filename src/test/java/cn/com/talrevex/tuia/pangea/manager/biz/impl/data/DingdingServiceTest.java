/*
 * Starts the full manager context and checks one edge of the reminder config update: an
 * approval-type request whose reminder list is empty returns true.
 */
package cn.com.talrevex.tuia.pangea.manager.biz.impl.data;

import cn.com.talrevex.tuia.pangea.manager.PangeaManagerApplication;
import cn.com.talrevex.tuia.pangea.manager.biz.model.constant.DingdingBusyTypeEnum;
import cn.com.talrevex.tuia.pangea.manager.biz.model.req.DingRemindReq;

import java.util.Collections;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

import static org.assertj.core.api.Assertions.assertThat;

@SpringBootTest(classes = PangeaManagerApplication.class, properties = "spring.config.name=pangea-manager")
class DingdingServiceTest {

    @Autowired
    private DingdingService dingdingService;

    /** With no reminder entries there is nothing to send to the pangea centre, and the update counts as done. */
    @Test
    void anUpdateWithNoRemindersSucceedsWithoutTheCentre() {
        DingRemindReq req = new DingRemindReq();
        req.setBusyType(DingdingBusyTypeEnum.APPROVAL.getCode());
        // Set to an empty list rather than left null, so the update sees a list with no entries.
        req.setList(Collections.emptyList());

        assertThat(dingdingService.updateDingConfig(req)).isTrue();
    }
}
