/*
 * Tests the advert back-end remote services inside a loaded application context, with its database
 * and its search index. Each test seeds rows through JdbcTemplate, calls the services, then checks
 * the results through the services, direct SQL reads or the index. Coupon adverts are created and
 * approved through two shared helpers. Tests that wait on asynchronous work poll through within
 * for up to 30 seconds. A per-instance base number keys the seeded rows and names, and two tests
 * start local HTTP or socket endpoints that the services reach during the call.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.advert;

import cn.com.talrevex.tuia.core.api.dto.AdvertDetailDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.dto.CouponBatchSummDto;
import cn.com.talrevex.tuia.core.api.dto.permisson.DataPermissonDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqAdvertCorrectionDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqGetCreateAdvertDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqUpdateCouponDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspInsertCouponFileDto;
import cn.com.talrevex.tuia.core.api.enums.advert.AdvertValidStatusEnum;
import cn.com.talrevex.tuia.core.api.enums.permisson.DataPermissonSourceTypeEnum;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteAdvertBackendService;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteAdvertCorrectionService;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteFinanceBackendService;
import cn.com.talrevex.tuia.core.api.remoteservice.permisson.RemoteDataPermissonBackendService;
import cn.com.talrevex.tuia.core.biz.CoreApplication;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertService;
import cn.com.talrevex.tuia.core.biz.util.IEsClient;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.sql.Date;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.Callable;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.assertj.core.api.Assertions.assertThat;

/**
 * Coupon adverts, whose goods, batches and stock the core keeps at the goods centre (ids from the
 * id maker), and the consumption correction, which names its operator through the sign-in server.
 */
@SpringBootTest(classes = CoreApplication.class, properties = "spring.config.name=tuia-core")
class CouponAdvertRemoteServicesTest {

    @Autowired
    private RemoteAdvertBackendService remoteAdvertBackendService;
    @Autowired
    private RemoteAdvertCorrectionService remoteAdvertCorrectionService;
    @Autowired
    private cn.com.talrevex.tuia.core.biz.service.CouponUpldRecordService oldCouponUpldRecordService;
    @Autowired
    private RemoteDataPermissonBackendService remoteDataPermissonBackendService;
    @Autowired
    private RemoteFinanceBackendService remoteFinanceBackendService;
    @Autowired
    private JdbcTemplate jdbcTemplate;
    @Autowired
    private AdvertService advertService;
    @Autowired
    private IEsClient esClient;
    @Value("${tuiaCore.elasticsearch.index.name}")
    private String advertIndex;

    /**
     * A multiple of 10 below 10^10 taken from the clock, recomputed for each test because JUnit
     * makes a fresh instance per test method, so offsets base+1 to base+9 never reach another
     * base. For example, nanoTime 12,345,678,901,234 gives 678,901,234 and base 6,789,012,340.
     */
    private final long base = System.nanoTime() % 1_000_000_000L * 10;

    /**
     * Seeds an account with its status columns set and a finance row with a balance of 1,000,000,
     * using base for both ids. It can therefore serve only once per test; a second call would
     * insert the same account id again.
     */
    private long fundedAdvertiser() {
        jdbcTemplate.update("INSERT INTO tb_account (id, email, current_main_status, freeze_status, account_source) VALUES (?, ?, 1, 0, 1)", base, "coupon-" + base + "@test");
        jdbcTemplate.update("INSERT INTO tb_account_finance (account_id, balance) VALUES (?, 1000000)", base);
        return base;
    }

