/*
 * Rewrites targeting on orientation packages for adverts whose landing-page tags and industry tags
 * match fixed tag names. It runs as an elastic-job SimpleJob. A static initializer first builds
 * the shared region removal list and the fallback region string. Each run then loads every id from
 * selectNotAbateAdvertIds, batch-loads their resource tags and advert tags, and resolves all tag
 * numbers to NewTagDO records in one query. Only adverts passing both landTagCheck and
 * industryTagCheck go on. Each orientation package of those adverts gets its platform and region
 * ids recomputed by setPlatform and setRegionsIds, then one partial update per package.
 */
package cn.com.talrevex.tuia.core.biz.job;

import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.api.enums.ResourceTagsTypeEnum;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertOrientationPackageDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertTagDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.ResourceTagsDAO;
import cn.com.talrevex.tuia.core.biz.dao.tag.NewTagDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertTagDO;
import cn.com.talrevex.tuia.core.biz.domain.resourceTags.ResourceTagsDO;
import cn.com.talrevex.tuia.core.biz.domain.tag.NewTagDO;
import cn.com.talrevex.tuia.core.biz.entity.NewTagEntity;
import cn.com.talrevex.tuia.core.biz.util.StringTool;

import com.alibaba.dubbo.common.utils.CollectionUtils;
import com.alibaba.dubbo.common.utils.StringUtils;
import com.alibaba.fastjson.JSON;
import com.google.common.collect.Lists;

import io.elasticjob.lite.api.ShardingContext;
import io.elasticjob.lite.api.simple.SimpleJob;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * 每日微信加粉类广告增加投放限制:
 * 遍历所有非下线状态广告计划:
 * 标签筛选：根据广告计划的落地页标签和对应的广告计划ID，判断材料是否符合行业标签（证券，贵金属），&& 材料是否符合落地页标签（微信加粉）。
 * 如果不符合直接跳过。
 * 1.符合标签。从广告计划定向设置 platform 字段， 删除 IOS 设置，如果原字段为空或设置后为空，则设置为 “Android,unknow”。
 * 2.符合标签。从广告计划设置 region_ids 字段： 从原 region_ids 字段中删除 ALL_NEED_REMOVE_REGIONS 命中的地域，
 * 如果原字段为空或删除后字段为空，则 region_ids 字段设置为 UPDATE_REGION_IDS。
 */
