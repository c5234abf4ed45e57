/*
 * Drives the engine's remote services end to end against a shared database and Redis. Before each
 * test, validAdvert deletes and reinserts rows under fixed ids (app 990901, slot 990902, advert
 * 990801 with its package, material and coupon) and then rebuilds the advert cache. Tests post
 * JSON through MockMvc to /remoteservice/<interface>/<method> and check fields of the JSON answer.
 * A test that changes rows or caches after setup calls the matching refresh before it posts.
 */
package cn.com.talrevex.tuia.remoteservice.engine.impl;

import cn.com.talrevex.tuia.EngineApplication;
import cn.com.talrevex.tuia.core.api.dto.AdvertMaterialDto;
import cn.com.talrevex.tuia.core.biz.dao.AdvertMaterialDAO;
import cn.com.talrevex.tuia.core.biz.service.impl.AdvertMaterialCacheService;
import cn.com.talrevex.tuia.cache.AdvertMapCacheManager;
import cn.com.talrevex.tuia.cache.AdvertPromoteTestCacheService;
import cn.com.talrevex.tuia.cache.ServiceManager;
import cn.com.talrevex.tuia.dao.engine.AdvertOrderDAO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertDO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertOrderDO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertOrientationPackageDO;
import cn.com.talrevex.tuia.domain.model.AdvOrientationItem;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.util.ReflectionTestUtils;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.context.WebApplicationContext;

import java.util.Date;
import java.util.List;

import static org.assertj.core.api.Assertions.assertThat;
import static org.hamcrest.Matchers.hasItem;
import static org.hamcrest.Matchers.in;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

/**
 * A valid advert (package, material, coupon rows) on an app and slot served through the engine's remote services:
 * the recommendation path of obtainAdvert, the ADX pre-load, the ADX direct V2 path and the query of a DSP order.
 */
@SpringBootTest(classes = EngineApplication.class, properties = "spring.config.name=tuia-engine")
class AdvertServingTest {

    /**
     * The request body has two %s slots: the order id, then a fragment spliced in before the
     * closing brace, which must start with a comma. For example, order id serving-7 with the
     * fragment ,"adxLoadType":1 gives a body ending in "activityUseType":0,"adxLoadType":1}. The
     * app and slot ids match the rows validAdvert seeds.
     */
    private static final String REQUEST = "{\"appId\":990901,\"slotId\":990902,\"consumerId\":990903,\"deviceId\":\"dev-990903\","
            + "\"activityId\":990904,\"orderId\":\"%s\",\"ip\":\"127.0.0.1\",\"ua\":\"Android\",\"preloadingMaterial\":false,"
            + "\"deliveryType\":1,\"activityUseType\":0%s}";
    /**
     * One idea, 990905, whose only unit is 990821, the id of the seeded material; the V2 test
     * expects both ids back.
     */
    private static final String IDEAS = "[{\"ideaId\":990905,\"unitIdList\":[990821]}]";

    @Autowired
    private WebApplicationContext context;
    @Autowired
    private JdbcTemplate jdbc;
    @Autowired
    private AdvertMapCacheManager advertMapCacheManager;
    @Autowired
    private ServiceManager serviceManager;
    /**
     * Handed to the hand-built core cache service in the last test, so that service writes into
     * the same Redis the engine reads.
     */
    @Autowired
    private StringRedisTemplate stringRedisTemplate;
    @Autowired
    private AdvertPromoteTestCacheService advertPromoteTestCacheService;
    @Autowired
    private AdvertOrderDAO advertOrderDAO;

