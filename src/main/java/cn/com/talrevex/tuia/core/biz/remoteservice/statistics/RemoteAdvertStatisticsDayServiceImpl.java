/*
 * Remote facade for daily advert statistics. Most methods translate request DTOs into domain or
 * entity objects with BeanTranslateUtil and delegate to AdvertStatisticsDayService; the batch
 * insert goes through AdvertStatisticsDayBO instead. Results are translated back and wrapped in a
 * DubboResult, and exceptionFailure from RemoteBaseService turns any exception into a failure
 * result. The launch, effect-PV and per-day sums read DwAdverTimesDAO directly and return plain
 * values, defaulting to zero where input or data is missing. advertDimensionalityIndexValue loads
 * an advert's index values, then clears depth metrics based on HBase row-existence checks built
 * from the advert, the package subtype and four depth subtypes.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.statistics;

import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertStatisticsDayDto;
import cn.com.talrevex.tuia.core.api.dto.advert.GroupDataDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.advert.AdvertDimensionalityIndexValueDto;
import cn.com.talrevex.tuia.core.api.dto.statistics.req.SelectGroupDataReq;
import cn.com.talrevex.tuia.core.api.remoteservice.statistics.RemoteAdvertStatisticsDayService;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAdvertiserDataReq;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAdvertiserDataRsp;
import cn.com.talrevex.tuia.core.biz.bo.statistics.AdvertStatisticsDayBO;
import cn.com.talrevex.tuia.core.biz.dao.statistics.DwAdverTimesDAO;
import cn.com.talrevex.tuia.core.biz.domain.statistics.AdvertStatisticsDayDO;
import cn.com.talrevex.tuia.core.biz.domain.statistics.AdvertiserDataDO;
import cn.com.talrevex.tuia.core.biz.domain.statistics.DwsAdvertTimesDayDO;
import cn.com.talrevex.tuia.core.biz.domain.statistics.GroupDataDO;
import cn.com.talrevex.tuia.core.biz.entity.AdvertiserDataEntity;
import cn.com.talrevex.tuia.core.biz.entity.SelectGroupDataEntity;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertOrientationPackageService;
import cn.com.talrevex.tuia.core.biz.service.statistics.AdvertStatisticsDayService;
import cn.com.talrevex.tuia.core.biz.service.statistics.AdvertTransformDayService;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;
import cn.com.talrevex.tuia.core.util.HbaseUtil;
import cn.com.talrevex.tuia.core.util.MapUtils;
import cn.com.talrevex.wolf.dubbo.DubboResult;
import cn.com.talrevex.wolf.perf.timeprofile.DBTimeProfile;
import cn.com.tuia.advert.enums.AdvertSubtypeEnum;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.hadoop.hbase.client.Get;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.hadoop.hbase.HbaseTemplate;
import org.springframework.web.bind.annotation.RestController;

/**
 * 广告主发的广告的统计信息申明接口
 */
@RestController
public class RemoteAdvertStatisticsDayServiceImpl extends RemoteBaseService implements RemoteAdvertStatisticsDayService {

    /**
     * Backs every DubboResult query and update in this class except the batch insert.
     */
    @Autowired
    private AdvertStatisticsDayService advertStatisticsDayService;

    /**
     * Used only by batchInsertStatisticsData.
     */
    @Autowired
    private AdvertStatisticsDayBO advertStatisticsDayBO;

    /**
     * Read directly, without the service layer, by sumAdvertLaunch, sumAdvertEffectPv and
     * getByAdvertIdAndCurDate.
     */
    @Autowired
    private DwAdverTimesDAO dwAdverTimesDAO;

    /**
     * Supplies the index values that advertDimensionalityIndexValue may then set to zero.
     */
    @Autowired
    private AdvertTransformDayService advertTransformDayService;

    /**
     * Resolves the orientation package whose subtype becomes the base type of the HBase row keys.
     */
    @Autowired
    private AdvertOrientationPackageService advertOrientationPackageService;

    /**
     * Runs the existence checks against TABLE_NAME; the callback is handed the table.
     */
    @Autowired
    private HbaseTemplate hbaseTemplate;

    /**
     * HBase table whose row presence per advert and subtype decides which depth metrics keep their
     * values.
     */
    private static final String TABLE_NAME = "tuia_orientation_package_app_backend_adjust_di";