    /**
     * Builds a minimal coupon advert request: advert type 1, daily budget 100,000, fee 200, one
     * platform, running from yesterday to a year ahead. It returns the id that the create call
     * yields, and codeType and batch are passed through unchanged.
     */
    private Long createCouponAdvert(long advertiserId, String name, int codeType, CouponBatchSummDto batch) {
        ReqGetCreateAdvertDto req = new ReqGetCreateAdvertDto();
        req.setAdvertType(1);
        req.setAdvertiserId(advertiserId);
        req.setName(name);
        req.setBudgetPerDay(100000L);
        req.setChargeType(1);
        req.setCodeType(codeType);
        req.setCouponBatche(batch);
        req.setCouponName(name);
        // Starting yesterday means today already lies inside the advert's dates.
        req.setStartDate(LocalDate.now().minusDays(1).toString());
        req.setEndDate(LocalDate.now().plusYears(1).toString());
        req.setFee(200L);
        req.setPlatform(Arrays.asList("1"));
        req.setPromoteURL("http://127.0.0.1:9/" + name);
        return remoteAdvertBackendService.createAdvert(req).getResult();
    }

    /**
     * Enables the advert and passes its check before asking for the valid status to be recomputed.
     * It then reads valid_status straight from tb_advert, so the test sees what was stored.
     */
    private int validStatusOnceApproved(Long advertId) {
        remoteAdvertBackendService.updateEnableStatus(advertId, 1);
        remoteAdvertBackendService.updateCheckStatus(advertId, 1, "ok", "checker");
        remoteAdvertBackendService.updateValidStatus(advertId);
        return jdbcTemplate.queryForObject("SELECT valid_status FROM tb_advert WHERE id = ?", Integer.class, advertId);
    }

    /**
     * Creates two adverts for the same advertiser: one with codeType 2 and a batch of 100, one
     * with codeType 0 and an empty batch. It checks that each gets its own talrevex id and that a
     * batch update shows in the current inventory. After approval the first must be valid and the
     * second short of inventory.
     */
    @Test
    void aLinkCouponAdvertKeepsItsBatchStockAndIsListedAsValidWhileACodeAdvertWithoutCodesIsShortOfStock() {
        long advertiserId = fundedAdvertiser();
        CouponBatchSummDto hundred = new CouponBatchSummDto();
        hundred.setInventory(100L);
        Long linkAdvert = createCouponAdvert(advertiserId, "link-" + base, 2, hundred);
        // An empty batch carries no inventory and no upload record id, which is what leaves this
        // advert without stock.
        Long codeAdvert = createCouponAdvert(advertiserId, "codes-" + base, 0, new CouponBatchSummDto());

        AdvertDetailDto detail = remoteAdvertBackendService.getAdvertDetailById(linkAdvert).getResult();
        // The talrevex id must be non-null and must differ between two adverts created moments
        // apart.
        assertThat(detail.getAdvertPlan().getTalrevexId())
                .isNotNull().isNotEqualTo(remoteAdvertBackendService.getAdvertDetailById(codeAdvert).getResult().getAdvertPlan().getTalrevexId());
        assertThat(detail.getAdvertCoupon().getCouponBatche().getInventory()).isEqualTo(100L);

        // the back office raises the batch to 150 and points it at another link
        ReqUpdateCouponDto update = new ReqUpdateCouponDto();
        update.setAdvertId(linkAdvert);
        update.setCallType(1);
        update.setIsCheckPass(false);
        update.setCodeType(2);
        CouponBatchSummDto more = new CouponBatchSummDto();
        // The batch id read from the detail names which batch the update changes.
        more.setId(detail.getAdvertCoupon().getCouponBatche().getId());
        more.setInventory(150L);
        update.setCouponBatche(more);
        update.setCouponName("link-" + base);
        update.setPromoteURL("http://127.0.0.1:9/other-" + base);
        assertThat(remoteAdvertBackendService.updateCoupon(update).getResult()).isTrue();
        // After the update it is the current inventory, not the initial one, that reads 150.
        assertThat(remoteAdvertBackendService.getAdvertDetailById(linkAdvert).getResult().getAdvertCoupon().getCouponBatche().getCurInventory())
                .isEqualTo(150L);

        assertThat(validStatusOnceApproved(linkAdvert)).isEqualTo(AdvertValidStatusEnum.VALID_STATUS.getCode());
        // The same approval steps give a different result, because this advert has nothing in
        // stock.
        assertThat(validStatusOnceApproved(codeAdvert)).isEqualTo(AdvertValidStatusEnum.INVALID_INADEQUATE_INVENTORY.getCode());
        // the valid adverts not deleted, as the engine asks for them
        assertThat(remoteAdvertBackendService.selectValiAdvertIds().getResult()).contains(linkAdvert).doesNotContain(codeAdvert);
    }