    /**
     * Each setting is inserted only when no row for its key exists, so a value already in the
     * database is kept. The key is bound twice: once as the row to insert and once for the NOT
     * EXISTS check.
     */
    @BeforeEach
    void validAdvert() throws Exception {
        // the settings the core's seeded data holds
        String[][] settings = {{"new.app.test.orientation.app.size", "5"}, {"advert.repeat.record.keep.days", "2"}, {"tuia.advert.single.repeat.hours", "24"}};
        for (String[] setting : settings) {
            jdbc.update("INSERT INTO tb_system_config (tuia_key, tuia_value) SELECT ?, ? FROM DUAL WHERE NOT EXISTS (SELECT 1 FROM tb_system_config WHERE tuia_key = ?)",
                    setting[0], setting[1], setting[0]);
            serviceManager.clearValue(setting[0]);
        }
        // Rows under these ids are deleted before they are inserted, so a rerun starts without
        // duplicates. 990806 is included because one test adds a second advert under it, and this
        // delete removes it before the next test.
        jdbc.update("DELETE FROM tb_account WHERE id IN (990801, 990806)");
        jdbc.update("DELETE FROM tb_advert WHERE id IN (990801, 990806)");
        for (String table : new String[]{"tb_advert_tag", "tb_advert_orientation_package", "tb_advert_material", "tb_advert_coupon_back"}) {
            jdbc.update("DELETE FROM " + table + " WHERE advert_id IN (990801, 990806)");
        }
        jdbc.update("DELETE FROM tb_resoure_tags WHERE resoure_id IN (990821, 990826)");
        jdbc.update("DELETE FROM tb_app WHERE app_id = 990901");
        jdbc.update("DELETE FROM tb_slot WHERE slot_id = 990902");
        jdbc.update("INSERT INTO tb_app (app_id, app_name) VALUES (990901, 'serving app')");
        jdbc.update("INSERT INTO tb_slot (slot_id, slot_name, app_id) VALUES (990902, 'serving slot', 990901)");
        jdbc.update("INSERT INTO tb_account (id, company_name, account_source, current_main_status, company_owner, agent_id) VALUES (990801, 'Serving Co', 0, 1, 1, 0)");
        // enable_status, check_status and valid_status are all 1; valid_status 1 is what
        // validAdvertIds selects. Its tag 01.01.0001 is the same tag given to material 990821
        // below.
        jdbc.update("INSERT INTO tb_advert (id, account_id, advert_type, name, enable_status, check_status, valid_status, is_deleted, advert_plan_id) VALUES (990801, 990801, 1, 'served', 1, 1, 1, 0, 990801)");
        jdbc.update("INSERT INTO tb_advert_tag (advert_id, match_tag_nums) VALUES (990801, '01.01.0001')");
        jdbc.update("INSERT INTO tb_advert_orientation_package (id, advert_id, package_name, charge_type, fee, enable_status, is_default, pkg_put_type, enable_advert_url, hit_status, support_status) VALUES (990811, 990801, 'default', 1, 120, 1, 1, 2, 1, 0, 0)");
        jdbc.update("INSERT INTO tb_advert_material (id, advert_id, is_default, is_active, check_status, material_name, is_deleted, product_name_tag) VALUES (990821, 990801, 1, 1, 0, 'served', 0, 0)");
        jdbc.update("INSERT INTO tb_resoure_tags (resoure_id, resoure_type, tag_nums) VALUES (990821, 'material', '01.01.0001')");
        jdbc.update("INSERT INTO tb_advert_coupon_back (advert_id, is_weixin, display_menu, coupon_type, promote_url) VALUES (990801, 0, 0, 1, 'http://served.test/land')");
        // init runs after every row is written; the test that adds advert 990806 calls it again
        // after its own inserts.
        advertMapCacheManager.init();
    }

    /**
     * Ids of all adverts with valid_status 1. Tests whose winner may come from rows other than the
     * seeded ones check membership in this list instead of comparing with 990801.
     */
    private List<Integer> validAdvertIds() {
        return jdbc.queryForList("SELECT id FROM tb_advert WHERE valid_status = 1", Integer.class);
    }

    /**
     * Wraps the request as a one-element JSON array and demands HTTP 200 even when the service
     * refuses, so a refusal shows in $.result, not in the status.
     */
    private ResultActions call(String service, String request) throws Exception {
        return MockMvcBuilders.webAppContextSetup(context).build()
                .perform(post("/remoteservice/" + service).contentType(MediaType.APPLICATION_JSON).content("[" + request + "]"))
                .andExpect(status().isOk());
    }