@Component
public class WeChatPowderAdvertHandleJob implements SimpleJob {
    private static final Logger logger = LoggerFactory.getLogger(WeChatPowderAdvertHandleJob.class);
    /**
     * Same text as the literal compared in landTagCheck; matching is exact and case-sensitive on
     * NewTagDO.getTagName().
     */
    private static final String HANDLE_LAND_TAG_NAME = "微信加粉";
    /**
     * Same text as the literal setPlatform writes when no platform is left.
     */
    private static final String HANDLE_PLATFORM = "Android,unknow";
    private static final String NEED_REMOVE_PLATFORM = "IOS";
    private static final String HANDLE_REGION_IDS = "12,1306,1309,1308,1304,1311,1310,1303,1301,1302,1305,1307,13,1402,1405,1407,1410,1411,1406,1401,1409,1403,1408,1404,14,1529,1508,1502,1504,1506,1501,1507,1505,1503,1509,1525,1522,15,2103,2105,2113,2102,2106,2104,2109,2114,2107,2110,2111,2101,2112,2108,21,2208,2206,2202,2204,2203,2207,2205,2224,2201,22,2306,2327,2301,2304,2311,2303,2308,2310,2309,2302,2305,2312,2307,23,81,3204,3208,3207,3201,3206,3205,3212,3202,3213,3203,3209,3210,3211,32,3305,3304,3307,3311,3302,3308,3306,3310,3303,3309,3408,3403,3416,3417,3411,3412,3401,3406,3404,3410,3415,3405,3407,3402,3413,3418,34,3501,3508,3507,3509,3503,3505,3504,3502,3506,35,3610,3607,3608,3602,3604,3601,3603,3611,3605,3609,3606,36,3716,3714,3705,3717,3701,3708,3712,3715,3713,3702,3711,3709,3710,3707,3706,3704,3703,37,4105,4106,4108,4102,4111,4103,4113,4104,4109,4112,4114,4107,4115,4110,4101,4116,4117,4190,41,4207,4211,4202,4208,4210,4203,4213,4201,4212,4206,4209,4205,4228,4290,42,4307,4310,4304,4312,4313,4305,4303,4331,4309,4311,4306,4308,4301,4302,43,83,4451,4419,4406,4416,4413,4407,4452,4409,4414,4418,4405,4415,4402,4417,4453,4408,4412,4420,4404,4510,4505,4514,4506,4508,4503,4512,4511,4513,4502,4501,4507,4504,4509,45,4601,4602,4603,4604,4690,46,50,5132,5119,5101,5117,5106,5133,5116,5108,5111,5134,5105,5114,5107,5113,5110,5104,5109,5118,5115,5120,5103,51,5204,5205,5201,5202,5226,5227,5223,5206,5203,52,5305,5323,5329,5331,5334,5325,5301,5307,5309,5333,5308,5303,5326,5328,5304,5306,53,5425,5403,5401,5404,5424,5402,5422,54,85,6109,6103,6107,6110,6102,6105,6101,6104,6106,6108,61,6204,6211,6230,6202,6203,6209,6201,6229,6212,6208,6210,6205,6206,6207,62,6326,6302,6322,6323,6325,6328,6301,6327,63,6404,6402,6403,6401,6405,64,6529,6543,6528,6527,6523,6522,6532,6531,6502,6542,6504,6501,6540,6530,6590,65,86,8100,8200,7101,7105,7117,7104,7114,7115,7111,7103,7107,7109,7113,7110,7118,7102,7106,7112,7121,7108,7119,7120,7116,7122,71,87,999,0";
    /**
     * Fallback region string written when a package ends up with no regions; assigned once, in the
     * static block, and read by setRegionsIds.
     */
    private static String UPDATE_REGION_IDS = "";
    /**
     * Extra entries merged last into ALL_NEED_REMOVE_REGIONS; they follow the same underscore
     * format as the lists below.
     */
    private static final List<String> NEED_REMOVE_REGIONS = Lists.newArrayList("11_11_80_10", "31_31_82_10", "4401_44_84_10", "4403_44_84_10", "3301_33_82_10");
    /**
     * Combined, de-duplicated list of every NEED_REMOVE_REGIONS* entry, built in the static block;
     * setRegionsIds walks it in this order.
     */
    private static List<String> ALL_NEED_REMOVE_REGIONS;
    /**
     * Each entry is an underscore-joined group of integer ids; setRegionsIds fires on the first
     * part and then removes every part. Every part must parse as an Integer, otherwise
     * Integer.valueOf throws and the run stops in doJob's catch.
     */
    private static final List<String> NEED_REMOVE_REGIONS_FUJIAN = Lists.newArrayList("35_35_82_10", "3501_35_82_10", "3502_35_82_10", "3503_35_82_10", "3504_35_82_10", "3505_35_82_10", "3506_35_82_10", "3507_35_82_10", "3508_35_82_10", "3509_35_82_10");
    private static final List<String> NEED_REMOVE_REGIONS_GUANGXI = Lists.newArrayList("45_45_84_10", "4501_45_84_10", "4502_45_84_10", "4503_45_84_10", "4504_45_84_10", "4505_45_84_10", "4506_45_84_10", "4507_45_84_10", "4508_45_84_10", "4509_45_84_10", "4510_45_84_10", "4511_45_84_10", "4512_45_84_10", "4513_45_84_10", "4514_45_84_10");
    private static final List<String> NEED_REMOVE_REGIONS_GUIZHOU = Lists.newArrayList("52_52_85_10", "5201_52_85_10", "5202_52_85_10", "5203_52_85_10", "5204_52_85_10", "5205_52_85_10", "5206_52_85_10", "5226_52_85_10", "5227_52_85_10", "5223_52_85_10");
    private static final List<String> NEED_REMOVE_REGIONS_HAINAN = Lists.newArrayList("46_46_84_10", "4601_46_84_10", "4602_46_84_10", "4603_46_84_10", "4604_46_84_10", "4690_46_84_10");
    private static final List<String> NEED_REMOVE_REGIONS_HEBEI = Lists.newArrayList("13_13_80_10", "1301_13_80_10", "1302_13_80_10", "1303_13_80_10", "1304_13_80_10", "1305_13_80_10", "1306_13_80_10", "1307_13_80_10", "1308_13_80_10", "1309_13_80_10", "1310_13_80_10", "1311_13_80_10");
    private static final List<String> NEED_REMOVE_REGIONS_JIANGSU = Lists.newArrayList("32_32_82_10", "3201_32_82_10", "3202_32_82_10", "3203_32_82_10", "3204_32_82_10", "3205_32_82_10", "3206_32_82_10", "3207_32_82_10", "3208_32_82_10", "3209_32_82_10", "3210_32_82_10", "3211_32_82_10", "3212_32_82_10", "3213_32_82_10");
    private static final List<String> NEED_REMOVE_REGIONS_ANHUI = Lists.newArrayList("34_34_82_10", "3401_34_82_10", "3402_34_82_10", "3403_34_82_10", "3404_34_82_10", "3405_34_82_10", "3406_34_82_10", "3407_34_82_10", "3408_34_82_10", "3410_34_82_10", "3411_34_82_10", "3412_34_82_10", "3413_34_82_10", "3415_34_82_10", "3416_34_82_10", "3417_34_82_10", "3418_34_82_10");
    private static final List<String> NEED_REMOVE_REGIONS_HEILONGJIANG = Lists.newArrayList("23_23_81_10", "2301_23_81_10", "2302_23_81_10", "2303_23_81_10", "2304_23_81_10", "2305_23_81_10", "2306_23_81_10", "2307_23_81_10", "2308_23_81_10", "2309_23_81_10", "2310_23_81_10", "2311_23_81_10", "2312_23_81_10", "2327_23_81_10");
    private static final List<String> NEED_REMOVE_REGIONS_HUBEI = Lists.newArrayList("42_42_83_10", "4201_42_83_10", "4202_42_83_10", "4203_42_83_10", "4205_42_83_10", "4206_42_83_10", "4207_42_83_10", "4208_42_83_10", "4209_42_83_10", "4210_42_83_10", "4211_42_83_10", "4212_42_83_10", "4213_42_83_10", "4228_42_83_10", "4290_42_83_10");
    private static final List<String> NEED_REMOVE_REGIONS_HUNANA = Lists.newArrayList("43_43_83_10", "4301_43_83_10", "4302_43_83_10", "4303_43_83_10", "4304_43_83_10", "4305_43_83_10", "4306_43_83_10", "4307_43_83_10", "4308_43_83_10", "4309_43_83_10", "4310_43_83_10", "4311_43_83_10", "4312_43_83_10", "4313_43_83_10", "4331_43_83_10");
    private static final List<String> NEED_REMOVE_REGIONS_JILIN = Lists.newArrayList("22_22_81_10", "2201_22_81_10", "2202_22_81_10", "2203_22_81_10", "2204_22_81_10", "2205_22_81_10", "2206_22_81_10", "2207_22_81_10", "2208_22_81_10", "2224_22_81_10");
    private static final List<String> NEED_REMOVE_REGIONS_LIAONING = Lists.newArrayList("21_21_81_10", "2101_21_81_10", "2102_21_81_10", "2103_21_81_10", "2104_21_81_10", "2105_21_81_10", "2106_21_81_10", "2107_21_81_10", "2108_21_81_10", "2109_21_81_10", "2110_21_81_10", "2111_21_81_10", "2112_21_81_10", "2113_21_81_10", "2114_21_81_10");
    private static final List<String> NEED_REMOVE_REGIONS_SHANXI = Lists.newArrayList("14_14_80_10", "1401_14_80_10", "1402_14_80_10", "1403_14_80_10", "1404_14_80_10", "1405_14_80_10", "1406_14_80_10", "1407_14_80_10", "1408_14_80_10", "1409_14_80_10", "1410_14_80_10", "1411_14_80_10");
    private static final List<String> NEED_REMOVE_REGIONS_SHAIXI = Lists.newArrayList("61_61_86_10", "6101_61_86_10", "6102_61_86_10", "6103_61_86_10", "6104_61_86_10", "6105_61_86_10", "6106_61_86_10", "6107_61_86_10", "6108_61_86_10", "6109_61_86_10", "6110_61_86_10");
    private static final List<String> NEED_REMOVE_REGIONS_ZHEJIANG = Lists.newArrayList("33_33_82_10", "3301_33_82_10", "3302_33_82_10", "3303_33_82_10", "3304_33_82_10", "3305_33_82_10", "3306_33_82_10", "3307_33_82_10", "3308_33_82_10", "3309_33_82_10", "3310_33_82_10", "3311_33_82_10");
    private static final List<String> NEED_REMOVE_REGIONS_SICHUAN = Lists.newArrayList("51_51_85_10", "5132_51_85_10", "5119_51_85_10", "5101_51_85_10", "5117_51_85_10", "5106_51_85_10", "5133_51_85_10", "5116_51_85_10", "5108_51_85_10", "5111_51_85_10", "5134_51_85_10", "5105_51_85_10", "5114_51_85_10", "5107_51_85_10", "5113_51_85_10", "5110_51_85_10", "5104_51_85_10", "5109_51_85_10", "5118_51_85_10", "5115_51_85_10", "5120_51_85_10", "5103_51_85_10");
    private static final List<String> NEED_REMOVE_REGIONS_SHANDONG = Lists.newArrayList("37_37_82_10", "3701_37_82_10", "3702_37_82_10", "3703_37_82_10", "3704_37_82_10", "3705_37_82_10", "3706_37_82_10", "3707_37_82_10", "3708_37_82_10", "3709_37_82_10", "3710_37_82_10", "3711_37_82_10", "3712_37_82_10", "3713_37_82_10", "3714_37_82_10", "3715_37_82_10", "3716_37_82_10", "3717_37_82_10");
    private static final List<String> NEED_REMOVE_REGIONS_GUANGDONG = Lists.newArrayList("44_44_84_10", "4451_44_84_10", "4419_44_84_10", "4406_44_84_10", "4401_44_84_10", "4416_44_84_10", "4413_44_84_10", "4407_44_84_10", "4452_44_84_10", "4409_44_84_10", "4414_44_84_10", "4418_44_84_10", "4405_44_84_10", "4415_44_84_10", "4402_44_84_10", "4403_44_84_10", "4417_44_84_10", "4453_44_84_10", "4408_44_84_10", "4412_44_84_10", "4420_44_84_10", "4404_44_84_10");
    private static final List<String> NEED_REMOVE_REGIONS_TIANJIN = Lists.newArrayList("12_12_80_10");
    /**
     * Industry tag names an advert must carry, set in the static block; compared with
     * List.contains, so names must match exactly.
     */
    private static final List<String> HANDLE_INDUSTRY_TAG_NAME;
    /**
     * Bound from the property talrevex.job.skip, false when unset.
     */
    @Value("${talrevex.job.skip:false}")
    private boolean isSkipJob;
    /**
     * Source of the candidate advert ids; the other DAOs supply landing-page tags, advert tags,
     * tag names and the orientation packages read and updated.
     */
    @Autowired
    private AdvertDAO advertDAO;
    @Autowired
    private ResourceTagsDAO resourceTagsDAO;
    @Autowired
    private AdvertTagDAO advertTagDAO;
    @Autowired
    private NewTagDAO newTagDAO;
    @Autowired
    private AdvertOrientationPackageDAO advertOrientationPackageDAO;