    /**
     * The start and end date strings are forwarded unchanged, and each returned domain row is
     * translated into a DTO.
     */
    @Override
    public DubboResult<List<AdvertStatisticsDayDto>> listAdvertStatisticsByAdvertIds(List<Long> advertIds,String startDate,String endDate) {
        try {
            List<AdvertStatisticsDayDO> advertStatisticsList = advertStatisticsDayService.listAdvertStatisticsByAdvertIds(advertIds,startDate,endDate);
            return DubboResult.successResult(BeanTranslateUtil.translateListObject(advertStatisticsList, AdvertStatisticsDayDto.class));
        } catch (Exception e) {
            // Only the parameters are logged here; the exception itself goes to the caller through
            // exceptionFailure.
            logger.info("RemoteAdvertStatisticsDayService.listAdvertStatisticsByAdvertIds error,param advertIds=[{}],startDate=[{}],endDate=[{}]", advertIds,startDate,endDate);
            return exceptionFailure(e);
        }
    }
    /**
     * The service's Integer count is returned inside a success result as is.
     */
    @Override
    public DubboResult<Integer> selectAdvertAmount(List<Long> advertIds,String startDate,String endDate) {
        try {
            return DubboResult.successResult(advertStatisticsDayService.selectAdvertAmount(advertIds,startDate,endDate));
        } catch (Exception e) {
            logger.info("RemoteAdvertStatisticsDayService.selectAdvertAmount error,advertIds=[{}],startDare=[{}],endDate=[{}]", advertIds,startDate,endDate);
            return exceptionFailure(e);
        }
    }

    /**
     * Takes the same arguments as selectAdvertAmount but calls a separate service query for group
     * daily amounts.
     */
    @Override
    public DubboResult<Integer> selectGroupDailyAmount(List<Long> advertIds,String startDate,String endDate) {
        try {
            return DubboResult.successResult(advertStatisticsDayService.selectGroupDailyAmount(advertIds,startDate,endDate));
        } catch (Exception e) {
            logger.info("RemoteAdvertStatisticsDayService.selectGroupDailyAmount error,advertIds=[{}],startDare=[{}],endDate=[{}]", advertIds,startDate,endDate);
            return exceptionFailure(e);
        }
    }

    /**
     * The request DTO is converted to SelectGroupDataEntity before the query, and the GroupDataDO
     * rows that come back are converted to GroupDataDto.
     */
    @Override
    public DubboResult<List<GroupDataDto>> selectGroupDailyDatas(SelectGroupDataReq req) {
        try {
            List<GroupDataDO> groupDataList = advertStatisticsDayService.selectGroupDailyDatas(BeanTranslateUtil.translateObject(req, SelectGroupDataEntity.class));
            return DubboResult.successResult(BeanTranslateUtil.translateListObject(groupDataList, GroupDataDto.class));
        } catch (Exception e) {
            logger.info("RemoteAdvertStatisticsDayService.selectGroupDailyDatas error,req=[{}]", req);
            return exceptionFailure(e);
        }
    }

    /**
     * Shares its request and result types with selectGroupDailyDatas; only the service method
     * called differs.
     */
    @Override
    public DubboResult<List<GroupDataDto>> selectAdvertDatas(SelectGroupDataReq req) {
        try {
            List<GroupDataDO> groupDataList = advertStatisticsDayService.selectAdvertDatas(BeanTranslateUtil.translateObject(req, SelectGroupDataEntity.class));
            return DubboResult.successResult(BeanTranslateUtil.translateListObject(groupDataList, GroupDataDto.class));
        } catch (Exception e) {
            logger.info("RemoteAdvertStatisticsDayService.selectAdvertDatas error,req=[{}]", req);
            return exceptionFailure(e);
        }
    }

    /**
     * Count counterpart of getAdvertiserData, built from the same AdvertiserDataEntity translation
     * of the request.
     */
    @Override
    public DubboResult<Integer> getAdvertiserDataAmount(GetAdvertiserDataReq req) {
        try {
            return DubboResult.successResult(advertStatisticsDayService.getAdvertiserDataAmount(BeanTranslateUtil.translateObject(req, AdvertiserDataEntity.class)));
        } catch (Exception e) {
            logger.info("RemoteAdvertStatisticsDayService.getAdvertiserDataAmount error,getAdvertiserDataReq=[{}]", req);
            return exceptionFailure(e);
        }
    }

