package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.boot.netflix.feign.hystrix.FeignHystrixProperty;
import cn.com.talrevex.tuia.ssp.center.api.dto.ActivitySlotCountDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.AppSlotAvgUvDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ManualSlotDailyStatDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.MaterialDataDTO;
import cn.com.talrevex.tuia.ssp.center.api.dto.MeidaActivitySlotStatisticsDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqActAppStatDailyByPage;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqActAppStatDataByPage;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqActDailyStatDataByPage;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqActivitySlotDataByPage;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqActivityStatDataByPage;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqAppDailyStatistics;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqAppDayBillByPage;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqAppSlotDailyStatistics;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqAppSlotStatistics;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqAppStatistics;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqMediaAvgUvStatistics;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqSlotMaterialData;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqSlotStatDailyByPage;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqSlotStatDataByPage;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqUpdateSlotDailyData;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotTypeActivityGreaterDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.mediaapp.StatisticsCvrDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.mediaapp.StatisticsCvrRsp;
import cn.com.talrevex.tuia.ssp.center.api.dto.mediaapp.StatisticsDateCvrDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.mediaapp.StatisticsDateCvrRsp;
import cn.com.talrevex.tuia.ssp.center.api.params.RecommendSlotTagParam;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;
import java.util.Map;

/**
 *
 * 流量主统计查询接口
 *
 */
@AdvancedFeignClient
public interface RemoteMediaActivitySlotStatisticsStatService {

    /**
     * 广告位统计
     * 查询条件：所有条件下
     * 媒体： 某个媒体下
     * 媒体： 某个广告位下
     * 应用端可见：广告位未删除
     * @param reqSlotStatDataByPage 请求参数
     * @return 查询结果总数
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "30000")
    DubboResult<Integer> selectSlotDataCount(ReqSlotStatDataByPage reqSlotStatDataByPage);

    /**
     * 广告位小时统计
     * 查询条件：某个媒体下，某个广告位，某个一定时间内
     * 应用端可见：广告位未删除
     * @param reqSlotStatDailyByPage 请求参数
     * @return 查询结果总数
     */
    DubboResult<Integer> selectSlotDailyDataCount(ReqSlotStatDailyByPage reqSlotStatDailyByPage);

    /**
     * 广告位统计
     * 查询条件：所有条件下
     * 媒体： 某个媒体下
     * 媒体： 某个广告位下
     * 应用端可见：广告位未删除
     * @param reqSlotStatDataByPage 请求参数
     * @return 广告位统计
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "30000")
    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectSlotData(ReqSlotStatDataByPage reqSlotStatDataByPage);

    /**
     * 广告位统计总计
     * 查询条件：所有条件下
     * 媒体： 某个媒体下
     * 媒体： 某个广告位下
     * 应用端可见：广告位未删除
     * @param reqSlotStatDataByPage 请求参数
     * @return 广告位统计 总结
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "30000")
    DubboResult<MeidaActivitySlotStatisticsDto> selectSumSlotData(ReqSlotStatDataByPage reqSlotStatDataByPage);

    /**
     * 广告位小时统计
     * 查询条件：某个媒体下，某个广告位，某个一定时间内
     * 应用端可见：广告位未删除
     *
     * @param reqSlotStatDailyByPage 请求参数
     * @return 广告位小时统计
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "30000")
    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectSlotDailyData(ReqSlotStatDailyByPage reqSlotStatDailyByPage);


    /**
     * 批量更新 广告位小时统计
     * 查询条件：某个媒体下，某个广告位，某个一定时间内
     * 应用端可见：广告位未删除
     *
     * @param reqUpdateSlotDailyData 请求参数
     * @return 受影响数量
     */
    DubboResult<Integer> updateSlotDailyData(ReqUpdateSlotDailyData reqUpdateSlotDailyData);