    static {
        // The static block runs once per class load, so the removal list and UPDATE_REGION_IDS are
        // fixed for the life of the JVM.
        ALL_NEED_REMOVE_REGIONS = Lists.newArrayList();
        ALL_NEED_REMOVE_REGIONS.addAll(NEED_REMOVE_REGIONS_FUJIAN);
        ALL_NEED_REMOVE_REGIONS.addAll(NEED_REMOVE_REGIONS_GUANGXI);
        ALL_NEED_REMOVE_REGIONS.addAll(NEED_REMOVE_REGIONS_GUIZHOU);
        ALL_NEED_REMOVE_REGIONS.addAll(NEED_REMOVE_REGIONS_HAINAN);
        ALL_NEED_REMOVE_REGIONS.addAll(NEED_REMOVE_REGIONS_HEBEI);
        ALL_NEED_REMOVE_REGIONS.addAll(NEED_REMOVE_REGIONS_JIANGSU);
        ALL_NEED_REMOVE_REGIONS.addAll(NEED_REMOVE_REGIONS_ANHUI);
        ALL_NEED_REMOVE_REGIONS.addAll(NEED_REMOVE_REGIONS_HEILONGJIANG);
        ALL_NEED_REMOVE_REGIONS.addAll(NEED_REMOVE_REGIONS_HUBEI);
        ALL_NEED_REMOVE_REGIONS.addAll(NEED_REMOVE_REGIONS_HUNANA);
        ALL_NEED_REMOVE_REGIONS.addAll(NEED_REMOVE_REGIONS_JILIN);
        ALL_NEED_REMOVE_REGIONS.addAll(NEED_REMOVE_REGIONS_LIAONING);
        ALL_NEED_REMOVE_REGIONS.addAll(NEED_REMOVE_REGIONS_SHANXI);
        ALL_NEED_REMOVE_REGIONS.addAll(NEED_REMOVE_REGIONS_SHAIXI);
        ALL_NEED_REMOVE_REGIONS.addAll(NEED_REMOVE_REGIONS_ZHEJIANG);
        ALL_NEED_REMOVE_REGIONS.addAll(NEED_REMOVE_REGIONS_SICHUAN);
        ALL_NEED_REMOVE_REGIONS.addAll(NEED_REMOVE_REGIONS_SHANDONG);
        ALL_NEED_REMOVE_REGIONS.addAll(NEED_REMOVE_REGIONS_GUANGDONG);
        ALL_NEED_REMOVE_REGIONS.addAll(NEED_REMOVE_REGIONS_TIANJIN);
        // Merge order sets the order in which setRegionsIds tests entries, which matters because
        // each removal shrinks the list later entries are tested against.
        ALL_NEED_REMOVE_REGIONS.addAll(NEED_REMOVE_REGIONS);
        // Drops exact duplicate entries, keeping the first occurrence's position.
        ALL_NEED_REMOVE_REGIONS = ALL_NEED_REMOVE_REGIONS.stream().distinct().collect(Collectors.toList());
        List<String> allNeedRemoveRegionIds = Lists.newArrayList();
        // Collects every underscore part, not only the first, so ids that appear only as a second,
        // third or fourth part are also taken out of the fallback list below.
        ALL_NEED_REMOVE_REGIONS.forEach(regionIdStr -> allNeedRemoveRegionIds.addAll(Lists.newArrayList(regionIdStr.split("_"))));
        // Starting pool for the fallback region list; the same ids as the HANDLE_REGION_IDS
        // constant, parsed into a list.
        final List<String> handleRegionIds = StringTool.getStringListByStr("12,1306,1309,1308,1304,1311,1310,1303,1301,1302,1305,1307,13,1402,1405,1407,1410,1411,1406,1401,1409,1403,1408,1404,14,1529,1508,1502,1504,1506,1501,1507,1505,1503,1509,1525,1522,15,2103,2105,2113,2102,2106,2104,2109,2114,2107,2110,2111,2101,2112,2108,21,2208,2206,2202,2204,2203,2207,2205,2224,2201,22,2306,2327,2301,2304,2311,2303,2308,2310,2309,2302,2305,2312,2307,23,81,3204,3208,3207,3201,3206,3205,3212,3202,3213,3203,3209,3210,3211,32,3305,3304,3307,3311,3302,3308,3306,3310,3303,3309,3408,3403,3416,3417,3411,3412,3401,3406,3404,3410,3415,3405,3407,3402,3413,3418,34,3501,3508,3507,3509,3503,3505,3504,3502,3506,35,3610,3607,3608,3602,3604,3601,3603,3611,3605,3609,3606,36,3716,3714,3705,3717,3701,3708,3712,3715,3713,3702,3711,3709,3710,3707,3706,3704,3703,37,4105,4106,4108,4102,4111,4103,4113,4104,4109,4112,4114,4107,4115,4110,4101,4116,4117,4190,41,4207,4211,4202,4208,4210,4203,4213,4201,4212,4206,4209,4205,4228,4290,42,4307,4310,4304,4312,4313,4305,4303,4331,4309,4311,4306,4308,4301,4302,43,83,4451,4419,4406,4416,4413,4407,4452,4409,4414,4418,4405,4415,4402,4417,4453,4408,4412,4420,4404,4510,4505,4514,4506,4508,4503,4512,4511,4513,4502,4501,4507,4504,4509,45,4601,4602,4603,4604,4690,46,50,5132,5119,5101,5117,5106,5133,5116,5108,5111,5134,5105,5114,5107,5113,5110,5104,5109,5118,5115,5120,5103,51,5204,5205,5201,5202,5226,5227,5223,5206,5203,52,5305,5323,5329,5331,5334,5325,5301,5307,5309,5333,5308,5303,5326,5328,5304,5306,53,5425,5403,5401,5404,5424,5402,5422,54,85,6109,6103,6107,6110,6102,6105,6101,6104,6106,6108,61,6204,6211,6230,6202,6203,6209,6201,6229,6212,6208,6210,6205,6206,6207,62,6326,6302,6322,6323,6325,6328,6301,6327,63,6404,6402,6403,6401,6405,64,6529,6543,6528,6527,6523,6522,6532,6531,6502,6542,6504,6501,6540,6530,6590,65,86,8100,8200,7101,7105,7117,7104,7114,7115,7111,7103,7107,7109,7113,7110,7118,7102,7106,7112,7121,7108,7119,7120,7116,7122,71,87,999,0");
        // Removes from the pool every id that appears in any removal entry. For example
        // "12_12_80_10" takes "12" out of the pool.
        handleRegionIds.removeAll(allNeedRemoveRegionIds.stream().distinct().collect(Collectors.toList()));
        // The remaining ids are joined back into the string that setRegionsIds falls back to.
        UPDATE_REGION_IDS = StringTool.getStringByList(handleRegionIds);
        HANDLE_INDUSTRY_TAG_NAME = Lists.newArrayList("证券", "贵金属");
    }