    @Test
    void obtainAdvertServesTheRecommendedCandidateAndRefusesARequestWithoutIp() throws Exception {
        String service = "cn.com.tuia.advert.service.IEngineService/obtainAdvert";
        // the recommendation's price (fee × ctr) is set only on the recommendation path, not on the degrade path;
        // other valid adverts in the shared database are candidates too
        call(service, String.format(REQUEST, "serving-1", ",\"ideaUnitList\":" + IDEAS))
                .andExpect(jsonPath("$.result").value(true))
                .andExpect(jsonPath("$.advertId", in(validAdvertIds())))
                .andExpect(jsonPath("$.fee").exists());
        // The ip pair is removed together with its trailing comma, so the body stays valid JSON.
        call(service, String.format(REQUEST, "serving-2", ",\"ideaUnitList\":" + IDEAS).replace("\"ip\":\"127.0.0.1\",", ""))
                .andExpect(jsonPath("$.result").value(false))
                .andExpect(jsonPath("$.advertId").doesNotExist());
    }

    @Test
    void aPackageWhoseGlobalPushDatesNeverMeetIsOutOfEveryPeriodAndKeepsItsOtherOverrides() throws Exception {
        // hitValue is a JSON object whose values are strings: under key 1, an array text holding
        // weight 1.5; under key 4, the text -2. The assertions expect key 4 to land in
        // isChangePeriodList as -2 and the weight from key 1 in advertWeight, with an empty
        // AdvertDO.
        AdvertOrientationPackageDO orientationPackage = new AdvertOrientationPackageDO();
        orientationPackage.setHitStatus(1);
        orientationPackage.setHitValue("{\"1\":\"[{\\\"weight\\\":1.5}]\",\"4\":\"-2\"}");
        AdvOrientationItem item = new AdvOrientationItem();

        advertMapCacheManager.setGlobalHitValue(item, orientationPackage, new AdvertDO());

        assertThat(item.getIsChangePeriodList()).isEqualTo(-2);
        // isEqualByComparingTo compares with compareTo, so a weight of 1.50 would match "1.5"
        // despite the different scale.
        assertThat(item.getAdvertWeight()).isEqualByComparingTo("1.5");
    }

    @Test
    void aLandingPageTestOfAnotherOrientationLeavesTheAdvertServed() throws Exception {
        // a full (weight 1) test of orientation 9908110 whose material links are missing would refuse the request
        jdbc.update("DELETE FROM tb_advert_promote_test WHERE advert_id = 990801");
        // orient_ids 9908110 is not the seeded package 990811, so this test row belongs to another
        // orientation. The delete above also clears a row left by an earlier run.
        jdbc.update("INSERT INTO tb_advert_promote_test (advert_id, promote_url, weight, orient_ids, status) VALUES (990801, 'http://served.test/b', 1.0, '9908110', 1)");
        // The promote-test cache for material 990821 of advert 990801 is refreshed after the row
        // is written, and again after the cleanup below.
        advertPromoteTestCacheService.updateMaterialPromoteTest(990821L, 990801L);

        call("cn.com.tuia.advert.service.IEngineService/obtainAdvert", String.format(REQUEST, "serving-8", ",\"ideaUnitList\":" + IDEAS))
                .andExpect(jsonPath("$.result").value(true))
                .andExpect(jsonPath("$.advertId").value(990801));
        // If an assertion above fails first, this cleanup does not run, and the row stays until
        // the leading delete of the next run.
        jdbc.update("DELETE FROM tb_advert_promote_test WHERE advert_id = 990801");
        advertPromoteTestCacheService.updateMaterialPromoteTest(990821L, 990801L);
    }

