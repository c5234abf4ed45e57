/*
 * Serves advert daily statistics. Almost every method passes its arguments to
 * AdvertStatisticsDayDAO unchanged and lets TuiaCoreException through. The one computed value is
 * getYesterdayAvgClick, which reads yesterday's rows for an advert through the same DAO query as
 * selectByAdvertIdAndCurDate, averages their click counts, and wraps the checked exception instead
 * of declaring it.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.statistics;

import cn.com.talrevex.tuia.core.biz.dao.statistics.AdvertStatisticsDayDAO;
import cn.com.talrevex.tuia.core.biz.domain.statistics.AdvertStatisticsDayDO;
import cn.com.talrevex.tuia.core.biz.domain.statistics.AdvertiserDataDO;
import cn.com.talrevex.tuia.core.biz.domain.statistics.GroupDataDO;
import cn.com.talrevex.tuia.core.biz.entity.AdvertiserDataEntity;
import cn.com.talrevex.tuia.core.biz.entity.SelectGroupDataEntity;
import cn.com.talrevex.tuia.core.biz.service.statistics.AdvertStatisticsDayService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.wolf.utils.DateUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * 广告日统计数据，取自 AdvertStatisticsDayDAO
 */
@Service
public class AdvertStatisticsDayServiceImpl implements AdvertStatisticsDayService {

    /**
     * The single DAO behind every method. The class holds no other state.
     */
    @Autowired
    private AdvertStatisticsDayDAO advertStatisticsDayDAO;

    @Override
    public List<AdvertStatisticsDayDO> listAdvertStatisticsByAdvertIds(List<Long> advertIds, String secondDate, String firstDate) throws TuiaCoreException {
        // The dates are passed in the order received, secondDate before firstDate, so swapping
        // them here would change which bound each one becomes.
        return advertStatisticsDayDAO.listAdvertStatisticsByAdvertIds(advertIds, secondDate, firstDate);
    }

    @Override
    public int selectAdvertAmount(List<Long> ids, String startDate, String endDate) throws TuiaCoreException {
        return advertStatisticsDayDAO.selectAdvertAmount(ids, startDate, endDate);
    }

    /**
     * Takes the same arguments as selectAdvertAmount, but runs a separate DAO query for group
     * daily amounts.
     */
    @Override
    public int selectGroupDailyAmount(List<Long> ids, String startDate, String endDate) throws TuiaCoreException {
        return advertStatisticsDayDAO.selectGroupDailyAmount(ids, startDate, endDate);
    }

    @Override
    public List<GroupDataDO> selectGroupDailyDatas(SelectGroupDataEntity entity) throws TuiaCoreException {
        return advertStatisticsDayDAO.selectGroupDailyDatas(entity);
    }

    @Override
    public List<GroupDataDO> selectAdvertDatas(SelectGroupDataEntity entity) throws TuiaCoreException {
        return advertStatisticsDayDAO.selectAdvertDatas(entity);
    }

    @Override
    public Integer getAdvertiserDataAmount(AdvertiserDataEntity entity) throws TuiaCoreException {
        return advertStatisticsDayDAO.getAdvertiserDataAmount(entity);
    }

    @Override
    public List<AdvertiserDataDO> getAdvertiserData(AdvertiserDataEntity entity) throws TuiaCoreException {
        return advertStatisticsDayDAO.getAdvertiserData(entity);
    }

    @Override
    public List<AdvertStatisticsDayDO> selectByAdvertIdAndCurDate(Long advertId, String date) throws TuiaCoreException {
        return advertStatisticsDayDAO.selectByAdvertIdAndCurDate(advertId, date);
    }

    @Override
    public int updateBillingData(Long advertId, Long targetPuv, Integer targetUvHigh, Long consume) throws TuiaCoreException {
        // The billing fields are sent by advert id alone. No date is passed, so the DAO query
        // alone decides which day's row changes.
        return advertStatisticsDayDAO.updateBillingData(advertId, targetPuv, targetUvHigh, consume);
    }

    @Override
    public int updateSettlement(Date endTime) throws TuiaCoreException {
        // Only the end time is passed, and no advert id narrows the update.
        return advertStatisticsDayDAO.updateSettlement(endTime);
    }

    @Override
    public int insert(AdvertStatisticsDayDO advertStatisticsDay) throws TuiaCoreException {
        return advertStatisticsDayDAO.insert(advertStatisticsDay);
    }

    @Override
    public List<AdvertStatisticsDayDO> selectAdvertStatisticsByIds(List<Long> list, String targetDate) throws TuiaCoreException {
        return advertStatisticsDayDAO.selectAdvertStatisticsByIds(list, targetDate);
    }

    /**
     * 广告昨日各行（各媒体）点击量的平均，没有数据时为 0
     */
    @Override
    public Integer getYesterdayAvgClick(Long id) {
        try {
            // Yesterday is the current server time minus one day, formatted by
            // DateUtils.getDayStr, so the day depends on when the call runs.
            List<AdvertStatisticsDayDO> rows = advertStatisticsDayDAO.selectByAdvertIdAndCurDate(id,
                    DateUtils.getDayStr(DateUtils.daysAddOrSub(new Date(), -1)));
            // Null click counts are dropped, not counted as 0, and the double average is truncated
            // to int. For example, counts 10, null and 15 average to 12.5 and return 12. An
            // average above Integer.MAX_VALUE is clamped to that value by the cast.
            return (int) rows.stream().map(AdvertStatisticsDayDO::getClickCount).filter(Objects::nonNull)
                    .mapToLong(Long::longValue).average().orElse(0);
        } catch (TuiaCoreException e) {
            // Wrapped in IllegalStateException, so callers get an unchecked failure instead of
            // TuiaCoreException.
            throw new IllegalStateException(e);
        }
    }
}