    public void execute(final ShardingContext shardingContext) {
        // Property talrevex.job.skip, default false, turns each scheduled run into a no-op.
        if (this.isSkipJob) {
            return;
        }
        this.doJob();
    }

    /**
     * Public entry that runs the whole pass regardless of isSkipJob, timing it and logging start
     * and end.
     */
    public void doJob() {
        final long startTime = System.currentTimeMillis();
        WeChatPowderAdvertHandleJob.logger.info("每日微信加粉类广告增加投放限制处理任务开始...");
        // Any exception, including a parse failure or an interrupted sleep, ends the pass at that
        // point. Packages already updated stay updated, and the end-of-run log still prints.
        try {
            this.weChatPowderAdvertHandle();
        }
        catch (Exception e) {
            WeChatPowderAdvertHandleJob.logger.error("每日微信加粉类广告增加投放限制处理任务异常", e);
        }
        WeChatPowderAdvertHandleJob.logger.info("每日微信加粉类广告增加投放限制处理任务执行结束.耗时{}毫秒", System.currentTimeMillis() - startTime);
    }

    /**
     * Builds the advert filter in memory from three batch queries instead of querying per advert,
     * then updates matching packages one at a time.
     */
    private void weChatPowderAdvertHandle() throws Exception {
        final List<Long> allNonInvalidAdvertIds = this.advertDAO.selectNotAbateAdvertIds();
        // With no candidate adverts there is nothing to tag-check or update.
        if (CollectionUtils.isEmpty(allNonInvalidAdvertIds)) {
            return;
        }
        // Resource tags are queried with the AD type code and the advert ids, so each row's
        // resourceId is treated as an advert id when grouping below.
        final List<ResourceTagsDO> allLandTagList = this.resourceTagsDAO.selectResourceTagsDOByIds(allNonInvalidAdvertIds, ResourceTagsTypeEnum.AD.getCode());
        final Map<Long, List<ResourceTagsDO>> landTagMap = allLandTagList.stream().collect(Collectors.groupingBy(ResourceTagsDO::getResourceId));
        final List<AdvertTagDO> allAdvertTagList = this.advertTagDAO.listAdvertTagByAdvertIds(allNonInvalidAdvertIds);
        final Map<Long, List<AdvertTagDO>> advertTagMap = allAdvertTagList.stream().collect(Collectors.groupingBy(AdvertTagDO::getAdvertId));
        // One lookup covers the tag numbers from both landing-page tags and advert tags.
        final List<NewTagDO> tagList = this.getAllTagList(allLandTagList, allAdvertTagList);
        // Null entries are dropped. If two tags share a tag number, the later one in the query
        // result wins.
        final Map<String, NewTagDO> tagMap = tagList.stream().filter(Objects::nonNull).collect(Collectors.toMap(NewTagDO::getTagNum, tag -> tag, (oldVal, newVal) -> newVal));
        final List<Long> needHandleAdvertIds = Lists.newArrayList();
        for (final Long advertId : allNonInvalidAdvertIds) {
            // An advert with no landing-page tag rows, or (below) no advert tag rows, cannot pass
            // both checks and is skipped.
            final List<ResourceTagsDO> landResourceTags = landTagMap.get(advertId);
            if (landResourceTags == null) {
                continue;
            }
            final List<AdvertTagDO> advertTags = advertTagMap.get(advertId);
            if (advertTags == null) {
                continue;
            }
            // Landing-page check runs first; the industry check is only evaluated for adverts that
            // passed it.
            final boolean isContainsHandleLandTag = this.landTagCheck(tagMap, landResourceTags);
            if (!isContainsHandleLandTag) {
                continue;
            }
            final boolean isContainsHandleIndustryTag = this.industryTagCheck(tagMap, advertTags);
            if (!isContainsHandleIndustryTag) {
                continue;
            }
            needHandleAdvertIds.add(advertId);
        }
        if (CollectionUtils.isEmpty(needHandleAdvertIds)) {
            return;
        }
        WeChatPowderAdvertHandleJob.logger.info("微信加粉处理的广告ID集合：needHandleAdvertIds:{}", JSON.toJSONString(needHandleAdvertIds));
        // Packages are fetched only for the selected adverts; an empty result ends the pass
        // without updates.
        final List<AdvertOrientationPackageDto> orientPkgList = this.advertOrientationPackageDAO.selectByAdvertIdList(needHandleAdvertIds);
        if (CollectionUtils.isEmpty(orientPkgList)) {
            return;
        }
        // count starts at 1 and is tested before each update. The one-second pause therefore comes
        // before the 100th, 200th, and every later hundredth package.
        int count = 1;
        for (final AdvertOrientationPackageDto orientPkg : orientPkgList) {
            // 每处理100条暂停1秒
            if (count % 100 == 0) {
                Thread.sleep(1000L);
            }
            // The update object carries only the package id and the two recomputed fields, not a
            // copy of the loaded package.
            final AdvertOrientationPackageDto updateOrientPkg = new AdvertOrientationPackageDto();
            updateOrientPkg.setId(orientPkg.getId());
            this.setPlatform(orientPkg, updateOrientPkg);
            this.setRegionsIds(orientPkg, updateOrientPkg);
            // Each package is written separately, so a failure mid-loop leaves earlier packages
            // changed and later ones untouched.
            this.advertOrientationPackageDAO.commonUpdateAdOrientPkg(updateOrientPkg);
            ++count;
        }
    }

