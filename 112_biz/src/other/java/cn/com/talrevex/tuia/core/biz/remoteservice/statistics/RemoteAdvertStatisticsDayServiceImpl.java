/*
 * Remote endpoint for daily advert statistics. Most methods wrap one call to
 * AdvertStatisticsDayService, or to AdvertStatisticsDayBO for batch insert, in try/catch. They
 * convert between API DTOs and internal DO or entity types with BeanTranslateUtil, and return
 * DubboResult.successResult or exceptionFailure(e). The last four methods return plain values and
 * have no catch: getYesterdayAvgClick calls the service, and the others read DwAdverTimesDAO
 * directly. The class keeps no state of its own beyond the injected beans.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.statistics;

import cn.com.talrevex.tuia.core.api.dto.AdvertStatisticsDayDto;
import cn.com.talrevex.tuia.core.api.dto.advert.GroupDataDto;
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
import cn.com.talrevex.tuia.core.biz.service.statistics.AdvertStatisticsDayService;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteAdvertStatisticsDayServiceImpl extends RemoteBaseService implements RemoteAdvertStatisticsDayService {

    /**
     * Serves every DubboResult method except batchInsertStatisticsData, and also
     * getYesterdayAvgClick.
     */
    @Autowired
    private AdvertStatisticsDayService advertStatisticsDayService;

    /**
     * Used only by batchInsertStatisticsData.
     */
    @Autowired
    private AdvertStatisticsDayBO advertStatisticsDayBO;

    /**
     * Used only by the three methods at the end that take java.util.Date arguments: the two sums
     * and getByAdvertIdAndCurDate.
     */
    @Autowired
    private DwAdverTimesDAO dwAdverTimesDAO;

    @Override
    public DubboResult<List<AdvertStatisticsDayDto>> listAdvertStatisticsByAdvertIds(List<Long> advertIds, String startDate, String endDate) {
        try {
            // The IDs and the date strings are passed through unchecked, so parsing the date
            // format is left to the service.
            List<AdvertStatisticsDayDO> advertStatisticsList = advertStatisticsDayService.listAdvertStatisticsByAdvertIds(advertIds, startDate, endDate);
            return DubboResult.successResult(BeanTranslateUtil.translateListObject(advertStatisticsList, AdvertStatisticsDayDto.class));
        }catch (Exception e){
            // The failure is logged at info level with only the arguments. The exception itself
            // goes only to exceptionFailure, and the same pattern repeats in every catch below.
            logger.info("RemoteAdvertStatisticsDayService.listAdvertStatisticsByAdvertIds error,param advertIds=[{}],startDate=[{}],endDate=[{}]", advertIds, startDate, endDate);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Integer> selectAdvertAmount(List<Long> advertIds, String startDate, String endDate) {
        try {
            // The service's Integer is wrapped as is; nothing here turns null into zero.
            return DubboResult.successResult(advertStatisticsDayService.selectAdvertAmount(advertIds, startDate, endDate));
        }catch (Exception e){
            logger.info("RemoteAdvertStatisticsDayService.selectAdvertAmount error,advertIds=[{}],startDare=[{}],endDate=[{}]",advertIds,startDate,endDate);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Integer> selectGroupDailyAmount(List<Long> advertIds, String startDate, String endDate) {
        try {
            // This has the same arguments as selectAdvertAmount but calls a different service
            // query.
            return DubboResult.successResult(advertStatisticsDayService.selectGroupDailyAmount(advertIds, startDate, endDate));
        }catch (Exception e){
            logger.info("RemoteAdvertStatisticsDayService.selectGroupDailyAmount error,advertIds=[{}],startDare=[{}],endDate=[{}]",advertIds,startDate,endDate);
            return exceptionFailure(e);
        }
    }


    @Override
    public DubboResult<List<GroupDataDto>> selectGroupDailyDatas(SelectGroupDataReq req) {
        try {
            // The request is converted to the entity type the service takes, and the result rows
            // are converted back to DTOs.
            List<GroupDataDO> groupDataList = advertStatisticsDayService.selectGroupDailyDatas(BeanTranslateUtil.translateObject(req, SelectGroupDataEntity.class));
            return DubboResult.successResult(BeanTranslateUtil.translateListObject(groupDataList, GroupDataDto.class));
        }catch (Exception e){
            logger.info("RemoteAdvertStatisticsDayService.selectGroupDailyDatas error,req=[{}]", req);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<GroupDataDto>> selectAdvertDatas(SelectGroupDataReq req) {
        try {
            // This takes the same request and result types as selectGroupDailyDatas; only the
            // service query differs.
            List<GroupDataDO> groupDataList = advertStatisticsDayService.selectAdvertDatas(BeanTranslateUtil.translateObject(req, SelectGroupDataEntity.class));
            return DubboResult.successResult(BeanTranslateUtil.translateListObject(groupDataList, GroupDataDto.class));
        }catch (Exception e){
            logger.info("RemoteAdvertStatisticsDayService.selectAdvertDatas error,req=[{}]", req);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Integer> getAdvertiserDataAmount(GetAdvertiserDataReq req) {
        try{
            // The request is translated to AdvertiserDataEntity first, so a translation error also
            // ends in exceptionFailure.
            return DubboResult.successResult(advertStatisticsDayService.getAdvertiserDataAmount(BeanTranslateUtil.translateObject(req,AdvertiserDataEntity.class)));
        }catch (Exception e){
            logger.info("RemoteAdvertStatisticsDayService.getAdvertiserDataAmount error,getAdvertiserDataReq=[{}]",req);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<GetAdvertiserDataRsp>> getAdvertiserData(GetAdvertiserDataReq req) {
        try{
            // This takes the same request translation as getAdvertiserDataAmount, but returns the
            // rows mapped to GetAdvertiserDataRsp instead of a count.
            List<AdvertiserDataDO> advertiserDataList = advertStatisticsDayService.getAdvertiserData(BeanTranslateUtil.translateObject(req, AdvertiserDataEntity.class));
            return DubboResult.successResult(BeanTranslateUtil.translateListObject(advertiserDataList, GetAdvertiserDataRsp.class));
        }catch (Exception e){
            logger.info("RemoteAdvertStatisticsDayService.getAdvertiserData error,getAdvertiserDataReq=[{}]",req);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<AdvertStatisticsDayDto>> selectByAdvertIdAndCurDate(Long advertId, String curDate) {
        try {
            // This takes a single advert ID and a date string and returns every matching row as a
            // list.
            List<AdvertStatisticsDayDO> statisticsList = advertStatisticsDayService.selectByAdvertIdAndCurDate(advertId, curDate);
            return DubboResult.successResult(BeanTranslateUtil.translateListObject(statisticsList,AdvertStatisticsDayDto.class));
        }catch (Exception e){
            logger.info("RemoteAdvertStatisticsDayService.selectByAdvertIdAndCurDate error,advertId=[{}],curDate=[{}]",advertId,curDate);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Integer> updateBillingData(Long id, Long diffConsumeTotal, Integer count,Long price) {
        try {
            // The id, consume difference, count and price are forwarded unchanged. The Integer
            // result is the service's return value.
            return DubboResult.successResult(advertStatisticsDayService.updateBillingData(id, diffConsumeTotal, count,price));
        }catch (Exception e){
            logger.info("RemoteAdvertStatisticsDayService.updateBillingData error,id=[{}],diffConsumeTotal=[{}],count=[{}],price=[{}]",id,diffConsumeTotal,count,price);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Integer> updateSettlement(Date date) {
        try {
            // The Date is forwarded unchanged. Which rows are settled and the Integer returned are
            // up to the service.
            return DubboResult.successResult(advertStatisticsDayService.updateSettlement(date));
        }catch (Exception e){
            logger.info("RemoteAdvertStatisticsDayService.updateSettlement error,date=[{}]",date);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Integer> insert(AdvertStatisticsDayDto record) {
        try {
            // A single record goes through the service, while batchInsertStatisticsData below goes
            // through AdvertStatisticsDayBO.
            return DubboResult.successResult(advertStatisticsDayService.insert(BeanTranslateUtil.translateObject(record, AdvertStatisticsDayDO.class)));
        }catch (Exception e){
            logger.info("RemoteAdvertStatisticsDayService.insert error,advertStatisticsDayDto=[{}]",record);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<AdvertStatisticsDayDto>> selectAdvertStatisticsByIds(List<Long> advertIds, String yesterday) {
        try {
            // The date string is used exactly as given; this method does not work out which day is
            // yesterday.
            List<AdvertStatisticsDayDO> statisticsList = advertStatisticsDayService.selectAdvertStatisticsByIds(advertIds, yesterday);
            return DubboResult.successResult(BeanTranslateUtil.translateListObject(statisticsList, AdvertStatisticsDayDto.class));
        }catch (Exception e){
            logger.info("RemoteAdvertStatisticsDayService.selectAdvertStatisticsByIds error,advertIds=[{}],yesterday=[{}]",advertIds,yesterday);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Integer> batchInsertStatisticsData(List<AdvertStatisticsDayDto> records) {
        try {
            // Every record is translated before the BO is called, so a bad record fails the whole
            // batch before anything is inserted.
            return DubboResult.successResult(advertStatisticsDayBO.batchInsertStatisticsData(BeanTranslateUtil.translateListObject(records, AdvertStatisticsDayDO.class)));
        }catch (Exception e){
            logger.info("RemoteAdvertStatisticsDayService.batchInsertStatisticsData error,records=[{}]",records);
            return exceptionFailure(e);
        }
    }

    /**
     * With no try/catch, a failure reaches the remote caller as an exception rather than a failed
     * DubboResult.
     */
    @Override
    public Integer getYesterdayAvgClick(Long advertId){
        return advertStatisticsDayService.getYesterdayAvgClick(advertId);
    }

    @Override
    public Long sumAdvertLaunch(Long advertId, Date startDate, Date endDate) {
        // Any null argument returns 0 without querying, so callers cannot tell a missing argument
        // from a real zero.
        if(advertId == null || startDate == null || endDate == null){
            return 0L;
        }
        // The DAO's Long is returned directly, with no further null handling here.
        return dwAdverTimesDAO.sumAdvertLaunch(advertId, startDate, endDate);
    }

    @Override
    public Long sumAdvertEffectPv(Long advertId, Date startDate, Date endDate) {
        // Uses the same null guard as sumAdvertLaunch: any missing argument gives 0 and the DAO is
        // not called.
        if(advertId == null || startDate == null || endDate == null){
            return 0L;
        }
        return dwAdverTimesDAO.sumAdvertEffectPv(advertId, startDate, endDate);
    }


    /**
     * Unlike the two sums above, this has no null guard; the arguments go straight to the DAO.
     */
    @Override
    public AdvertStatisticsDayDto getByAdvertIdAndCurDate(Long advertId, Date curDate){
        // This gets one summed row for the advert and date, or null when there is none.
        DwsAdvertTimesDayDO dwsAdvertTimesDayDO = dwAdverTimesDAO.sumAdvertCurDate(advertId, curDate);
        Integer launchCount = dwsAdvertTimesDayDO == null ? null : dwsAdvertTimesDayDO.getLaunchCount();
        Long consumeTotal = dwsAdvertTimesDayDO == null ? null : dwsAdvertTimesDayDO.getConsumeTotal();
        // Only the advert ID, consume total and launch count are set. For example, a row with
        // launchCount 12 and consumeTotal 3400 gives 12L and 3400, while no row gives 0L and null.
        AdvertStatisticsDayDto advertStatisticsDayDto = new AdvertStatisticsDayDto();
        advertStatisticsDayDto.setAdvertId(advertId);
        advertStatisticsDayDto.setConsumeTotal(consumeTotal);
        // The Integer launch count is widened to the DTO's Long field, 0 when the row or count is
        // missing. Consume total is copied as is and may stay null.
        advertStatisticsDayDto.setLaunchCount(launchCount == null ? 0L : launchCount.longValue());
        return advertStatisticsDayDto;
    }

}