    @Test
    void eachRequestIsServedTheAdvertWhoseMaterialItOffers() throws Exception {
        // Advert 990806 repeats 990801 in every column except ids, names and the landing url,
        // including the shared tag, so only the offered material tells the two apart.
        jdbc.update("INSERT INTO tb_account (id, company_name, account_source, current_main_status, company_owner, agent_id) VALUES (990806, 'Other Co', 0, 1, 1, 0)");
        jdbc.update("INSERT INTO tb_advert (id, account_id, advert_type, name, enable_status, check_status, valid_status, is_deleted, advert_plan_id) VALUES (990806, 990806, 1, 'other', 1, 1, 1, 0, 990806)");
        jdbc.update("INSERT INTO tb_advert_tag (advert_id, match_tag_nums) VALUES (990806, '01.01.0001')");
        jdbc.update("INSERT INTO tb_advert_orientation_package (id, advert_id, package_name, charge_type, fee, enable_status, is_default, pkg_put_type, enable_advert_url, hit_status, support_status) VALUES (990816, 990806, 'default', 1, 120, 1, 1, 2, 1, 0, 0)");
        jdbc.update("INSERT INTO tb_advert_material (id, advert_id, is_default, is_active, check_status, material_name, is_deleted, product_name_tag) VALUES (990826, 990806, 1, 1, 0, 'other', 0, 0)");
        jdbc.update("INSERT INTO tb_resoure_tags (resoure_id, resoure_type, tag_nums) VALUES (990826, 'material', '01.01.0001')");
        jdbc.update("INSERT INTO tb_advert_coupon_back (advert_id, is_weixin, display_menu, coupon_type, promote_url) VALUES (990806, 0, 0, 1, 'http://other.test/land')");
        advertMapCacheManager.init();

        String service = "cn.com.tuia.advert.service.IEngineService/obtainAdvert";
        // Each pair is {advert, material}. The request offers only that material as the unit of
        // idea 990905, and the answer must name its owner; for example, unit 990826 must be served
        // by advert 990806. Each request gets its own order id, serving-m plus the material id.
        for (long[] advertAndMaterial : new long[][]{{990806, 990826}, {990801, 990821}}) {
            call(service, String.format(REQUEST, "serving-m" + advertAndMaterial[1], ",\"ideaUnitList\":[{\"ideaId\":990905,\"unitIdList\":[" + advertAndMaterial[1] + "]}]"))
                    .andExpect(jsonPath("$.advertId").value(advertAndMaterial[0]))
                    .andExpect(jsonPath("$.materialId").value(advertAndMaterial[1]));
        }
    }

    @Test
    void queryAdvertOfAnOrderDeliveredThroughADspAnswersTheDspMaterial() throws Exception {
        // The DSP material row for advert 990807 and DSP 7 is deleted first, so each run starts
        // from the single row inserted here; no tb_advert row is seeded for 990807.
        jdbc.update("DELETE FROM tb_adx_advert_material WHERE dsp_id = 7 AND advert_id = 990807");
        jdbc.update("INSERT INTO tb_adx_advert_material (advert_id, dsp_id, dsp_name, coupon_name, img_url, promote_url, check_status, is_deleted) "
                + "VALUES (990807, 7, 'Try DSP', 'dsp coupon', 'http://dsp.test/img.png', 'http://dsp.test/land', 1, 0)");
        AdvertOrderDO order = new AdvertOrderDO();
        order.setId(990808L);
        order.setConsumerId(990903L);
        order.setTalrevexOrderId("serving-dsp");
        order.setAdvertId(990807L);
        order.setAppId(990901L);
        order.setSlotId(990902L);
        // The order's json names DSP 7, which links it to the row above. queryAdvert finds the
        // order by consumer id and the order id stored as talrevexOrderId, and the answer takes
        // its title from coupon_name and advertiserName from dsp_name.
        order.setJson("{\"dspId\":7,\"tbp\":\"http://dsp.test/thumb.png\"}");
        order.setGmtCreate(new Date());
        advertOrderDAO.insert(order);

        call("cn.com.tuia.advert.service.IEngineService/queryAdvert", "{\"consumerId\":990903,\"orderId\":\"serving-dsp\"}")
                .andExpect(jsonPath("$.result").value(true))
                .andExpect(jsonPath("$.dspId").value(7))
                .andExpect(jsonPath("$.title").value("dsp coupon"))
                .andExpect(jsonPath("$.advertiserName").value("Try DSP"));
    }