    /**
     * 搜索后批量更新 广告位小时统计
     * 查询条件：某个媒体下，某个广告位，某个一定时间内
     * 应用端可见：广告位未删除
     *
     * @param manualSlotDailyStatDtoList 请求参数
     * @return 受影响数量
     */
    DubboResult<Integer> batchUpdateSlotDailyData(List<ManualSlotDailyStatDto> manualSlotDailyStatDtoList);

    /**
     * 批量查询广告位小时数据
     * @param manualSlotDailyStatDtoList 请求参数
     * @return 广告位小时数据
     */
    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectSlotDailyDataBySlotAndDate(List<ManualSlotDailyStatDto> manualSlotDailyStatDtoList);

    /**
     * 应用统计
     * 查询条件：所有条件下
     * 媒体： 某个媒体下
     * 应用端可见：广告位未删除
     * @param reqAppStatistics 请求参数
     * @return 应用统计
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "30000")
    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectAppData(ReqAppStatistics reqAppStatistics);

    /**
     * 应用统计
     *  统计值
     * @param reqAppStatistics 请求参数
     * @return 应用统计
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "30000")
    DubboResult<MeidaActivitySlotStatisticsDto> selectAppSumData(ReqAppStatistics reqAppStatistics);

    /**
     * 应用统计
     *  统计值
     * @param reqAppStatistics 请求参数
     * @return 应用统计 总条数
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "30000")
    DubboResult<Integer> selectAppDataCount(ReqAppStatistics reqAppStatistics);

    /**
     * 应用统计小时
     * 查询某一天的应用数据总和，且以小时分割
     * @param reqAppDailyStatistics 请求参数
     * @return 应用统计小时数
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "30000")
    DubboResult<Integer> selectAppDailyDataCount(ReqAppDailyStatistics reqAppDailyStatistics);

    /**
     * 应用统计小时
     * 查询条件：24小时中的某天，某个媒体下
     * 应用端可见：广告位未删除
     * @param reqAppDailyStatistics 请求参数
     * @return 应用统计小时
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "30000")
    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectAppDailyData(ReqAppDailyStatistics reqAppDailyStatistics);

    /**
     * 查询某一天，且为某个媒体下的应用广告位数据
     * 并以小时为单位分割
     * @param reqAppSlotDailyStatistics 请求参数
     * @return 应用广告位小时统计数目
     */
    DubboResult<Integer> selectAppSlotDailyCount(ReqAppSlotDailyStatistics reqAppSlotDailyStatistics);

    /**
     * 查询某天的某个媒体下的应用广告位数据
     * 并按照小时分割
     * @param reqAppSlotDailyStatistics 请求参数
     * @return 应用广告位小时统计
     */
    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectAppSlotDailyData(ReqAppSlotDailyStatistics reqAppSlotDailyStatistics);

    /**
     * 查询条件：所有条件下
     * 媒体： 某个媒体下
     * 应用： 某个应用下
     * 应用端可见：广告位未删除
     * @param reqAppSlotStatistics 请求参数
     * @return 应用广告位统计
     */
    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectAppSlotData(ReqAppSlotStatistics reqAppSlotStatistics);

    /**
     * 查询条件：所有条件下
     * 媒体： 某个媒体下
     * 应用： 某个应用下
     * 应用端可见：广告位未删除
     * @param reqAppSlotStatistics 请求参数
     * @return 应用广告位统计总结
     */
    DubboResult<MeidaActivitySlotStatisticsDto> selectAppSlotSumData(ReqAppSlotStatistics reqAppSlotStatistics);

    /**
     * 查询条件：所有条件下
     * 媒体： 某个媒体下
     * 应用： 某个应用下
     * 应用端可见：广告位未删除
     * @param reqAppSlotStatistics 请求参数
     * @return 应用广告位统计条数
     */
    DubboResult<Integer> selectAppSlotDataCount(ReqAppSlotStatistics reqAppSlotStatistics);