    /**
     * Computes the new region_ids for one package from its current value; a blank value goes
     * straight to UPDATE_REGION_IDS.
     */
    private void setRegionsIds(final AdvertOrientationPackageDto orientPkg, final AdvertOrientationPackageDto updateOrientPkg) {
        if (!StringUtils.isBlank(orientPkg.getRegionIds())) {
            // Region ids are parsed as Integers, so removal below compares numbers, not strings.
            final List<Integer> regionIds = StringTool.getIntListByStr(orientPkg.getRegionIds());
            for (final String needRemoveRegion : ALL_NEED_REMOVE_REGIONS) {
                final String[] needRemoveRegionIdsArr = needRemoveRegion.split("_");
                // An entry fires only when its first part is still present in the current,
                // already-shrunk list. For example, "3301,3302,50" matches "3301_33_82_10" and
                // becomes "3302,50"; then "3302_33_82_10" matches and leaves "50".
                if (regionIds.contains(Integer.valueOf(needRemoveRegionIdsArr[0]))) {
                    final List<Integer> needRemoveRegionIds = this.parseStringArrToIntegerList(needRemoveRegionIdsArr);
                    // removeAll drops every occurrence of each part, including the second, third
                    // and fourth ids of the entry, whether or not they triggered the match.
                    regionIds.removeAll(needRemoveRegionIds);
                }
                // Once every region is gone no later entry can match, so the scan stops early.
                if (CollectionUtils.isEmpty(regionIds)) {
                    break;
                }
            }
            // An emptied list is not written back as empty; the package gets the full fallback
            // string instead.
            if (CollectionUtils.isEmpty(regionIds)) {
                updateOrientPkg.setRegionIds(UPDATE_REGION_IDS);
                return;
            }
            // Surviving ids keep their original relative order when StringTool joins them back.
            updateOrientPkg.setRegionIds(StringTool.getStringByIntList(regionIds));
        }
        else {
            updateOrientPkg.setRegionIds(UPDATE_REGION_IDS);
        }
    }