    @Test
    void adxPreLoadListsTheRecommendedCandidates() throws Exception {
        // With adxLoadType 1, adxMediaType 0 and one order id, the seeded advert must be among the
        // listed candidates, and the first entry must carry the request's order id serving-3.
        call("cn.com.tuia.advert.service.IAdxService/preLoadAdvert", String.format(REQUEST, "serving-3",
                ",\"adxLoadType\":1,\"adxMediaType\":0,\"orderIds\":[\"serving-3\"],\"logExtMap\":{\"adxRid\":\"r3\"},\"ideaUnitList\":" + IDEAS))
                .andExpect(jsonPath("$.result").value(true))
                .andExpect(jsonPath("$.adxAdvertList[*].advertId", hasItem(990801)))
                .andExpect(jsonPath("$.adxAdvertList[0].orderId").value("serving-3"));
    }

    @Test
    void adxPreLoadAnswersNoResultForMeituanBelowTheFloorOrWithoutAConsumer() throws Exception {
        // adxMediaType 1 with a city id and a bid floor of 1000000 in logExtMap must yield no
        // result.
        call("cn.com.tuia.advert.service.IAdxService/preLoadAdvert", String.format(REQUEST, "serving-6",
                ",\"adxLoadType\":1,\"adxMediaType\":1,\"cityId\":\"330100\",\"orderIds\":[\"serving-6\"],"
                        + "\"logExtMap\":{\"adxRid\":\"r6\",\"meituanAdxBidFloor\":\"1000000\"},\"ideaUnitList\":" + IDEAS))
                .andExpect(jsonPath("$.result").value(false));
        // This second request drops consumerId and sends no ideaUnitList, only adxLoadType 1.
        call("cn.com.tuia.advert.service.IAdxService/preLoadAdvert", String.format(REQUEST, "serving-7", ",\"adxLoadType\":1")
                .replace("\"consumerId\":990903,", ""))
                .andExpect(jsonPath("$.result").value(false));
    }

    @Test
    void adxDirectV2ServesTheIdeaTheAlgorithmPicks() throws Exception {
        // The V2 path takes the ideas inside algoExecuteReq as ideaUnitDTOList instead of
        // ideaUnitList, and must answer with the idea and unit from IDEAS.
        call("cn.com.talrevex.tuia.remoteService.RemoteAdxEngineService/adxDirectLoadAdvertVTwo", String.format(REQUEST, "serving-4",
                ",\"adxLoadType\":1,\"algoExecuteReq\":{\"ideaUnitDTOList\":" + IDEAS + "}"))
                .andExpect(jsonPath("$.result").value(true))
                .andExpect(jsonPath("$.adxDirectAdvertDto.advertId", in(validAdvertIds())))
                .andExpect(jsonPath("$.adxDirectAdvertDto.ideaId").value(990905))
                .andExpect(jsonPath("$.adxDirectAdvertDto.unitId").value(990821));
    }

    @Test
    void obtainAdvertStillServesAfterTheCoreRewritesTheMaterialCache() throws Exception {
        // the core's own cache service writes the material's key, reading the row as the core's statement does
        AdvertMaterialDto material = new AdvertMaterialDto();
        // The DTO carries the seeded material's id and product_name_tag 0 with a new coupon name,
        // so a title equal to that name shows the engine read the entry the core wrote.
        material.setId(990821L);
        material.setCouponName("served by the core's cache");
        material.setProductNameTag(0);
        AdvertMaterialDAO advertMaterialDAO = mock(AdvertMaterialDAO.class);
        when(advertMaterialDAO.selectById(990821L)).thenReturn(material);
        // Built by hand with the mocked DAO and the test's StringRedisTemplate, so
        // updateMaterialCache takes the material from the mock and writes to the Redis the engine
        // serves from.
        AdvertMaterialCacheService coreCacheService = new AdvertMaterialCacheService();
        ReflectionTestUtils.setField(coreCacheService, "advertMaterialDAO", advertMaterialDAO);
        ReflectionTestUtils.setField(coreCacheService, "stringRedisTemplate", stringRedisTemplate);
        coreCacheService.updateMaterialCache(990821L);

        call("cn.com.tuia.advert.service.IEngineService/obtainAdvert", String.format(REQUEST, "serving-5", ",\"ideaUnitList\":" + IDEAS))
                .andExpect(jsonPath("$.result").value(true))
                .andExpect(jsonPath("$.advertId").value(990801))
                .andExpect(jsonPath("$.title").value("served by the core's cache"));
    }
}