    /**
     * 改版流量主首页 最上面总统计
     * @param reqAppStatistics 请求参数
     * @return 改版流量主首页 最上面总统计
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "30000")
    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectChangeSlotTotalData(ReqAppStatistics reqAppStatistics);

    /**
     * 改版流量主首页 最上面总统计 总计数据
     * @param reqAppStatistics 请求参数
     * @return 总计数据
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "30000")
    DubboResult<MeidaActivitySlotStatisticsDto> selectChangeSlotTotalSumData(ReqAppStatistics reqAppStatistics);

    /**
     * 流量主首页 具体某一天的统计（点击图表查询）
     * @param reqAppDailyStatistics 请求参数
     * @return 具体某一天的统计
     */
    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectChangeSlotDailyData(ReqAppDailyStatistics reqAppDailyStatistics);

    /**
     * 新活动列表数量 按接入媒体分
     *查询条件：一段时间内，某媒体下，某活动状态。
     * 应用端可见：广告位未删除，活动未删除
     * @param reqActivitySlotDataByPage 请求参数
     * @return 数量
     */
    DubboResult<Integer> selectActivityMediaSoltAmount(ReqActivitySlotDataByPage reqActivitySlotDataByPage);

    /**
     * 新活动列表数量
     *查询条件：一段时间内，某媒体下，某活动状态。
     * 应用端可见：广告位未删除，活动未删除
     * @param reqActivitySlotDataByPage 请求参数
     * @return 数量
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "30000")
    DubboResult<Integer> selectActivitySoltAmount(ReqActivitySlotDataByPage reqActivitySlotDataByPage);


    /**
     * 查流量主有效广告位使用到活动的总数
     * 不进行时间范围的筛选，时间基于活动创建时间
     * @param reqActivitySlotDataByPage
     * @return
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "30000")
    List<ActivitySlotCountDto> selectBatchActivitySoltAmount(ReqActivitySlotDataByPage reqActivitySlotDataByPage);

    /**
     * 新活动列表天数（大于浏览量为1）的统计
     * @param reqActivitySlotDataByPage
     * @return
     */
    DubboResult<Integer> selectActivitySoltDailyAmount(ReqActivitySlotDataByPage reqActivitySlotDataByPage);


    /**
     * 活动的广告主统计
     * @param reqActivityStatDataByPage
     * @return
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "30000")
    DubboResult<Integer> selectActivityStatCount(ReqActivityStatDataByPage reqActivityStatDataByPage);

    /**
     * 活动的广告主统计
     * @param reqActivityStatDataByPage
     * @return
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "30000")
    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectActivityStatData(ReqActivityStatDataByPage reqActivityStatDataByPage);


    /**
     * 活动的广告主统计(拉取活动ID数据，不能滥用)
     * @param reqActivityStatDataByPage
     * @return
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "30000")
    List<MeidaActivitySlotStatisticsDto> selectActivityStatDataByActIds(ReqActivityStatDataByPage reqActivityStatDataByPage);

    /**
     * 活动的广告主统计 总计数据
     * @param reqActivityStatDataByPage
     * @return
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "30000")
    DubboResult<MeidaActivitySlotStatisticsDto> selectActivityStatSumData(ReqActivityStatDataByPage reqActivityStatDataByPage);

    /**
     * 媒体在某个活动的总数统计
     * @param reqActAppStatDataByPage
     * @return
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "30000")
    DubboResult<Integer> selectActAppStatCount(ReqActAppStatDataByPage reqActAppStatDataByPage);

    /**
     * 媒体在某个活动的总数统计
     * @param reqActAppStatDataByPage
     * @return
     */
    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectActAppStatData(ReqActAppStatDataByPage reqActAppStatDataByPage);

    /**
     * 媒体在某个活动的总数统计 总数数据
     * @param reqActAppStatDataByPage
     * @return
     */
    DubboResult<MeidaActivitySlotStatisticsDto> selectActAppStatSumData(ReqActAppStatDataByPage reqActAppStatDataByPage);

    /**
     * 媒体在某个活动，某天的小时总数统计
     * @param reqActAppStatDailyByPage
     * @return
     */
    DubboResult<Integer> selectActAppStatDailyCount(ReqActAppStatDailyByPage reqActAppStatDailyByPage);