    /**
     * Converts every underscore part of a removal entry to an Integer; a non-numeric part throws
     * NumberFormatException up to doJob.
     */
    private List<Integer> parseStringArrToIntegerList(final String[] idsArr) {
        final List<Integer> result = Lists.newArrayList();
        for (final String id : idsArr) {
            result.add(Integer.valueOf(id));
        }
        return result;
    }

    /**
     * A blank platform, or one holding only "IOS", becomes "Android,unknow". For example
     * "IOS,Android" becomes "Android", and "IOS" becomes "Android,unknow". The match is exact and
     * case-sensitive, so any other spelling is kept.
     */
    private void setPlatform(final AdvertOrientationPackageDto orientPkg, final AdvertOrientationPackageDto updateOrientPkg) {
        if (StringUtils.isBlank(orientPkg.getPlatform())) {
            updateOrientPkg.setPlatform("Android,unknow");
        }
        else {
            final List<String> platformList = StringTool.getStringListByStr(orientPkg.getPlatform());
            if (platformList.contains("IOS")) {
                // List.remove(Object) drops the first element equal to "IOS".
                platformList.remove("IOS");
            }
            if (CollectionUtils.isEmpty(platformList)) {
                updateOrientPkg.setPlatform("Android,unknow");
            }
            else {
                updateOrientPkg.setPlatform(StringTool.getStringByList(platformList));
            }
        }
    }

