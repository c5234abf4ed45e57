/*
 * Drives several slot and orientation remote services against the shared database. It covers an
 * orientation package's people type and picked people packages, slot flow strategies, forbidden
 * WeChat URL domains, the shield text per slot, and RemoteXuxxTest. Each test writes through a
 * service or seeds rows with JdbcTemplate, then reads back through the same service or with SQL,
 * keyed by a per-instance base id.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.orientPkg;

import cn.com.talrevex.tuia.core.api.dto.OrientPkgPeoplePkgRelationDto;
import cn.com.talrevex.tuia.core.api.dto.req.solt.SlotInfoCenterReq;
import cn.com.talrevex.tuia.core.api.dto.req.solt.SlotShieldDTO;
import cn.com.talrevex.tuia.core.api.dto.rsp.slot.SlotFlowStrategyDto;
import cn.com.talrevex.tuia.core.api.enums.OrientPeoplePkgOrientTypeEnum;
import cn.com.talrevex.tuia.core.api.remoteservice.aaaaaaaaaa.RemoteXuxxTest;
import cn.com.talrevex.tuia.core.api.remoteservice.advert.RemoteAdvertUpdateCouponService;
import cn.com.talrevex.tuia.core.api.remoteservice.orientPkg.RemoteOrientPkgExpandService;
import cn.com.talrevex.tuia.core.api.remoteservice.orientPkg.RemoteOrientPkgPeoplePkgRelationService;
import cn.com.talrevex.tuia.core.api.remoteservice.slot.RemoteAppSlotService;
import cn.com.talrevex.tuia.core.api.remoteservice.slot.RemoteSlotFlowStrategyService;
import cn.com.talrevex.tuia.core.api.dto.aaaaaaaa.XuxxTestDto;
import cn.com.talrevex.tuia.core.biz.CoreApplication;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import org.joda.time.DateTime;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.assertj.core.api.Assertions.assertThat;

@SpringBootTest(classes = CoreApplication.class, properties = "spring.config.name=tuia-core")
class OrientAndSlotRemoteServicesTest {

    @Autowired
    private RemoteOrientPkgExpandService remoteOrientPkgExpandService;
    @Autowired
    private RemoteOrientPkgPeoplePkgRelationService remoteOrientPkgPeoplePkgRelationService;
    @Autowired
    private RemoteSlotFlowStrategyService remoteSlotFlowStrategyService;
    @Autowired
    private RemoteAppSlotService remoteAppSlotService;
    @Autowired
    private RemoteAdvertUpdateCouponService remoteAdvertUpdateCouponService;
    @Autowired
    private RemoteXuxxTest remoteXuxxTest;
    @Autowired
    private JdbcTemplate jdbcTemplate;

    /**
     * A multiple of ten, new for each test instance, so base to base+9 serve as this test's
     * package, slot and advert ids.
     */
    private final long base = System.nanoTime() % 1_000_000_000L * 10;

    @Test
    void anOrientationKeepsOnePeopleType() {
        // Orientation package base belongs to advert base+1 and is not a default package.
        jdbcTemplate.update("INSERT INTO tb_advert_orientation_package (id, advert_id, is_default) VALUES (?, ?, 0)", base, base + 1);

        remoteOrientPkgExpandService.submitOrientPkgExpandOrientType(base, OrientPeoplePkgOrientTypeEnum.NO_LIMIT_TYPE);
        // A second submission of the same type must not add a row.
        remoteOrientPkgExpandService.submitOrientPkgExpandOrientType(base, OrientPeoplePkgOrientTypeEnum.NO_LIMIT_TYPE);

        // There is still one expand row for the package, so submitting again updates the existing
        // row.
        assertThat(jdbcTemplate.queryForObject("SELECT COUNT(*) FROM tb_orient_pkg_expand WHERE orient_id = ?", Integer.class, base)).isEqualTo(1);
        assertThat(remoteOrientPkgExpandService.obtainOrientPeopleTypeByOrientPkgId(base)).isEqualTo(OrientPeoplePkgOrientTypeEnum.NO_LIMIT_TYPE);
        // The advert id exists only in the package row seeded above, so the expand record takes it
        // from there.
        assertThat(remoteOrientPkgExpandService.selectByOrientId(base).getAdvertId()).isEqualTo(base + 1);
    }

    @Test
    void pickedPeoplePackagesReplaceTheOldOnes() {
        OrientPkgPeoplePkgRelationDto first = relation("crowd-a");
        OrientPkgPeoplePkgRelationDto second = relation("crowd-b");
        // The first pick is crowd-a and crowd-b.
        remoteOrientPkgPeoplePkgRelationService.submitPickedPeoplePkg(base, Arrays.asList(first, second));
        // second is changed after it was submitted, so the next submit carries pool 9 for crowd-b.
        second.setPoolNum(9);
        // The second pick drops crowd-a and adds crowd-c.
        remoteOrientPkgPeoplePkgRelationService.submitPickedPeoplePkg(base, Arrays.asList(second, relation("crowd-c")));

        // crowd-a is gone and crowd-b holds its new pool, so each submit replaces the package's
        // whole set.
        assertThat(remoteOrientPkgPeoplePkgRelationService.obtainRelationByOrientPkgId(base))
                .extracting("peoplePkgId", "poolNum").containsExactlyInAnyOrder(
                        org.assertj.core.groups.Tuple.tuple("crowd-b", 9), org.assertj.core.groups.Tuple.tuple("crowd-c", 1));
    }

    /**
     * Builds a relation for package base with source, orient type and pool all set to 1. Callers
     * change single fields afterwards.
     */
    private OrientPkgPeoplePkgRelationDto relation(String peoplePkgId) {
        OrientPkgPeoplePkgRelationDto relation = new OrientPkgPeoplePkgRelationDto();
        relation.setOrientPkgId(base);
        relation.setPeoplePkgId(peoplePkgId);
        relation.setSource(1);
        relation.setOrientType(1);
        relation.setPoolNum(1);
        return relation;
    }

    @Test
    void aSlotFlowStrategyIsSavedWithItsSwitches() {
        SlotFlowStrategyDto strategy = new SlotFlowStrategyDto();
        strategy.setSlotId(base);
        // The start time is a plain string and comes back unchanged.
        strategy.setInvalidStartTime("2020-01-01");
        strategy.setSwitchLuckybag(1);
        // switches is 0, and switchLuckybag 1 is set separately.
        strategy.setSwitches(0);
        remoteSlotFlowStrategyService.insertOrUpdateSlotFlowStrategy(strategy);

        SlotFlowStrategyDto saved = remoteSlotFlowStrategyService.findSlotFlowStrategyDtoBySlotId(base).getResult();
        assertThat(saved.getInvalidStartTime()).isEqualTo("2020-01-01");
        assertThat(saved.getSwitchLuckybag()).isEqualTo(1);
        // switchProxy was never set, and it reads back as zero.
        assertThat(saved.getSwitchProxy()).isZero();
    }

    @Test
    void anAppsSlotFlowStrategiesComePageByPage() {
        // App base owns slots base and base+1. Slot base+2 belongs to app base+1.
        jdbcTemplate.update("INSERT INTO tb_slot_flow_strategy (app_id, slot_id, switches) VALUES (?, ?, 0), (?, ?, 0), (?, ?, 0)", base, base, base, base + 1, base + 1, base + 2);

        // Called with 1 and 1 for app base, which has two slots, only slot base comes back.
        assertThat(remoteSlotFlowStrategyService.getListByAppIdExt(base, 1, 1)).extracting(SlotFlowStrategyDto::getSlotId).containsExactly(base);
    }

    @Test
    void aForbiddenDomainIsRecordedOnce() {
        // The domain is unique to this instance, so today's list can be filtered down to this
        // test's own record.
        String domain = "forbid" + base + ".example";
        remoteAdvertUpdateCouponService.insertForbidUrl(base, "https://" + domain + "/a");
        // Same domain, different path.
        remoteAdvertUpdateCouponService.insertForbidUrl(base, "https://" + domain + "/b");
        // Today's local date from Joda-Time. The range below spans the whole day.
        String today = new DateTime().toString("yyyy-MM-dd");

        // Two URLs on one domain yield a single record, matched on its url domain.
        assertThat(remoteAdvertUpdateCouponService.getWeChatForbidUrlByDate(today + " 00:00:00", today + " 23:59:59"))
                .filteredOn(r -> domain.equals(r.getUrlDomain())).hasSize(1);
    }

    @Test
    void theTestServiceEchoesItsInput() {
        // An empty XuxxTestDto comes back as the text {}.
        assertThat(remoteXuxxTest.xxxTest(new XuxxTestDto())).isEqualTo("{}");
    }

    @Test
    void eachShieldOfASlotIsOneLineAndASlotWithoutShieldsIsLeftOut() {
        SlotInfoCenterReq shielded = new SlotInfoCenterReq();
        shielded.setSlotId(base);
        // Two land URL shields for slot base.
        shielded.setShieldDTOList(Arrays.asList(urlShield("http://a.example/" + base), urlShield("http://b.example/" + base)));
        SlotInfoCenterReq open = new SlotInfoCenterReq();
        open.setSlotId(base + 1);
        // Slot base+1 has an empty shield list.
        open.setShieldDTOList(Collections.emptyList());

        Map<Long, String> content = remoteAppSlotService.getShieldContent(Arrays.asList(shielded, open));
        // The slot without shields gets no entry at all, not an empty string.
        assertThat(content).containsOnlyKeys(base);
        // split drops the trailing empty string, so two lines that each end with a newline give
        // two parts.
        assertThat(content.get(base).split("\n")).hasSize(2);
        // Both URLs appear and the text ends with a newline: one line per shield.
        assertThat(content.get(base)).contains("http://a.example/" + base, "http://b.example/" + base).endsWith("\n");
    }

    /**
     * Builds a shield of type SlotInfoCenterReq.LAND_URL_SHIELD whose content is the given URL.
     */
    private static SlotShieldDTO urlShield(String url) {
        SlotShieldDTO shield = new SlotShieldDTO();
        shield.setType(SlotInfoCenterReq.LAND_URL_SHIELD);
        shield.setShieldContent(url);
        return shield;
    }
}
