/*
 * Declares reads and writes on advert day statistics. It has lists and counts over advert id lists
 * and string date ranges, group and advertiser queries built from entity objects, and a per-advert
 * day lookup. Its writes cover billing, settlement and insert. Every method declares
 * TuiaCoreException.
 */
package cn.com.talrevex.tuia.core.biz.dao.statistics;

import cn.com.talrevex.tuia.core.biz.domain.statistics.AdvertStatisticsDayDO;
import cn.com.talrevex.tuia.core.biz.domain.statistics.AdvertiserDataDO;
import cn.com.talrevex.tuia.core.biz.domain.statistics.GroupDataDO;
import cn.com.talrevex.tuia.core.biz.entity.AdvertiserDataEntity;
import cn.com.talrevex.tuia.core.biz.entity.SelectGroupDataEntity;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.Date;
import java.util.List;

public interface AdvertStatisticsDayDAO {

    public List<AdvertStatisticsDayDO> listAdvertStatisticsByAdvertIds(List<Long> advertIdList, String startTime, String endTime) throws TuiaCoreException;

    /**
     * Returns an int over the same advert id list and string range as
     * listAdvertStatisticsByAdvertIds.
     */
    public int selectAdvertAmount(List<Long> advertIdList, String startTime, String endTime) throws TuiaCoreException;

    int selectGroupDailyAmount(List<Long> advertIdList, String startDate, String endDate) throws TuiaCoreException;

    public List<GroupDataDO> selectGroupDailyDatas(SelectGroupDataEntity param) throws  TuiaCoreException;

    public List<GroupDataDO> selectAdvertDatas(SelectGroupDataEntity param) throws  TuiaCoreException;

    public Integer getAdvertiserDataAmount(AdvertiserDataEntity param) throws  TuiaCoreException;

    public List<AdvertiserDataDO> getAdvertiserData(AdvertiserDataEntity param) throws  TuiaCoreException;

    public List<AdvertStatisticsDayDO> selectByAdvertIdAndCurDate(Long advertId, String curDate) throws  TuiaCoreException;

    /**
     * Takes an advert id plus realPrice, realCost and advertCount but no date, so the
     * implementation decides which day's row it changes. The int result is whatever that
     * implementation reports.
     */
    public int updateBillingData(Long advertId, Long realPrice, Integer realCost, Long advertCount) throws  TuiaCoreException;

    public int updateSettlement(Date curDate) throws  TuiaCoreException;

    public int insert(AdvertStatisticsDayDO advertStatisticsDayDO) throws  TuiaCoreException;

    public List<AdvertStatisticsDayDO> selectAdvertStatisticsByIds(List<Long> ids, String curDate) throws  TuiaCoreException;
}
