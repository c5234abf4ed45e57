package cn.com.talrevex.tuia.core.biz.dao.statistics;

import cn.com.talrevex.tuia.core.api.dto.AdvertStatisticsDayTimesDto;
import cn.com.talrevex.tuia.core.api.statistics.domain.AdvertStatisticsRsp;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAdvertStatisticsReq;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetDailyDataReq;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetDailyDataRsp;
import cn.com.talrevex.tuia.core.biz.domain.statistics.DwsAdvertTimesDayDO;
import cn.com.talrevex.tuia.core.biz.qo.advert.AdvertStatisticsQuery;

import java.util.Date;
import java.util.List;

/**
 * Count methods take the same request as their list methods and must get identical filters, or
 * paging totals will not match the rows. The pairs are getAdvertStatisticsByAdvertName with
 * getAdvertStatisticsByAdvertNameCount, and getDailyData with getDailyDataAmount. Date bounds
 * differ between calls: selectAdvertDataAmountByDaily includes both ends, while sumAdvertCurDate
 * covers only rows before curDate. For example, curDate set to the 10th sums through the 9th.
 */
public interface DwAdverTimesDAO {
    /**
     * 返回在线天数数据
     * @param startDate
     * @param endDate
     * @param customerId 客户ID
     * @return
     */
    List<AdvertStatisticsDayTimesDto> selectLaunchedTimes(String startDate, String endDate, Long customerId);

    /**
     * 广告所有数据
     * @param req
     * @return
     */
    List<AdvertStatisticsRsp> getAdvertStatisticsByAdvertName(GetAdvertStatisticsReq req);

    /**
     * 广告所有记录数
     * @param req
     * @return
     */
    int getAdvertStatisticsByAdvertNameCount(GetAdvertStatisticsReq req);

    /**
     * 根据日期获取数据
     * @param req
     * @return
     */
    List<GetDailyDataRsp> getDailyData(GetDailyDataReq req);

    /**
     * 根据日期获取数据(根据日期汇总)
     * @param req
     * @return
     */
    List<GetDailyDataRsp> sumAdvertDailyData(GetDailyDataReq req);

    /**
     * 获取日期数量
     * @param req
     * @return
     */
    int getDailyDataAmount(GetDailyDataReq req);

    /**
     * 统计广告日期数
     * @param startDate 开始日期,包含
     * @param endDate 结束日期,包含
     * @param advertIds 广告id列表
     * @return 日期总数
     */
    int selectAdvertDataAmountByDaily(Date startDate, Date endDate, List<Long> advertIds);

    /**
     * 获取三方类型广告数据(日维度)
     * @param req
     * @return
     */
    List<GetDailyDataRsp> selectAdvertStatisticsByIds(GetAdvertStatisticsReq req);

    /**
     * 获取有效消耗的广告
     * @param req
     * @return
     */
    List<Long> getValidAdvertIds(GetAdvertStatisticsReq req);

    /**
     * 查询指定时间内的投放统计(通过广告分组)
     * @param query
     * @return
     */
    List<DwsAdvertTimesDayDO> listGroupByAdvert(AdvertStatisticsQuery query);

    /**
     * 查询指定时间内的投放统计(通过广告分组以及时间分组)
     * @param query
     * @return
     */
    List<DwsAdvertTimesDayDO> listGroupByAdvertAndCurDate(AdvertStatisticsQuery query);

    /**
     * 查询指定广告的所有时间的数据
     * @param advertId
     * @param curDate 小于CurDate的数据
     * @return
     */
    DwsAdvertTimesDayDO sumAdvertCurDate(Long advertId, Date curDate);

    /**
     * 查询指定日期的所有数据
     * @param curDate
     * @return
     */
    List<DwsAdvertTimesDayDO> listByDate(Date curDate);

    /**
     * 统计创建的广告总数
     * @param startDate
     * @param endDate
     * @return
     */
    List<Long> countAdvertIds(Date startDate, Date endDate);
}