    /**
     * 媒体在某个活动，某天的小时总数统计
     * @param reqActAppStatDailyByPage
     * @return
     */
    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectActAppStatDailyData(ReqActAppStatDailyByPage reqActAppStatDailyByPage);



    /**
     * 新活动列表 按接入媒体分
     * 查询条件：一段时间内，某媒体下，某活动状态。
     * 应用端可见：广告位未删除，活动未删除
     * @param reqActivitySlotDataByPage 请求参数
     * @return 新活动列表 按接入媒体分
     */
    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectActivityMediaSoltDataByPage(ReqActivitySlotDataByPage reqActivitySlotDataByPage);

    /**
     * 新活动列表 按接入媒体分 统计总计数据
     * 查询条件：一段时间内，某媒体下，某活动状态。
     * @param reqActivitySlotDataByPage 请求参数
     * @return 新活动列表 按接入媒体分 统计总计数据
     */
    DubboResult<MeidaActivitySlotStatisticsDto> selectActivityMediaSoltSumData(ReqActivitySlotDataByPage reqActivitySlotDataByPage);

    /**
     * 新活动列表
     * 查询条件：一段时间内，某媒体下，某活动状态。
     * 应用端可见：广告位未删除
     * @param reqActivitySlotDataByPage 请求参数
     * @return 新活动列表
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "30000")
    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectActivitySoltDataByPage(ReqActivitySlotDataByPage reqActivitySlotDataByPage);

    /**
     * 新活动列表 统计总计数据
     * 查询条件：一段时间内，某媒体下，某活动状态。
     * 应用端可见：广告位未删除
     * @param reqActivitySlotDataByPage 请求参数
     * @return  新活动列表 统计总计数据
     */
    DubboResult<MeidaActivitySlotStatisticsDto> selectActivitySoltSumData(ReqActivitySlotDataByPage reqActivitySlotDataByPage);

    /**
     * 新活动列表 天数（大于浏览量为1）的统计
     * @param reqActivitySlotDataByPage 请求参数
     * @return 新活动列表 天数（大于浏览量为1）的统计
     */
    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectActivitySoltDailyByPage(ReqActivitySlotDataByPage reqActivitySlotDataByPage);

    /**
     *
     * 获取一条媒体小时数据
     * @param slotDailyDataId --
     * @return --
     */
    DubboResult<MeidaActivitySlotStatisticsDto> selectSlotDailyDataById(Long slotDailyDataId);

    /**
     * 订单统计
     * 查询条件：一段时间内，某活动下
     * 应用端可见：广告位未删除，活动未删除
     * @param reqActivitySlotDataByPage 请求参数
     * @return 订单统计
     */
    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectSlotActByPage(ReqActivitySlotDataByPage reqActivitySlotDataByPage);

    /**
     * 订单统计总计数据
     * 查询条件：一段时间内，某活动下
     * 应用端可见：广告位未删除，活动未删除
     * @param reqActivitySlotDataByPage 请求参数
     * @return 订单统计总计数据
     */
    DubboResult<MeidaActivitySlotStatisticsDto> selectSlotActTotal(ReqActivitySlotDataByPage reqActivitySlotDataByPage);

    /**
     * 订单统计  条数
     * 查询条件：一段时间内，某活动下
     * 应用端可见：广告位未删除，活动未删除
     * @param reqActivitySlotDataByPage 请求参数
     * @return 订单统计条数
     */
    DubboResult<Integer> selectSlotActAmount(ReqActivitySlotDataByPage reqActivitySlotDataByPage);

    /**
     * 编辑素材弹窗，查找该素材在某一天时间范围内的活动统计条数
     * @param reqActDailyStatDataByPage 请求参数
     * @return 活动统计条数
     */
    DubboResult<Integer> selectActivityDailyAmount(ReqActDailyStatDataByPage reqActDailyStatDataByPage);