    /**
     * Returns true when any tag number of any advert tag resolves, through tagMap, to a tag whose
     * name is in HANDLE_INDUSTRY_TAG_NAME. Tag numbers absent from tagMap are ignored.
     */
    private boolean industryTagCheck(final Map<String, NewTagDO> tagMap, final List<AdvertTagDO> advertTags) {
        boolean isContainsHandleIndustryTag = false;
        for (final AdvertTagDO advertTag : advertTags) {
            if (StringUtils.isBlank(advertTag.getMatchTagNums())) {
                continue;
            }
            // After a hit, the outer loop exits at the next non-blank advert tag; blank ones are
            // skipped before this test.
            if (isContainsHandleIndustryTag) {
                break;
            }
            final List<String> advertMatchTagNums = StringTool.getStringListByStr(advertTag.getMatchTagNums());
            for (final String tagNum : advertMatchTagNums) {
                final NewTagDO industryTag = tagMap.get(tagNum);
                if (industryTag != null && WeChatPowderAdvertHandleJob.HANDLE_INDUSTRY_TAG_NAME.contains(industryTag.getTagName())) {
                    isContainsHandleIndustryTag = true;
                    break;
                }
            }
        }
        return isContainsHandleIndustryTag;
    }

    /**
     * Returns true when any tag number of any landing-page tag row resolves to a tag named "微信加粉".
     * Only numbers that getAllTagList put into the lookup can resolve here.
     */
    private boolean landTagCheck(final Map<String, NewTagDO> tagMap, final List<ResourceTagsDO> landResourceTags) {
        boolean isContainsHandleLandTag = false;
        for (final ResourceTagsDO resourceTag : landResourceTags) {
            if (StringUtils.isBlank(resourceTag.getTagNums())) {
                continue;
            }
            if (isContainsHandleLandTag) {
                break;
            }
            final List<String> tagNums = StringTool.getStringListByStr(resourceTag.getTagNums());
            for (final String tagNum : tagNums) {
                final NewTagDO newTag = tagMap.get(tagNum);
                if (newTag != null && "微信加粉".equals(newTag.getTagName())) {
                    isContainsHandleLandTag = true;
                    break;
                }
            }
        }
        return isContainsHandleLandTag;
    }