    /**
     * Seeds two accounts, base and base+1, with balances of 1,000,000 and 0, and registers each
     * through the data permission service. It approves one advert for each account and checks the
     * balance verdict, then checks that a recharge of 200 alone turns the second advert valid.
     */
    @Test
    void theMainTypeThatTheDataPermissionGivesReadsTheBalanceAndAnAdvertiserWithoutFundsIsShortOfBalanceUntilARecharge() {
        // two advertisers as register leaves them, without a main type; only the first has funds
        jdbcTemplate.update("INSERT INTO tb_account (id, email, freeze_status, account_source, account_level, agent_id) VALUES (?, ?, 0, 1, 0, 0), (?, ?, 0, 1, 0, 0)",
                base, "funded-" + base + "@test", base + 1, "unfunded-" + base + "@test");
        jdbcTemplate.update("INSERT INTO tb_account_finance (account_id, balance) VALUES (?, 1000000), (?, 0)", base, base + 1);
        // Each advertiser gets an account-type data permission, and the insert must succeed for
        // both before any advert is created.
        for (long advertiserId : new long[] {base, base + 1}) {
            DataPermissonDto permission = new DataPermissonDto();
            permission.setSourceId(advertiserId);
            permission.setSourceType(DataPermissonSourceTypeEnum.SOURCE_TYPE_ACCOUNT.getCode());
            assertThat(remoteDataPermissonBackendService.insert(permission).isSuccess()).isTrue();
        }
        // The same batch object goes to both create calls, so each advert gets an inventory of
        // 100.
        CouponBatchSummDto stock = new CouponBatchSummDto();
        stock.setInventory(100L);

        assertThat(validStatusOnceApproved(createCouponAdvert(base, "funded-" + base, 2, stock))).isEqualTo(AdvertValidStatusEnum.VALID_STATUS.getCode());
        Long unfundedAdvert = createCouponAdvert(base + 1, "unfunded-" + base, 2, stock);
        assertThat(validStatusOnceApproved(unfundedAdvert)).isEqualTo(AdvertValidStatusEnum.INVALID_BALANCE_NOT_ENOUGH.getCode());

        // the recharge weighs the balance against the advert's fee, which is its default package's (200)
        assertThat(remoteFinanceBackendService.recharge(base + 1, 200L).isSuccess()).isTrue();
        // The status is read without calling updateValidStatus again, so the recharge itself must
        // have recomputed it: a balance of 200 against a fee of 200 is enough.
        assertThat(jdbcTemplate.queryForObject("SELECT valid_status FROM tb_advert WHERE id = ?", Integer.class, unfundedAdvert)).isEqualTo(AdvertValidStatusEnum.VALID_STATUS.getCode());
    }

    /**
     * Creates two adverts and enables their orientation packages directly in the table before
     * approval. It then polls the search index for each advert's document ids and for the index
     * mapping.
     */
    @Test
    void validCouponAdvertsAreIndexedUnderTheMappingThatTheMappingCheckKeeps() throws Exception {
        long advertiserId = fundedAdvertiser();
        Long first = createCouponAdvert(advertiserId, "indexed-" + base, 2, new CouponBatchSummDto());
        Long second = createCouponAdvert(advertiserId, "indexed-too-" + base, 2, new CouponBatchSummDto());
        jdbcTemplate.update("UPDATE tb_advert_orientation_package SET enable_status = 1 WHERE advert_id IN (?, ?)", first, second);
        validStatusOnceApproved(first);
        validStatusOnceApproved(second);

        // the refresh message of each approval indexes the advert's orientation items
        assertThat(within(() -> advertService.getEsIdsByAdvertId(first).equals(Arrays.asList(first + "|0"))
                && advertService.getEsIdsByAdvertId(second).equals(Arrays.asList(second + "|0")))).isTrue();
        // The platform field must map with index not_analyzed. The lookup casts through the nested
        // maps properties, then platform, then index, and any cast or null failure inside within
        // counts as not yet and is retried.
        assertThat(within(() -> "not_analyzed".equals(((Map<?, ?>) ((Map<?, ?>) esClient.getMapping(advertIndex, "AdvOrientationItem")
                .get("properties")).get("platform")).get("index")))).isTrue();
        // initEsData builds the items of the valid adverts by their advertId
        assertThat(advertService.getByValidStatus(1)).filteredOn(advert -> advert.getId().equals(first))
                .extracting(AdvertDto::getAdvertId).containsExactly(first);
    }

