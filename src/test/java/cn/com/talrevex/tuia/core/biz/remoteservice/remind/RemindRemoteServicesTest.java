/*
 * Tests the save rules for visit reminds and the list of rules switched off. A save creates or
 * updates an advert's remind, and a save with enable 0 only switches an existing remind off.
 * disableRemind stores rule names that queryNotRemind on RemindManageBO returns.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.remind;

import cn.com.talrevex.tuia.core.api.dto.advert.PromoteVisitRemindDto;
import cn.com.talrevex.tuia.core.api.remoteservice.remind.RemotePromoteVisitRemindService;
import cn.com.talrevex.tuia.core.api.remoteservice.remind.RemoteRemindManageService;
import cn.com.talrevex.tuia.core.biz.CoreApplication;
import cn.com.talrevex.tuia.core.biz.bo.remind.RemindManageBO;

import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

import static org.assertj.core.api.Assertions.assertThat;

@SpringBootTest(classes = CoreApplication.class, properties = "spring.config.name=tuia-core")
class RemindRemoteServicesTest {

    @Autowired
    private RemotePromoteVisitRemindService remotePromoteVisitRemindService;
    @Autowired
    private RemoteRemindManageService remoteRemindManageService;
    @Autowired
    private RemindManageBO remindManageBO;

    private final long base = System.nanoTime() % 1_000_000_000L * 10;

    @Test
    void aVisitRemindIsSavedUpdatedAndDisabledButNeverCreatedDisabled() {
        PromoteVisitRemindDto remind = new PromoteVisitRemindDto();
        remind.setAdvertId(base);
        remind.setEnable(1);
        remind.setEfClickCount(100L);
        remind.setLessPromoteVisit(5L);
        assertThat(remotePromoteVisitRemindService.savePromoteVisitRemind(remind)).isTrue();
        remind.setEfClickCount(200L);
        // A second save for the same advert updates the row, changing the click count to 200 and
        // keeping the other fields.
        assertThat(remotePromoteVisitRemindService.savePromoteVisitRemind(remind)).isTrue();

        PromoteVisitRemindDto saved = remotePromoteVisitRemindService.selectPromoteVisitRemindByAdvertId(base);
        assertThat(saved.getEfClickCount()).isEqualTo(200L);
        assertThat(saved.getLessPromoteVisit()).isEqualTo(5L);

        PromoteVisitRemindDto off = new PromoteVisitRemindDto();
        off.setAdvertId(base);
        off.setEnable(0);
        off.setEfClickCount(999L);
        // Saving with enable 0 switches the remind off but leaves the click count at 200, not 999.
        assertThat(remotePromoteVisitRemindService.savePromoteVisitRemind(off)).isTrue();
        saved = remotePromoteVisitRemindService.selectPromoteVisitRemindByAdvertId(base);
        assertThat(saved.getEnable()).isEqualTo(0);
        assertThat(saved.getEfClickCount()).isEqualTo(200L);

        off.setAdvertId(base + 1);
        // No remind exists for base + 1, and a save with enable 0 returns false instead of
        // creating one.
        assertThat(remotePromoteVisitRemindService.savePromoteVisitRemind(off)).isFalse();
    }

    @Test
    void disabledRulesAddUpForTheDay() {
        // The same rule name is passed twice in one call.
        remoteRemindManageService.disableRemind(Arrays.asList("r" + base, "r" + base));
        remoteRemindManageService.disableRemind(Arrays.asList("r" + (base + 1)));

        assertThat(remindManageBO.queryNotRemind()).contains("r" + base, "r" + (base + 1));
        // The name passed twice is returned only once.
        assertThat(remindManageBO.queryNotRemind().stream().filter(("r" + base)::equals)).hasSize(1);
    }
}