    /**
     * Rows come back as AdvertiserDataDO and are translated into the API's GetAdvertiserDataRsp
     * type.
     */
    @Override
    public DubboResult<List<GetAdvertiserDataRsp>> getAdvertiserData(GetAdvertiserDataReq req) {
        try {
            List<AdvertiserDataDO> advertiserDataList = advertStatisticsDayService.getAdvertiserData(BeanTranslateUtil.translateObject(req, AdvertiserDataEntity.class));
            return DubboResult.successResult(BeanTranslateUtil.translateListObject(advertiserDataList, GetAdvertiserDataRsp.class));
        } catch (Exception e) {
            logger.info("RemoteAdvertStatisticsDayService.getAdvertiserData error,getAdvertiserDataReq=[{}]", req);
            return exceptionFailure(e);
        }
    }


    /**
     * The service returns a list even for a single advert and date, and every row in it is
     * translated and returned.
     */
    @Override
    public DubboResult<List<AdvertStatisticsDayDto>> selectByAdvertIdAndCurDate(Long advertId, String curDate) {
        try {
            List<AdvertStatisticsDayDO> statisticsList =advertStatisticsDayService.selectByAdvertIdAndCurDate(advertId,curDate);
            return DubboResult.successResult(BeanTranslateUtil.translateListObject(statisticsList,AdvertStatisticsDayDto.class));
        } catch (Exception e) {
            logger.info("RemoteAdvertStatisticsDayService.selectByAdvertIdAndCurDate error,advertId=[{}],curDate=[{}]",advertId,curDate);
            return exceptionFailure(e);
        }
    }

    /**
     * diffConsumeTotal and price are both Long, so a call site that swaps them still compiles; the
     * four values are forwarded in order.
     */
    @Override
    public DubboResult<Integer> updateBillingData(Long id, Long diffConsumeTotal, Integer count, Long price) {
        try {
            return DubboResult.successResult(advertStatisticsDayService.updateBillingData( id,  diffConsumeTotal,  count,  price));
        } catch (Exception e) {
            logger.info("RemoteAdvertStatisticsDayService.updateBillingData error,id=[{}],diffConsumeTotal=[{}],count=[{}],price=[{}]", id, diffConsumeTotal, count, price);
            return exceptionFailure(e);
        }
    }

    /**
     * The settlement date is passed through, and the service's Integer result is wrapped as is.
     */
    @Override
    public DubboResult<Integer> updateSettlement(Date date) {
        try {
            return DubboResult.successResult(advertStatisticsDayService.updateSettlement(date));
        } catch (Exception e) {
            logger.info("RemoteAdvertStatisticsDayService.updateSettlement error,date=[{}]", date);
            return exceptionFailure(e);
        }
    }

    /**
     * The DTO is converted to AdvertStatisticsDayDO before the insert, and the service's Integer
     * return is sent back in the success result.
     */
    @Override
    public DubboResult<Integer> insert(AdvertStatisticsDayDto record) {
        try {
            return DubboResult.successResult(advertStatisticsDayService.insert(BeanTranslateUtil.translateObject(record, AdvertStatisticsDayDO.class)));
        } catch (Exception e) {
            logger.info("RemoteAdvertStatisticsDayService.insert error,advertStatisticsDayDto=[{}]", record);
            return exceptionFailure(e);
        }
    }

    /**
     * The advert ids and the yesterday string are forwarded together, and the returned rows are
     * translated into DTOs.
     */
    @Override
    public DubboResult<List<AdvertStatisticsDayDto>> selectAdvertStatisticsByIds(List<Long> advertIds, String yesterday) {
        try {
            List<AdvertStatisticsDayDO> statisticsList = advertStatisticsDayService.selectAdvertStatisticsByIds(advertIds, yesterday);
            return DubboResult.successResult(BeanTranslateUtil.translateListObject(statisticsList, AdvertStatisticsDayDto.class));
        } catch (Exception e) {
            logger.info("RemoteAdvertStatisticsDayService.selectAdvertStatisticsByIds error,advertIds=[{}],yesterday=[{}]", advertIds, yesterday);
            return exceptionFailure(e);
        }
    }

    /**
     * The whole list is translated before the BO runs, so a translation error also ends in
     * exceptionFailure; the log line prints the full records list at info level.
     */
    @Override
    public DubboResult<Integer> batchInsertStatisticsData(List<AdvertStatisticsDayDto> records) {
        try {
            return DubboResult.successResult(advertStatisticsDayBO.batchInsertStatisticsData(BeanTranslateUtil.translateListObject(records, AdvertStatisticsDayDO.class)));
        } catch (Exception e) {
            logger.info("RemoteAdvertStatisticsDayService.batchInsertStatisticsData error,records=[{}]", records);
            return exceptionFailure(e);
        }
    }
    /**
     * 获取广告昨日平均点击
     */
    @Override
    public Integer getYesterdayAvgClick(Long advertId) {
        // No try/catch, unlike the DubboResult methods, so exceptions reach the caller directly.
        return advertStatisticsDayService.getYesterdayAvgClick(advertId);
    }