    /**
     * 编辑素材弹窗，查找该素材在某一天时间范围内的活动统计
     * @param reqActDailyStatDataByPage 请求参数
     * @return 活动统计的列表
     */
    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectActivityDailyData(ReqActDailyStatDataByPage reqActDailyStatDataByPage);

    /**
     *  查询截至当日流量主CVR(至少需要有广告消耗的广告位数据)
     * @param statisticsCvrRsp 请求参数
     * @return 流量主CVR(至少需要有广告消耗的广告位数据)
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "30000")
    List<StatisticsCvrDto> selectAppStatisticsCvrDto(StatisticsCvrRsp statisticsCvrRsp);

    /**
     * 查询一段时间流量主CVR(至少需要有广告消耗的广告位数据)
     * @param statisticsDateCvrRsp 请求参数
     * @return
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "30000")
    List<StatisticsDateCvrDto> selectAppDateStatisticsCvrDto(StatisticsDateCvrRsp statisticsDateCvrRsp);

    /**
     * 查询截至当日流量主CVR(至少需要有广告消耗的原始广告位数据)未删除的
     * @param statisticsCvrRsp
     * @return
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "30000")
    List<StatisticsCvrDto> selectSlotStatisticsCvrDto(StatisticsCvrRsp statisticsCvrRsp);

    /**
     * 查询一段时间流量主CVR(至少需要有广告消耗的原始广告位数据)未删除的
     * @param statisticsDateCvrRsp
     * @return
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "30000")
    List<StatisticsDateCvrDto> selectSlotDateStatisticsCvrDto(StatisticsDateCvrRsp statisticsDateCvrRsp);

    /**
     * 查询推荐规则ID命中的广告位
     * @param param 请求参数
     * @return
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "30000")
    List<SlotTypeActivityGreaterDto> selectRecommendSlotTagByActIds( RecommendSlotTagParam param);

    /**
     * 查询截至当日素材的上线天数
     * @param reqSlotMaterialData 请求参数
     * @return 素材的上线天数
     */
    List<MaterialDataDTO> listSlotMaterialData(ReqSlotMaterialData reqSlotMaterialData);

    int countSlotMaterialData(ReqSlotMaterialData reqSlotMaterialData);

    List<MaterialDataDTO> listSlotMaterialDayData(ReqSlotMaterialData reqSlotMaterialData);

    /**
     * Total for listSlotMaterialDayData with the same request; the int return is never null.
     */
    int countSlotMaterialDayData(ReqSlotMaterialData reqSlotMaterialData);

    List<AppSlotAvgUvDto> selectAvgMediaUvByDate(ReqMediaAvgUvStatistics reqMediaAvgUvStatistics);

    /**
     * The map is keyed by Long, unlike selectAppAddedConsumeByCurDate, whose keys are strings.
     */
    Map<Long, Long> selectAppAddedConsume(ReqAppDayBillByPage reqAppDayBillByPage);

    /**
     * The map is keyed by Long, unlike selectSlotAddedConsumeByCurDate, whose keys are strings.
     */
    Map<Long, Long> selectSlotAddedConsume(ReqAppDayBillByPage reqAppDayBillByPage);

    /**
     * Same request type as selectSlotAddedConsume, but the map keys are strings, not Long.
     */
    Map<String, Long> selectSlotAddedConsumeByCurDate(ReqAppDayBillByPage reqAppDayBillByPage);

    /**
     * Same request type as selectAppAddedConsume, but the map keys are strings, not Long.
     */
    Map<String, Long> selectAppAddedConsumeByCurDate(ReqAppDayBillByPage reqAppDayBillByPage);

    /**
     * pageNum and pageSize are primitive ints, so both must be supplied and neither can be null.
     * Swapping them still compiles.
     */
    List<Long> listNoAdConsumeByDays(int pageNum, int pageSize);

    /**
     * Takes the same request type as the AddedConsume queries and returns the statistics list
     * directly.
     */
    List<MeidaActivitySlotStatisticsDto> listAdConsumeByMediaIds(ReqAppDayBillByPage reqAppDayBillByPage);
}