    /**
     * A listening loopback socket serves as the promote URL host. Its backlog takes the
     * connection, but the code never accepts it or replies.
     */
    @Test
    void aPromoteUrlWhoseHostNeverAnswersStillLetsTheNewAdvertsInfoBeUpdated() throws Exception {
        // the host takes the connection and never answers
        try (ServerSocket silent = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"))) {
            ReqGetCreateAdvertDto req = new ReqGetCreateAdvertDto();
            // Advert type 2 with no coupon fields, unlike the type 1 adverts that
            // createCouponAdvert builds.
            req.setAdvertType(2);
            req.setAdvertiserId(fundedAdvertiser());
            req.setName("silent-" + base);
            req.setBudgetPerDay(100000L);
            req.setChargeType(1);
            req.setFee(200L);
            req.setPlatform(Arrays.asList("1"));
            req.setStartDate(LocalDate.now().toString());
            req.setEndDate(LocalDate.now().plusYears(1).toString());
            // Binding to port 0 gave an ephemeral port, and the URL points at it.
            req.setPromoteURL("http://127.0.0.1:" + silent.getLocalPort() + "/landing");
            // The redirect type is polled after creation, while the try-with-resources block keeps
            // the socket open until the poll ends.
            Long advertId = remoteAdvertBackendService.createAdvert(req).getResult();

            // the redirect check of the promote URL gives up, and the advert is marked as not redirecting
            assertThat(within(() -> Integer.valueOf(0).equals(jdbcTemplate.queryForObject(
                    "SELECT redirect_type FROM tb_advert WHERE id = ?", Integer.class, advertId)))).isTrue();
        }
    }

    /**
     * True once the answer is, within 30 seconds; meanwhile the index's own checks may be rebuilding it.
     */
    private static boolean within(Callable<Boolean> answer) throws InterruptedException {
        // 150 tries spaced 200 ms apart give the 30 seconds. An exception counts as a no and is
        // retried, and false is returned after the last sleep.
        for (int i = 0; i < 150; i++) {
            try {
                if (answer.call()) {
                    return true;
                }
            } catch (Exception rebuilding) {
                // asked again
            }
            Thread.sleep(200);
        }
        return false;
    }

