package cn.com.talrevex.tuia.core.api.remoteservice.statistics;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.AdvertStatisticsDayDto;
import cn.com.talrevex.tuia.core.api.dto.advert.GroupDataDto;
import cn.com.talrevex.tuia.core.api.dto.statistics.req.SelectGroupDataReq;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAdvertiserDataReq;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAdvertiserDataRsp;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.Date;
import java.util.List;

/**
 * listAdvertStatisticsByAdvertIds and selectAdvertAmount take identical arguments, as do
 * getAdvertiserData and getAdvertiserDataAmount. Keep each pair's arguments identical so the
 * counts match the rows returned. Dates are Strings here, except in updateSettlement and
 * getByAdvertIdAndCurDate, which take java.util.Date.
 */
@AdvancedFeignClient
public interface RemoteAdvertStatisticsDayService {

    /**
     * 根据广告id集合查询统计数据
     * @param advertIds 广告id集合
     * @param startDate 起始日期
     * @param endDate 末尾日期
     * @return 统计数据集合
     */
    DubboResult<List<AdvertStatisticsDayDto>> listAdvertStatisticsByAdvertIds(List<Long> advertIds, String startDate, String endDate);

    /**
     * 根据广告id集合查询广告在区间内的数量
     * @param advertIds 广告id集合
     * @param startDate 起始日期
     * @param endDate 末尾日期
     * @return 数量
     */
    DubboResult<Integer> selectAdvertAmount(List<Long> advertIds, String startDate, String endDate);

    /**
     * 根据广告id集合查询每日分组数据的数量
     * @param advertIds 广告id集合
     * @param startDate 起始日期
     * @param endDate 末尾日期
     * @return 数量
     */
    DubboResult<Integer> selectGroupDailyAmount(List<Long> advertIds, String startDate, String endDate);

    /**
     * 根据条件获取广告在dwsAdvertGroupDay的每日数据
     * @param reqDto 查询条件
     * @return 执行结果
     */
    DubboResult<List<GroupDataDto>> selectGroupDailyDatas(SelectGroupDataReq reqDto);

    /**
     *根据条件获取广告在dwsAdvertGroupDay的数据
     * @param reqDto 查询条件
     * @return 执行结果
     */
    DubboResult<List<GroupDataDto>> selectAdvertDatas(SelectGroupDataReq reqDto);

    /**
     * 广告主数据总条数
     * @param req
     * @return
     */
    DubboResult<Integer> getAdvertiserDataAmount(GetAdvertiserDataReq req);

    /**
     * 广告投放页面的广告列表
     * @param req
     * @return
     */
    DubboResult<List<GetAdvertiserDataRsp>> getAdvertiserData(GetAdvertiserDataReq req);

    /**
     * 根据广告id和日期查询广告统计数据
     * @param advertId 广告id
     * @param curDate 查询日期
     * @return 执行结果
     */
    DubboResult<List<AdvertStatisticsDayDto>> selectByAdvertIdAndCurDate(Long advertId, String curDate);

    /**
     * 更新广告花费数据
     * @param advertId 广告id
     * @param accountId 账户id
     * @param billingType 计费类型
     * @param money 花费金额
     * @return 执行结果
     */
    DubboResult<Integer> updateBillingData(Long advertId, Long accountId, Integer billingType, Long money);

    /**
     * 对尚未结算的数据进行结算
     * @param settlementDate 结算日期
     * @return 执行结果
     */
    DubboResult<Integer> updateSettlement(Date settlementDate);

    /**
     * 插入数据
     * @param advertStatisticsDayDto 广告统计信息
     * @return 执行结果
     */
    DubboResult<Integer> insert(AdvertStatisticsDayDto advertStatisticsDayDto);

    /**
     * 根据广告id集合查询广告统计数据
     * @param advertIds 广告id
     * @param curDate 构建日期
     * @return
     */
    DubboResult<List<AdvertStatisticsDayDto>> selectAdvertStatisticsByIds(List<Long> advertIds, String curDate);

    /**
     * 批量插入数据
     * @param advertStatisticsDayDtoList 统计数据
     * @return 执行结果
     */
    DubboResult<Integer> batchInsertStatisticsData(List<AdvertStatisticsDayDto> advertStatisticsDayDtoList);

    /**
     * This returns a plain boxed Integer with no DubboResult wrapper, so check it for null before
     * unboxing.
     */
    Integer getYesterdayAvgClick(Long id);

    /**
     * This takes a Date and returns a single DTO. selectByAdvertIdAndCurDate instead takes the day
     * as a String and returns a list.
     */
    AdvertStatisticsDayDto getByAdvertIdAndCurDate(Long id, Date today);

	/**
	 * Uses the same Date range arguments as the launch sum above.
	 */
	Long sumAdvertEffectPv(Long advertId,Date startDate,Date endDate);

	/**
	 * Both sums return a boxed Long, so a null must be handled before unboxing.
	 */
	Long sumAdvertLaunch(Long advertId,Date startDate,Date endDate);
}
