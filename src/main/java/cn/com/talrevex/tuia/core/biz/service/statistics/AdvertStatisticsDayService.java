/*
 * Declares reads and writes of daily advert statistics. Reads select by advert ids and date
 * Strings, by group or advertiser entities, or by one advert and date. Writes insert a day record,
 * update billing figures for an advert, and update settlement status using a Date.
 */
package cn.com.talrevex.tuia.core.biz.service.statistics;

import cn.com.talrevex.tuia.core.biz.domain.statistics.AdvertStatisticsDayDO;
import cn.com.talrevex.tuia.core.biz.domain.statistics.AdvertiserDataDO;
import cn.com.talrevex.tuia.core.biz.domain.statistics.GroupDataDO;
import cn.com.talrevex.tuia.core.biz.entity.AdvertiserDataEntity;
import cn.com.talrevex.tuia.core.biz.entity.SelectGroupDataEntity;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.Date;
import java.util.List;

/**
 * 推啊广告计划日数据service
 */
public interface AdvertStatisticsDayService {

    /**
     * Date bounds are named secondDate then firstDate, an order unlike the startDate, endDate
     * order of the count methods below.
     */
    List<AdvertStatisticsDayDO> listAdvertStatisticsByAdvertIds(List<Long> advertIds, String secondDate, String firstDate) throws TuiaCoreException;

    int selectAdvertAmount(List<Long> ids, String startDate, String endDate) throws TuiaCoreException;

    /**
     * Pairs with selectGroupDailyDatas as its count, though the two take different inputs: ids and
     * dates here, a SelectGroupDataEntity there.
     */
    int selectGroupDailyAmount(List<Long> ids, String startDate, String endDate) throws TuiaCoreException;

    List<GroupDataDO> selectGroupDailyDatas(SelectGroupDataEntity entity) throws TuiaCoreException;

	List<GroupDataDO> selectAdvertDatas(SelectGroupDataEntity entity) throws TuiaCoreException;

	Integer getAdvertiserDataAmount(AdvertiserDataEntity entity) throws TuiaCoreException;

	List<AdvertiserDataDO> getAdvertiserData(AdvertiserDataEntity entity) throws TuiaCoreException;

    List<AdvertStatisticsDayDO> selectByAdvertIdAndCurDate(Long advertId, String date)  throws TuiaCoreException;

    /**
     * 更新推广数据和 付费的记录
     * @param advertId
     * @param targetPuv
     * @param targetUvHigh
     * @param consume
     * @return
     */
    int updateBillingData(Long advertId, Long targetPuv, Integer targetUvHigh, Long consume) throws TuiaCoreException;


    /**
     * 修改结算状态
     * 
     * @param endTime
     * @return
     * @throws TuiaCoreException
     */
    int updateSettlement(Date endTime) throws TuiaCoreException;

    /**
     * 插入广告日统计数据
     * @param advertStatisticsDay
     * @return
     */
    int insert(AdvertStatisticsDayDO advertStatisticsDay) throws TuiaCoreException;


    /**
     * Takes a single target date String, unlike the range-based reads above.
     */
    List<AdvertStatisticsDayDO> selectAdvertStatisticsByIds(List<Long> list, String targetDate) throws TuiaCoreException;

    /**
     * 昨日平均点击
     * @param id
     * @return
     */
	Integer getYesterdayAvgClick(Long id);
}