    /**
     * Serves a four-line code file from a local HttpServer, uploads it, attaches the upload to a
     * codeType 0 advert and imports it twice.
     */
    @Test
    void theCodesOfAnUploadedFileAreImportedAndCounted() throws Exception {
        HttpServer files = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Four lines: three distinct codes, the third with no tab-separated second column, and a
        // fourth that repeats the second line. The import therefore counts 3 added and 1 repeat.
        byte[] codes = "CODE0001\tPW01\nCODE0002\tPW02\nCODE0003\nCODE0002\tPW02\n".getBytes(StandardCharsets.UTF_8);
        files.createContext("/codes.txt", exchange -> {
            // The content length is the exact byte count, then the body is written and the
            // exchange is closed.
            exchange.sendResponseHeaders(200, codes.length);
            exchange.getResponseBody().write(codes);
            exchange.close();
        });
        files.start();
        try {
            String url = "http://127.0.0.1:" + files.getAddress().getPort() + "/codes.txt";
            // The upload call returns an id that serves both as the batch's upload record id and
            // as the source of the import.
            Long uploadId = remoteAdvertBackendService.uploadCouponCodeFile(url, "codes-" + base + ".txt").getResult();
            CouponBatchSummDto batch = new CouponBatchSummDto();
            batch.setUploadRecordId(uploadId);
            Long advertId = createCouponAdvert(fundedAdvertiser(), "import-" + base, 0, batch);

            RspInsertCouponFileDto started = remoteAdvertBackendService.insertCouponFile(advertId, uploadId).getResult();
            // The counts come back as strings, and the import is already finished when first
            // asked, so no polling is needed.
            RspInsertCouponFileDto counted = remoteAdvertBackendService.getImportCouponCount(started.getGoodsBatchImportLogId()).getResult();

            assertThat(counted.isImportFinished()).isTrue();
            assertThat(counted.getAddCount()).isEqualTo("3");
            assertThat(counted.getRepeatCount()).isEqualTo("1");
            // A log id that was never issued (negative base) is reported as a failure, not as zero
            // counts.
            assertThat(remoteAdvertBackendService.getImportCouponCount(-base).isSuccess()).isFalse();

            // the same file again is seen as imported, and nothing is added
            RspInsertCouponFileDto again = remoteAdvertBackendService.insertCouponFile(advertId, uploadId).getResult();
            assertThat(again.isImportFinished()).isTrue();
            assertThat(again.getGoodsBatchImportLogId()).isNull();
            assertThat(again.getAddCount()).isEqualTo("0");
            // Only one upload record exists for this file name and advert after both imports.
            assertThat(oldCouponUpldRecordService.getAmount("codes-" + base + ".txt", advertId)).isEqualTo(1);
        } finally {
            // Stopped with no delay in finally, so a failed assertion does not leave the port
            // bound.
            files.stop(0);
        }
    }

    /**
     * Seeds one day of consumption for advert id base, with no tb_advert row inserted, and
     * corrects it to a higher price. It checks the charge, the operator recorded on it, and that a
     * range reaching today is refused.
     */
    @Test
    void aConsumptionCorrectionChargesTheDifferenceAndNamesItsOperator() {
        long accountId = fundedAdvertiser();
        // The day is offset from a fixed start by base/10 % 5000 days, so runs with different
        // bases seed different days. For example, base 6,789,012,340 gives 678,901,234 % 5000 =
        // 1,234 days.
        LocalDate day = LocalDate.of(2001, 1, 1).plusDays(base / 10 % 5000);
        jdbcTemplate.update("INSERT INTO tb_agent_data (advert_id, account_id, cur_date, consume_total) VALUES (?, ?, ?, 900)", base, accountId, day);
        ReqAdvertCorrectionDto req = new ReqAdvertCorrectionDto();
        req.setOprationAccountId(42L);
        req.setAdvertId(base);
        req.setBeginTime(Date.valueOf(day));
        req.setEndTime(Date.valueOf(day));
        // A correction price of 1000 against a consume_total of 900 charges the difference of 100,
        // so a balance of 1,000,000 becomes 999,900.
        req.setCorrectionPrice(1000L);

        assertThat(remoteAdvertCorrectionService.updateConsumerCorrections(req).getResult()).isTrue();

        assertThat(jdbcTemplate.queryForObject("SELECT balance FROM tb_account_finance WHERE account_id = ?", Long.class, accountId)).isEqualTo(999900L);
        // The recharge record for the account carries the operator id 42 in recharge_id.
        assertThat(jdbcTemplate.queryForObject("SELECT recharge_id FROM tb_account_recharge_record WHERE payee_id = ?", Long.class, accountId)).isEqualTo(42L);
        // Widening the range to end today makes the same correction fail.
        req.setEndTime(Date.valueOf(LocalDate.now()));
        assertThat(remoteAdvertCorrectionService.updateConsumerCorrections(req).isSuccess()).isFalse();
    }
}
