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

/**
 * 广告投放记录
 */
@RestController
public class RemoteAdvertStatisticsDayServiceImpl extends RemoteBaseService implements RemoteAdvertStatisticsDayService {

    @Autowired
    private AdvertStatisticsDayService advertStatisticsDayService;
    @Autowired
    private AdvertStatisticsDayBO advertStatisticsDayBO;
    /**
     * Only getByAdvertIdAndCurDate reads this DAO directly; every other method goes through the
     * service or the BO.
     */
    @Autowired
    private DwAdverTimesDAO dwAdverTimesDAO;

    /**
     * The date strings are forwarded without parsing, so their format is whatever the service
     * layer accepts.
     */
    @Override
    public DubboResult<List<AdvertStatisticsDayDto>> listAdvertStatisticsByAdvertIds(List<Long> advertIds, String startDate, String endDate) {
        try {
            List<AdvertStatisticsDayDO> advertStatisticsList = advertStatisticsDayService.listAdvertStatisticsByAdvertIds(advertIds, startDate, endDate);
            return DubboResult.successResult(BeanTranslateUtil.translateListObject(advertStatisticsList, AdvertStatisticsDayDto.class));
        } catch (Exception e) {
            logger.info("RemoteAdvertStatisticsDayService.listAdvertStatisticsByAdvertIds error,param advertIds=[{}],startDate=[{}],endDate=[{}]", advertIds, startDate, endDate);
            // The catch logs every argument and returns the failure result from exceptionFailure.
            // Every DubboResult method below follows this same pattern.
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Integer> selectAdvertAmount(List<Long> advertIds, String startDare, String endDate) {
        try {
            return DubboResult.successResult(advertStatisticsDayService.selectAdvertAmount(advertIds, startDare, endDate));
        } catch (Exception e) {
            logger.info("RemoteAdvertStatisticsDayService.selectAdvertAmount error,advertIds=[{}],startDare=[{}],endDate=[{}]", advertIds, startDare, endDate);
            return exceptionFailure(e);
        }
    }

    /**
     * This is the count next to selectGroupDailyDatas, but it takes an ID list and date strings
     * instead of a SelectGroupDataReq.
     */
    @Override
    public DubboResult<Integer> selectGroupDailyAmount(List<Long> advertIds, String startDare, String endDate) {
        try {
            return DubboResult.successResult(advertStatisticsDayService.selectGroupDailyAmount(advertIds, startDare, endDate));
        } catch (Exception e) {
            logger.info("RemoteAdvertStatisticsDayService.selectGroupDailyAmount error,advertIds=[{}],startDare=[{}],endDate=[{}]", advertIds, startDare, endDate);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<GroupDataDto>> selectGroupDailyDatas(SelectGroupDataReq req) {
        try {
            // The request is copied into SelectGroupDataEntity before the call, and each
            // GroupDataDO is copied into GroupDataDto afterwards. API types and persistence types
            // are never passed across this boundary.
            List<GroupDataDO> groupDataList = advertStatisticsDayService.selectGroupDailyDatas(BeanTranslateUtil.translateObject(req, SelectGroupDataEntity.class));
            return DubboResult.successResult(BeanTranslateUtil.translateListObject(groupDataList, GroupDataDto.class));
        } catch (Exception e) {
            logger.info("RemoteAdvertStatisticsDayService.selectGroupDailyDatas error,req=[{}]", req);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<GroupDataDto>> selectAdvertDatas(SelectGroupDataReq req) {
        try {
            // This uses the same request and result mapping as selectGroupDailyDatas but calls a
            // different service query.
            List<GroupDataDO> groupDataList = advertStatisticsDayService.selectAdvertDatas(BeanTranslateUtil.translateObject(req, SelectGroupDataEntity.class));
            return DubboResult.successResult(BeanTranslateUtil.translateListObject(groupDataList, GroupDataDto.class));
        } catch (Exception e) {
            logger.info("RemoteAdvertStatisticsDayService.selectAdvertDatas error,req=[{}]", req);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Integer> getAdvertiserDataAmount(GetAdvertiserDataReq getAdvertiserDataReq) {
        try {
            // The request is mapped to AdvertiserDataEntity, and the service's Integer is returned
            // as is.
            return DubboResult.successResult(advertStatisticsDayService.getAdvertiserDataAmount(BeanTranslateUtil.translateObject(getAdvertiserDataReq, AdvertiserDataEntity.class)));
        } catch (Exception e) {
            logger.info("RemoteAdvertStatisticsDayService.getAdvertiserDataAmount error,getAdvertiserDataReq=[{}]", getAdvertiserDataReq);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<GetAdvertiserDataRsp>> getAdvertiserData(GetAdvertiserDataReq getAdvertiserDataReq) {
        try {
            List<AdvertiserDataDO> advertiserDataList = advertStatisticsDayService.getAdvertiserData(BeanTranslateUtil.translateObject(getAdvertiserDataReq, AdvertiserDataEntity.class));
            return DubboResult.successResult(BeanTranslateUtil.translateListObject(advertiserDataList, GetAdvertiserDataRsp.class));
        } catch (Exception e) {
            logger.info("RemoteAdvertStatisticsDayService.getAdvertiserData error,getAdvertiserDataReq=[{}]", getAdvertiserDataReq);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<AdvertStatisticsDayDto>> selectByAdvertIdAndCurDate(Long advertId, String curDate) {
        try {
            List<AdvertStatisticsDayDO> statisticsList = advertStatisticsDayService.selectByAdvertIdAndCurDate(advertId, curDate);
            return DubboResult.successResult(BeanTranslateUtil.translateListObject(statisticsList, AdvertStatisticsDayDto.class));
        } catch (Exception e) {
            logger.info("RemoteAdvertStatisticsDayService.selectByAdvertIdAndCurDate error,advertId=[{}],curDate=[{}]", advertId, curDate);
            return exceptionFailure(e);
        }
    }

    /**
     * The arguments go to the service exactly as received. Nothing here checks them for null or
     * sign.
     */
    @Override
    public DubboResult<Integer> updateBillingData(Long id, Long diffConsumeTotal, Integer count, Long price) {
        try {
            return DubboResult.successResult(advertStatisticsDayService.updateBillingData(id, diffConsumeTotal, count, price));
        } catch (Exception e) {
            logger.info("RemoteAdvertStatisticsDayService.updateBillingData error,id=[{}],diffConsumeTotal=[{}],count=[{}],price=[{}]", id, diffConsumeTotal, count, price);
            return exceptionFailure(e);
        }
    }

    /**
     * This method takes a java.util.Date, unlike the query methods, which take date strings.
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

    @Override
    public DubboResult<Integer> insert(AdvertStatisticsDayDto advertStatisticsDayDto) {
        try {
            return DubboResult.successResult(advertStatisticsDayService.insert(BeanTranslateUtil.translateObject(advertStatisticsDayDto, AdvertStatisticsDayDO.class)));
        } catch (Exception e) {
            logger.info("RemoteAdvertStatisticsDayService.insert error,advertStatisticsDayDto=[{}]", advertStatisticsDayDto);
            return exceptionFailure(e);
        }
    }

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

    @Override
    public DubboResult<Integer> batchInsertStatisticsData(List<AdvertStatisticsDayDto> records) {
        try {
            // Batch inserts go through AdvertStatisticsDayBO, not the service used by the single
            // insert above. The DTO list is mapped to DOs first.
            return DubboResult.successResult(advertStatisticsDayBO.batchInsertStatisticsData(BeanTranslateUtil.translateListObject(records, AdvertStatisticsDayDO.class)));
        } catch (Exception e) {
            logger.info("RemoteAdvertStatisticsDayService.batchInsertStatisticsData error,records=[{}]", records);
            return exceptionFailure(e);
        }
    }

    /**
     * There is no DubboResult wrapper and no catch here, so any exception from the service reaches
     * the caller directly.
     */
    @Override
    public Integer getYesterdayAvgClick(Long id) {
        return advertStatisticsDayService.getYesterdayAvgClick(id);
    }

    @Override
    public AdvertStatisticsDayDto getByAdvertIdAndCurDate(Long advertId, Date curDate) {
        // This sums the advert's rows for the day straight from the DAO and has no catch. The
        // Integer totals are widened to long for the DTO. Only advertId, consumeTotal and
        // launchCount are set; every other DTO field keeps its default.
        DwsAdvertTimesDayDO dwsAdvertTimesDayDO = dwAdverTimesDAO.sumAdvertCurDate(advertId, curDate);
        Integer launchCount = dwsAdvertTimesDayDO == null ? null : dwsAdvertTimesDayDO.getLaunchCount();
        Integer consumeTotal = dwsAdvertTimesDayDO == null ? null : dwsAdvertTimesDayDO.getConsumeTotal();
        AdvertStatisticsDayDto advertStatisticsDayDto = new AdvertStatisticsDayDto();
        advertStatisticsDayDto.setAdvertId(advertId);
        advertStatisticsDayDto.setConsumeTotal(consumeTotal == null ? 0L : consumeTotal.longValue());
        advertStatisticsDayDto.setLaunchCount(launchCount == null ? 0L : launchCount.longValue());
        return advertStatisticsDayDto;
    }
}