    @Override
    public Long sumAdvertLaunch(Long advertId, Date startDate, Date endDate) {
        // Any null argument returns 0 without querying.
        if (advertId == null || startDate == null || endDate == null) {
            return 0L;
        }
        // The DAO's Long is returned unchanged; only null arguments get the zero default.
        return dwAdverTimesDAO.sumAdvertLaunch(advertId, startDate, endDate);
    }

    /**
     * Same null guard and direct DAO delegation as sumAdvertLaunch, applied to the effect-PV sum.
     */
    @Override
    public Long sumAdvertEffectPv(Long advertId, Date startDate, Date endDate) {
        if (advertId == null || startDate == null || endDate == null) {
            return 0L;
        }
        return dwAdverTimesDAO.sumAdvertEffectPv(advertId, startDate, endDate);
    }

    @Override
    public AdvertStatisticsDayDto getByAdvertIdAndCurDate(Long advertId, Date curDate) {
        // A missing row, launch count or consume total is reported as zero.
        DwsAdvertTimesDayDO dwsAdvertTimesDayDO =  dwAdverTimesDAO.sumAdvertCurDate(advertId, curDate);
        // Both fields are read only when a row exists. For example, a row with launch count 12 and
        // a null consume total yields launch 12 and consume 0.
        Integer launchCount = dwsAdvertTimesDayDO == null ? null : dwsAdvertTimesDayDO.getLaunchCount();
        Long consumeTotal = dwsAdvertTimesDayDO == null ? null : dwsAdvertTimesDayDO.getConsumeTotal();
        // A new DTO is built instead of translating the DO, so only advertId, consumeTotal and
        // launchCount are set on it.
        AdvertStatisticsDayDto advertStatisticsDayDto = new AdvertStatisticsDayDto();
        advertStatisticsDayDto.setAdvertId(advertId);
        advertStatisticsDayDto.setConsumeTotal(consumeTotal == null ? 0L : consumeTotal.longValue());
        // The Integer launch count is widened to long for the DTO.
        advertStatisticsDayDto.setLaunchCount(launchCount == null ? 0L : launchCount.longValue());
        return advertStatisticsDayDto;
    }

    /**
     * Standalone run for advert 123 with base type 1, mapping every depth subtype to FALSE and
     * printing the translated subtype map.
     */
    public static void main(String[] args) {
        // Uses the same four depth subtypes as advertDimensionalityIndexValue, so it reproduces
        // that row-key mapping without contacting HBase.
        ArrayList<Integer> depthSubtypes = Lists.newArrayList(AdvertSubtypeEnum.SIGN_FOR.getSubtype(), AdvertSubtypeEnum.PAY.getSubtype(), AdvertSubtypeEnum.DENY.getSubtype(), AdvertSubtypeEnum.FINISH.getSubtype());
        Map<Integer ,String> rowKeyMaps= HbaseUtil.getRowKeys(123L, 1, depthSubtypes);
        List<String> rowKeys = new ArrayList<>(rowKeyMaps.values());
        Map<String, Boolean> returnMaps = Maps.newHashMapWithExpectedSize(rowKeyMaps.size());
        for (String rowKey : rowKeys) {
            // Every key is marked absent, the same shape the real method returns after a failed
            // lookup.
            returnMaps.put(rowKey, Boolean.FALSE);
        }
        // Each subtype is mapped through its row key to the FALSE placeholder, and the result is
        // printed keyed by subtype.
        Map<Integer, Boolean> translate = MapUtils.translate(rowKeyMaps, returnMaps);
        System.out.println(translate);
    }

