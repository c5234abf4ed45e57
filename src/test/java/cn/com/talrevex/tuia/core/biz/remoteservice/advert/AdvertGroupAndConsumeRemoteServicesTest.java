/*
 * Integration tests that start the core application with its database and an Elasticsearch client,
 * then exercise advert group, current consume, correction, flow estimate, coupon, stop and
 * group-data-fix services. Most tests seed rows through JdbcTemplate, call a remote service, and
 * check the result it returns or the rows it changed. Two tests call business services directly:
 * the coupon-percent estimate with a prepared view matrix, and the group data fix that merges
 * groups linked through old-advert relations. Ids are the instance's base value plus small
 * offsets, so tests on the shared database do not read each other's rows.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.advert;

import cn.com.talrevex.tuia.core.api.dto.ActivityCouponDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqAdvertCouponPercent;
import cn.com.talrevex.tuia.core.api.dto.req.ReqAdvertFlowEstimate;
import cn.com.talrevex.tuia.core.api.dto.req.ReqAdvertFlowEstimatePeriod;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAdvertCouponPercent;
import cn.com.talrevex.tuia.core.api.enums.advert.AdvertValidStatusEnum;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteAdvertCorrectionService;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteAdvertFlowEstimateService;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteCouponBackendService;
import cn.com.talrevex.tuia.core.api.remoteservice.advert.RemoteAdvertConsumeCurrentService;
import cn.com.talrevex.tuia.core.api.remoteservice.advert.RemoteAdvertStopService;
import cn.com.talrevex.tuia.core.api.remoteservice.group.RemoteAdvertGroupService;
import cn.com.talrevex.tuia.core.api.remoteservice.group.data.AdvertGroupDO;
import cn.com.talrevex.tuia.core.biz.CoreApplication;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertCouponPercentService;
import cn.com.talrevex.tuia.core.biz.service.group.AdvertGroupDataFixService;
import cn.com.talrevex.tuia.core.biz.util.CouponLogEsConfig;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.elasticsearch.client.Client;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.assertj.core.api.Assertions.assertThat;

@SpringBootTest(classes = CoreApplication.class, properties = "spring.config.name=tuia-core")
class AdvertGroupAndConsumeRemoteServicesTest {

    @Autowired
    private RemoteAdvertGroupService remoteAdvertGroupService;
    @Autowired
    private RemoteAdvertConsumeCurrentService remoteAdvertConsumeCurrentService;
    @Autowired
    private RemoteAdvertCorrectionService remoteAdvertCorrectionService;
    @Autowired
    private RemoteAdvertFlowEstimateService remoteAdvertFlowEstimateService;
    @Autowired
    private AdvertCouponPercentService advertCouponPercentService;
    @Autowired
    private RemoteCouponBackendService remoteCouponBackendService;
    @Autowired
    private RemoteAdvertStopService remoteAdvertStopService;
    @Autowired
    private AdvertGroupDataFixService advertGroupDataFixService;
    @Autowired
    private JdbcTemplate jdbcTemplate;
    /**
     * Writes coupon log documents into the index that the live flow estimate reads;
     * CouponLogEsConfig supplies the index prefix and type name, so the test builds the same index
     * name as the service.
     */
    @Autowired
    private Client client;
    @Autowired
    private CouponLogEsConfig couponLogEsConfig;

    /**
     * Always a multiple of 10 (nanoTime modulo 1,000,000,000, times 10), so the offsets base to
     * base + 9 used by a test stay clear of any other base value.
     */
    private final long base = System.nanoTime() % 1_000_000_000L * 10;

    @Test
    void aGroupIsAddedForAnAdvertiserOnceAndOnlyItsOwnerDeletesIt() {
        String email = "group-owner-" + base + "@test";
        // The account is created with user type 0 and agent id base; the email ties it to the
        // addAdvertGroup calls below.
        jdbcTemplate.update("INSERT INTO tb_account (email, user_type, agent_id, company_name) VALUES (?, 0, ?, 'group-company')", email, base);
        String name = "group-" + base;

        assertThat(remoteAdvertGroupService.addAdvertGroup(name, email, base).isSuccess()).isTrue();
        // Searching for the name without its first letter still finds the group, so the name
        // lookup matches on part of the name.
        List<AdvertGroupDO> found = remoteAdvertGroupService.queryByGroupName("roup-" + base);
        assertThat(found).extracting(AdvertGroupDO::getGroupName).containsExactly(name);
        // The third argument of addAdvertGroup, base, is stored as the group's cid.
        assertThat(found.get(0).getCid()).isEqualTo(base);
        // the name is taken, and an account that is no advertiser's is refused
        assertThat(remoteAdvertGroupService.addAdvertGroup(name, email, base).isSuccess()).isFalse();
        // No account row has this email, so the add fails even though the group name is new.
        assertThat(remoteAdvertGroupService.addAdvertGroup(name + "-b", "nobody-" + base, base).isSuccess()).isFalse();

        Long groupId = found.get(0).getId();
        // Deleting with base + 1, which is not the group's cid, fails and the group stays;
        // deleting with the cid base succeeds and the group is gone.
        assertThat(remoteAdvertGroupService.delAdvertGroup(groupId, base + 1, false).isSuccess()).isFalse();
        assertThat(remoteAdvertGroupService.queryByGroupName(name)).hasSize(1);
        assertThat(remoteAdvertGroupService.delAdvertGroup(groupId, base, false).isSuccess()).isTrue();
        assertThat(remoteAdvertGroupService.queryByGroupName(name)).isEmpty();
    }

    @Test
    void anAdvertsCurrentFeeIsTodaysSum() {
        // Today's rows are 30 and 12, and yesterday's row is 100.
        jdbcTemplate.update("INSERT INTO tb_advert_consume_current (advert_id, cur_date, fee) VALUES (?, CURDATE(), 30), (?, CURDATE(), 12), (?, CURDATE() - INTERVAL 1 DAY, 100)",
                base, base, base);

        // 30 + 12 = 42; yesterday's 100 is not counted, so only today's rows are summed.
        assertThat(remoteAdvertConsumeCurrentService.getTotalFeeByAdvertId(base).getResult()).isEqualTo(42L);
    }

    @Test
    void correctionsAreSummedPerAdvertWithinTheDates() throws Exception {
        // Advert base has 1.5 and 2.25 in June and 9 on July 1; base + 1 has 4 on June 1; base + 2
        // has nothing.
        jdbcTemplate.update("INSERT INTO tb_advert_consumer_correction (advert_id, correction_total, cur_date) VALUES "
                        + "(?, 1.5, '2020-06-01'), (?, 2.25, '2020-06-02'), (?, 9, '2020-07-01'), (?, 4, '2020-06-01')",
                base, base, base, base + 1);
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");

        Map<Long, BigDecimal> corrections = remoteAdvertCorrectionService.getAdvertCorrection(Arrays.asList(base, base + 1, base + 2),
                day.parse("2020-06-01"), day.parse("2020-06-30")).getResult();
        // base + 2 has no rows in range and gets no key at all rather than a zero entry.
        assertThat(corrections).containsOnlyKeys(base, base + 1);
        // 1.5 + 2.25 = 3.75; the July 1 row of 9 falls outside the range ending June 30.
        // isEqualByComparingTo ignores the scale of the BigDecimal.
        assertThat(corrections.get(base)).isEqualByComparingTo("3.75");
        assertThat(corrections.get(base + 1)).isEqualByComparingTo("4");
    }

    @Test
    void theFlowEstimateOfADayIsThatDaysCouponPercent() {
        // Derives a date unique to this base, so the cur_date rows cannot clash with other tests
        // or real days. Example: base 4567890120 → base / 10 = 456789012 → modulo 2,000,000 =
        // 789012 days after 1500-01-01. The offset stays under 2,000,000 days, about 5,476 years.
        String day = LocalDate.of(1500, 1, 1).plusDays(base / 10 % 2_000_000).toString();
        // The second row, dated the next day, must be left out of the answer for the requested
        // day.
        jdbcTemplate.update("INSERT INTO tb_advert_coupon_percent (total_coupon, total_click, cur_date) VALUES (5, 9, ?), (6, 10, ?)",
                day, LocalDate.parse(day).plusDays(1).toString());
        ReqAdvertCouponPercent req = new ReqAdvertCouponPercent();
        req.setCurDate(day);

        List<RspAdvertCouponPercent> percents = remoteAdvertFlowEstimateService.getAdvertFlowEstimateInfo(Arrays.asList(req)).getResult();
        assertThat(percents).extracting(RspAdvertCouponPercent::getTotalCoupon, RspAdvertCouponPercent::getTotalClick)
                .containsExactly(org.assertj.core.groups.Tuple.tuple(5L, 9L));
    }

    @Test
    void theLiveFlowEstimateReadsYesterdaysCouponLogIndex() {
        ReqAdvertFlowEstimate req = new ReqAdvertFlowEstimate();
        req.setAdvertId(base);
        req.setChargeType(1);
        req.setFee(150);
        // The service reads the index named prefix, a dash, then yesterday's date as yyyyMMdd.
        String index = couponLogEsConfig.getIndexPrefix() + "-" + LocalDate.now().minusDays(1).format(DateTimeFormatter.BASIC_ISO_DATE);

        // Before any document is written, the call fails and its message names the missing index.
        DubboResult<RspAdvertCouponPercent> noIndex = remoteAdvertFlowEstimateService.getAdvertFlowEstimate(req);
        assertThat(noIndex.isSuccess()).isFalse();
        assertThat(noIndex.getMsg()).contains(index, "no such index");

        for (int i = 0; i < 3; i++) {
            // Writes three documents: app 990101 at hours 8 and 10, app 990102 at hour 9.
            // setRefresh(true) makes each one searchable before the next service call.
            client.prepareIndex(index, couponLogEsConfig.getTypeName()).setSource("appId", 990101 + i % 2, "hour", 8 + i).setRefresh(true).get();
        }
        // the top apps are found, but the CTR step (buildCtrList) gives none of them a CTR: no estimate (-1)
        RspAdvertCouponPercent estimate = remoteAdvertFlowEstimateService.getAdvertFlowEstimate(req).getResult();
        assertThat(estimate.getTotalCoupon()).isEqualTo(-1L);
        assertThat(estimate.getTotalClick()).isEqualTo(-1L);
    }

    @Test
    void anEstimatePeriodCrossingMidnightKeepsItsHoursOnBothSidesAndItsLimit() {
        ReqAdvertFlowEstimate req = new ReqAdvertFlowEstimate();
        req.setFee(150);
        ReqAdvertFlowEstimatePeriod night = new ReqAdvertFlowEstimatePeriod();
        night.setStartHour("22:00");
        night.setEndHour("02:00");
        night.setLaunchLimit("40");
        ReqAdvertFlowEstimatePeriod morning = new ReqAdvertFlowEstimatePeriod();
        morning.setStartHour("08:00");
        morning.setEndHour("10:00");
        req.setPeriods(Arrays.asList(night, morning));
        // Two rows of 24 hourly view counts, each cell 10, matching the two app ids passed below;
        // the CTR map gives both apps 0.1.
        Long[][] matrix = new Long[2][24];
        for (Long[] row : matrix) {
            Arrays.fill(row, 10L);
        }
        Map<Long, Double> ctr = new HashMap<>();
        ctr.put(base, 0.1);
        ctr.put(base + 1, 0.1);

        // hours 22, 23, 0 and 1 hold 80 views, halved to the night's limit of 40; hours 8 and 9 keep their 40
        RspAdvertCouponPercent estimate = advertCouponPercentService.getRspAdvertCouponPercent(req, Arrays.asList(base, base + 1), ctr, matrix);
        // 40 views kept at night plus 40 in the morning make 80 coupons; 80 × 0.1 CTR gives 8
        // clicks.
        assertThat(estimate.getTotalCoupon()).isEqualTo(80L);
        assertThat(estimate.getTotalClick()).isEqualTo(8L);
        // The method writes back into the matrix. In row 0 the night cells drop from 10 to 5 to
        // meet the limit, hours 8 and 9 stay 10, and every hour outside both periods is set to 0.
        assertThat(matrix[0]).containsExactly(5L, 5L, 0L, 0L, 0L, 0L, 0L, 0L, 10L, 10L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 5L, 5L);
    }

    @Test
    void theAdvertsOfAnActivityNameAreOfferedAsCouponsWithTheirGoodsId() {
        // Advert base is named coupon-base with goods id base + 5; advert base + 1 is named
        // other-base with base + 6.
        jdbcTemplate.update("INSERT INTO tb_advert (id, name, talrevex_id) VALUES (?, ?, ?), (?, ?, ?)",
                base, "coupon-" + base, base + 5, base + 1, "other-" + base, base + 6);

        List<ActivityCouponDto> coupons = remoteCouponBackendService.getCouponsByName("coupon-" + base).getResult();
        // Only the advert with that exact name is returned, and its gid is the goods id stored
        // with it, base + 5.
        assertThat(coupons).extracting(ActivityCouponDto::getAdvertId, ActivityCouponDto::getAdvertName, ActivityCouponDto::getGid)
                .containsExactly(org.assertj.core.groups.Tuple.tuple(base, "coupon-" + base, base + 5));
    }

    @Test
    void aCouponIsTheAdvertOfItsOwnId() {
        jdbcTemplate.update("INSERT INTO tb_advert (id, name, talrevex_id) VALUES (?, ?, ?), (?, ?, ?)",
                base, "coupon-" + base, base + 5, base + 1, "other-" + base, base + 6);

        // Looking up by id base + 1 returns the second advert, with its own name and goods id base
        // + 6.
        ActivityCouponDto coupon = remoteCouponBackendService.getCouponById(base + 1).getResult();
        assertThat(coupon.getAdvertName()).isEqualTo("other-" + base);
        assertThat(coupon.getGid()).isEqualTo(base + 6);
    }

    @Test
    void onlyTheAdvertsOfTheConfiguredAgentsAreStopped() {
        // Any earlier value for this key is removed first, so the agent id list holds only base +
        // 9 during the stop.
        jdbcTemplate.update("DELETE FROM tb_system_config WHERE tuia_key = 'advert.fee.repeat.agentId'");
        jdbcTemplate.update("INSERT INTO tb_system_config (tuia_key, tuia_value) VALUES ('advert.fee.repeat.agentId', ?)", String.valueOf(base + 9));
        // Account base belongs to the configured agent base + 9; account base + 1 belongs to agent
        // base + 8, which is not configured.
        jdbcTemplate.update("INSERT INTO tb_account (id, agent_id) VALUES (?, ?), (?, ?)", base, base + 9, base + 1, base + 8);
        jdbcTemplate.update("INSERT INTO tb_advert (id, account_id, enable_status, valid_status) VALUES (?, ?, 1, 1), (?, ?, 1, 1)",
                base, base, base + 2, base + 1);

        // Both adverts are asked to stop, but only advert base, whose account has the configured
        // agent, moves to enable 0 and the suspended invalid status. Advert base + 2 keeps enable
        // 1 and the valid status.
        assertThat(remoteAdvertStopService.batchStopAdvertByList(new ArrayList<>(Arrays.asList(base, base + 2))).getResult()).isTrue();
        assertThat(jdbcTemplate.queryForMap("SELECT enable_status, valid_status FROM tb_advert WHERE id = ?", base))
                .containsEntry("enable_status", 0).containsEntry("valid_status", AdvertValidStatusEnum.INVALID_SUSPEND.getCode());
        assertThat(jdbcTemplate.queryForMap("SELECT enable_status, valid_status FROM tb_advert WHERE id = ?", base + 2))
                .containsEntry("enable_status", 1).containsEntry("valid_status", AdvertValidStatusEnum.VALID_STATUS.getCode());
    }

    @Test
    void aRelationBetweenTwoGroupedAdvertsMovesThemIntoOneGroup() throws Exception {
        // read newest first: base + 3 and base + 1 each make a group, then base + 2 links base + 1's group to base + 3's
        jdbcTemplate.update("INSERT INTO tb_old_advert_relation (new_id, old_id) VALUES (?, ?), (?, ?), (?, ?)",
                base + 2, base + 1, base + 1, base, base + 3, base + 2);

        advertGroupDataFixService.fix();

        // The HAVING clause returns a row only when all four adverts base to base + 3 have member
        // rows, and that row must count one distinct group. A missing member therefore fails the
        // check as an empty list.
        assertThat(jdbcTemplate.queryForList("SELECT COUNT(DISTINCT group_id) FROM tb_group_member WHERE advert_id BETWEEN ? AND ? HAVING COUNT(*) = 4",
                Integer.class, base, base + 3)).containsExactly(1);
    }

    @Test
    void aGroupSearchPageHoldsEachFoundGroupWithItsAdvertsAndAccounts() {
        // Both groups have cid 1; group base holds advert base (account base) and group base + 1
        // holds advert base + 1 (account base + 1).
        jdbcTemplate.update("INSERT INTO tb_advert_group (id, group_name, cid) VALUES (?, 'first', 1), (?, 'second', 1)", base, base + 1);
        jdbcTemplate.update("INSERT INTO tb_advert (id, account_id, name) VALUES (?, ?, 'ad-one'), (?, ?, 'ad-two')", base, base, base + 1, base + 1);
        jdbcTemplate.update("INSERT INTO tb_group_member (group_id, advert_id) VALUES (?, ?), (?, ?)", base, base, base + 1, base + 1);
        jdbcTemplate.update("INSERT INTO tb_advert_group_account (group_id, account_id, account, company_name) VALUES (?, ?, 'one@x', 'One'), (?, ?, 'two@x', 'Two')",
                base, base, base + 1, base + 1);
        cn.com.talrevex.tuia.core.api.dto.group.AdvertGroupQueryDto query = new cn.com.talrevex.tuia.core.api.dto.group.AdvertGroupQueryDto();
        // Filtering by advert account base should match only the group that holds an advert of
        // that account.
        query.setAdvertAccountId(base);
        query.setCurrentPage(1);
        query.setPageSize(10);

        cn.com.talrevex.tuia.core.api.dto.PageDto<cn.com.talrevex.tuia.core.api.remoteservice.group.dto.AdvertGroupDto> page =
                remoteAdvertGroupService.getAdvertGroupListByPage(query, true, 1L).getResult();
        assertThat(page.getTotalCount()).isEqualTo(1);
        assertThat(page.getList()).extracting(group -> group.getGroupName()).containsExactly("first");
        // Each group on the page comes with its member adverts and its group accounts, read from
        // the rows seeded above.
        assertThat(page.getList().get(0).getAds()).extracting(ad -> ad.getAdName()).containsExactly("ad-one");
        assertThat(page.getList().get(0).getGroupAccounts()).extracting(account -> account.getCompanyName()).containsExactly("One");
        query = new cn.com.talrevex.tuia.core.api.dto.group.AdvertGroupQueryDto();
        query.setCurrentPage(1);
        query.setPageSize(10);
        // With no filter, the total count equals the number of rows in tb_advert_group, so with
        // these flag and id arguments no group is hidden.
        assertThat(remoteAdvertGroupService.getAdvertGroupListByPage(query, true, 1L).getResult().getTotalCount())
                .isEqualTo(jdbcTemplate.queryForObject("SELECT COUNT(*) FROM tb_advert_group", Integer.class));
    }

    @Test
    void aUserWithoutAdvertPermissionsStillSeesTheGroupsTheyCreated() {
        // The group's cid is base, the same value passed as the last argument of the page call
        // below.
        jdbcTemplate.update("INSERT INTO tb_advert_group (id, group_name, cid) VALUES (?, 'own', ?)", base, base);
        jdbcTemplate.update("INSERT INTO tb_advert (id, account_id, name) VALUES (?, ?, 'ad-own')", base, base);
        jdbcTemplate.update("INSERT INTO tb_group_member (group_id, advert_id) VALUES (?, ?)", base, base);
        jdbcTemplate.update("INSERT INTO tb_advert_group_account (group_id, account_id, account, company_name) VALUES (?, ?, 'own@x', 'Own')", base, base);
        cn.com.talrevex.tuia.core.api.dto.group.AdvertGroupQueryDto query = new cn.com.talrevex.tuia.core.api.dto.group.AdvertGroupQueryDto();
        query.setCurrentPage(1);
        query.setPageSize(10);

        // With the flag false and no other filter, the page holds exactly the group whose cid is
        // base.
        assertThat(remoteAdvertGroupService.getAdvertGroupListByPage(query, false, base).getResult().getList())
                .extracting(group -> group.getGroupName()).containsExactly("own");
    }
}