    /**
     * Gathers tag numbers for the single NewTagDO query. It returns an empty list without querying
     * when there are none, in which case no advert passes either check.
     */
    private List<NewTagDO> getAllTagList(final List<ResourceTagsDO> allLandTagList, final List<AdvertTagDO> allAdvertTagList) {
        final List<String> tagNumList = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(allLandTagList)) {
            allLandTagList.forEach(tag -> {
                if (StringUtils.isNotEmpty(tag.getTagNums())) {
                    // Only landing-page tag numbers containing "." are looked up, so a land tag
                    // number without a dot can resolve only if the same number also comes from an
                    // advert tag.
                    final List<String> landTagNums = StringTool.getStringListByStr(tag.getTagNums()).stream().filter(tagNum -> tagNum.contains(".")).collect(Collectors.toList());
                    if (CollectionUtils.isNotEmpty(landTagNums)) {
                        tagNumList.addAll(landTagNums);
                    }
                }
            });
        }
        if (CollectionUtils.isNotEmpty(allAdvertTagList)) {
            allAdvertTagList.forEach(tag -> {
                if (StringUtils.isNotEmpty(tag.getMatchTagNums())) {
                    // Advert tag numbers are added unfiltered. Duplicates across rows are not
                    // removed before the query.
                    tagNumList.addAll(StringTool.getStringListByStr(tag.getMatchTagNums()));
                }
            });
        }
        if (CollectionUtils.isEmpty(tagNumList)) {
            return Collections.emptyList();
        }
        final NewTagEntity entity = new NewTagEntity();
        entity.setTagNums(tagNumList);
        return this.newTagDAO.selectNewTagList(entity);
    }
}