    /**
     * Loads the advert's index values, then zeroes each depth metric whose HBase row is absent;
     * metrics with a row keep their computed value.
     */
    public AdvertDimensionalityIndexValueDto advertDimensionalityIndexValue(Long advertId,Long packageId) {
        // Base values are loaded first. The checks below can only set a metric to zero and never
        // restore or raise one.
        AdvertDimensionalityIndexValueDto indexValueDto = advertTransformDayService.advertDimensionalityIndexValue(advertId);
        AdvertOrientationPackageDto advertOrientationPackageDto = advertOrientationPackageService.selectById(packageId);
        // The package must exist; a null from selectById throws here.
        Integer baseType = advertOrientationPackageDto.getSubtype();
        // A package without a subtype is looked up under the CVR base type.
        if (baseType == null){
            // For example, a package whose subtype is null builds all four row keys with CVR's
            // subtype as the base.
            baseType = AdvertSubtypeEnum.CVR.getSubtype();
        }
        // These four subtypes must match the four existence checks at the end; a subtype dropped
        // here leaves its translate entry null and unboxing throws.
        ArrayList<Integer> depthSubtypes = Lists.newArrayList(AdvertSubtypeEnum.SIGN_FOR.getSubtype(), AdvertSubtypeEnum.PAY.getSubtype(), AdvertSubtypeEnum.DENY.getSubtype(), AdvertSubtypeEnum.FINISH.getSubtype());
        // Row keys are keyed by subtype so the existence results can be read back per subtype.
        Map<Integer,String> rowKeyMaps= HbaseUtil.getRowKeys(advertId, baseType, depthSubtypes);
        // The row-key values are copied into a list for the callback to iterate, while the map
        // itself is kept for translation afterwards.
        List<String> rowKeys = new ArrayList<>(rowKeyMaps.values());
        // Existence is collected per row key string inside the table callback and translated back
        // to subtypes afterwards.
        Map<String, Boolean> hasData = hbaseTemplate.execute(TABLE_NAME, table -> {
            // Declared before the try so that the failure path after the finally block can fill
            // the same map.
            Map<String, Boolean> returnMaps = Maps.newHashMapWithExpectedSize(rowKeyMaps.size());
            try {
                // The timing covers the whole loop of exists calls as one measurement.
                DBTimeProfile.enter("hbaseResourceGet");
                for (String rowKey : rowKeys) {
                    // getBytes() uses the platform default charset, so keys must encode to the
                    // same bytes the rows were written with.
                    Get get = new Get(rowKey.getBytes());
                    // exists() checks row presence without fetching any cell data.
                    returnMaps.put(rowKey, table.exists(get));
                }
                // On success the callback returns here, so the fill-with-FALSE loop below runs
                // only after an exception.
                return returnMaps;
            } catch (Exception e) {
                // The error is logged with its stack trace and not rethrown, so the callback still
                // returns a full map.
                logger.error("advertDimensionalityIndexValue error ", e);
            }finally {
                // Runs on both the success and the failure path, pairing every enter with one
                // release.
                DBTimeProfile.release();
            }
            // on failure, treat every row key as having no data
            for (String rowKey : rowKeys) {
                // This also overwrites keys already checked before the failure, so a single failed
                // lookup zeroes all four metrics.
                returnMaps.put(rowKey, Boolean.FALSE);
            }
            // After a failure every key maps to FALSE. For example, if the PAY check throws after
            // SIGN_FOR returned true, SIGN_FOR is reset to false as well.
            return returnMaps;
        });
        // The translated map is read by subtype below; the row-key strings are not used after this
        // point.
        Map<Integer, Boolean> translate = MapUtils.translate(rowKeyMaps, hasData);
        Boolean signForExist = translate.get(AdvertSubtypeEnum.SIGN_FOR.getSubtype());
        // Sign-for presence governs the 7-day sign-for value; a null entry would throw on
        // unboxing.
        if (!signForExist){
            // Only the 7-day sign-for value changes here; any related sign-for fields keep the
            // service's values.
            indexValueDto.setSignForDay7(0L);
        }
        Boolean payExist = translate.get(AdvertSubtypeEnum.PAY.getSubtype());
        // Pay presence governs the 3-day pay value.
        if (!payExist){
            indexValueDto.setPayDay3(0L);
        }
        Boolean denyExist = translate.get(AdvertSubtypeEnum.DENY.getSubtype());
        // Deny presence governs the 3-day deny PV value.
        if (!denyExist){
            indexValueDto.setDenyPvDay3(0L);
        }
        Boolean finishExist = translate.get(AdvertSubtypeEnum.FINISH.getSubtype());
        // Finish presence governs the 7-day finish value.
        if (!finishExist){
            indexValueDto.setFinishDay7(0L);
        }
        // At most the four depth fields have been changed; every other index value is returned as
        // the transform-day service computed it.
        return indexValueDto;
    }



}
