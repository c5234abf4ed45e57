/*
 * Declares the remote operations for ad-slot, app, activity and media statistics: minute and daily
 * data, their totals and row counts, CVR figures, material data, average UV, added-consume maps,
 * and updates to slot daily data. Many queries come as a list, a summed row and a count that all
 * take one request type, so passing the same request makes the three describe the same filter.
 * Heavier queries carry @FeignHystrixProperty, which sets the Hystrix
 * execution.isolation.thread.timeoutInMilliseconds to 30000, a 30-second thread timeout. Methods
 * without it use whatever default is configured. Results come either in DubboResult or as bare
 * lists, maps and numbers.
 */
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
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqAppMediaAvgUvStatistics;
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

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 *
 * dubbo接口
 *
 */

@AdvancedFeignClient
public interface RemoteMediaActivitySlotStatisticsStatService {
    /**
     * 广告位 分钟数据汇总
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "30000")
    DubboResult<Integer> selectSlotDataCount(ReqSlotStatDataByPage req);

    /**
     * 广告位数据 天统计 汇总
     */
    DubboResult<Integer> selectSlotDailyDataCount(ReqSlotStatDailyByPage req);

    /**
     * 广告位 分钟数据
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "30000")
    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectSlotData(ReqSlotStatDataByPage req);

    /**
     * 过滤广告消耗，查询广告位id列表
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "30000")
    List<Long> selectSlotIdsByAdConsume(ReqSlotStatDataByPage req);

    /**
     * 广告位 分钟数据合计
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "30000")
    DubboResult<MeidaActivitySlotStatisticsDto> selectSumSlotData(ReqSlotStatDataByPage req);


    /**
     * 广告位 天数据
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "30000")
    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectSlotDailyData(ReqSlotStatDailyByPage req);

    /**
     * 修改广告位天数据
     */
    DubboResult<Integer> updateSlotDailyData(ReqUpdateSlotDailyData req);

    /**
     * 批量修改广告位天数据
     */
    DubboResult<Integer> batchUpdateSlotDailyData(List<ManualSlotDailyStatDto> slotDailyStatDtoList);

    /**
     * 批量查询一组广告位 对应 日期的统计数据
     */
    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectSlotDailyDataBySlotAndDate(List<ManualSlotDailyStatDto> keyList);

    /**
     * 应用的单个广告位 日志汇总
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "30000")
    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectAppData(ReqAppStatistics req);


    /**
     * 应用的单个广告位 日志汇总合计
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "30000")
    DubboResult<MeidaActivitySlotStatisticsDto> selectAppSumData(ReqAppStatistics req);

    /**
     * 应用的单个广告位 日志汇总个数
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "30000")
    DubboResult<Integer> selectAppDataCount(ReqAppStatistics req);


    /**
     * 应用的单个广告位 日统计个数
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "30000")
    DubboResult<Integer> selectAppDailyDataCount(ReqAppDailyStatistics req);


    /**
     * 单个应用 天统计的流量和消耗  */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "30000")
    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectAppDailyData(ReqAppDailyStatistics req);


    /**
     * 获取广告总消耗
     */
    Long queryConsumeByAppIds(List<Long> isvAppIds, Date startDate, Date endDate);


    /**
     * 应用的单个广告位 天统计获取组件引流的计数
     */
    DubboResult<Integer> selectAppSlotDailyCount(ReqAppSlotDailyStatistics req);

    /**
     * 应用的单个广告位 天日志汇总信息
     */
    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectAppSlotDailyData(ReqAppSlotDailyStatistics req);


    /**
     * 应用的单个广告位 日志汇总
     */
    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectAppSlotData(ReqAppSlotStatistics req);

    /**
     * 应用的单个广告位 日志汇总合计
     */
    DubboResult<MeidaActivitySlotStatisticsDto> selectAppSlotSumData(ReqAppSlotStatistics req);

    /**
     * 应用的单个广告位 分钟数据汇总
     */
    DubboResult<Integer> selectAppSlotDataCount(ReqAppSlotStatistics req);


    /**
     * 查询应用置换广告位统计
     */

    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "30000")
    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectChangeSlotTotalData(ReqAppStatistics req);

    /**
     * Summed row to go with selectChangeSlotTotalData for the same ReqAppStatistics. Each of the
     * two calls is bounded by its own 30000 ms timeout, so a caller that fetches the list and then
     * its total, one after the other, can wait up to 60 seconds in the worst case before both give
     * up. Passing a different request object to the two calls would make the total describe rows
     * other than those in the list.
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "30000")
    DubboResult<MeidaActivitySlotStatisticsDto> selectChangeSlotTotalSumData(ReqAppStatistics req);


    /**
     * 查询应用置换广告位日期统计*/

    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectChangeSlotDailyData(ReqAppDailyStatistics req);


    /**
     * 查询媒体投放中活动广告位的数量
     */
    DubboResult<Integer> selectActivityMediaSoltAmount(ReqActivitySlotDataByPage req);


    /**
     * 查询同一个活动下在线广告位的数量
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "30000")
    DubboResult<Integer> selectActivitySoltAmount(ReqActivitySlotDataByPage req);

    /**
     * Batch form of selectActivitySoltAmount. Instead of one Integer it returns a list of
     * ActivitySlotCountDto, and the list comes back bare rather than in DubboResult, so callers
     * get no result status and must handle failure through whatever the remote call itself raises.
     * It shares the 30-second timeout of the single-activity count, so one batch call gets the
     * same time budget as one single count.
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "30000")
    List<ActivitySlotCountDto> selectBatchActivitySoltAmount(ReqActivitySlotDataByPage req);
    /**
     * 查询同一个活动下此媒体在线广告位的数量
     */
    DubboResult<Integer> selectActivitySoltDailyAmount(ReqActivitySlotDataByPage req);


    /**
     * 查询某个活动所有媒体投放中广告位的数量
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "30000")
    DubboResult<Integer> selectActivityStatCount(ReqActivityStatDataByPage req);


    /**
     * 查询某个活动 所有媒体的投放情况
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "30000")
    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectActivityStatData(ReqActivityStatDataByPage req);


    /**
     * 查询某多个活动 所有媒体的投放情况
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "30000")
    List<MeidaActivitySlotStatisticsDto> selectActivityStatDataByActIds(ReqActivityStatDataByPage req);


    /**
     * 某个活动下 所有媒体的投放情况 合计
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "30000")
    DubboResult<MeidaActivitySlotStatisticsDto> selectActivityStatSumData(ReqActivityStatDataByPage req);


    /**
     * 查询某个媒体下， 所有活动的数据统计个数
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "30000")
    DubboResult<Integer> selectActAppStatCount(ReqActAppStatDataByPage req);


    /**
     * 查询某个媒体下 所有活动的分钟数据
     */
    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectActAppStatData(ReqActAppStatDataByPage req);


    /**
     * 查询某个媒体下 所有活动的分钟数据 合计
     */
    DubboResult<MeidaActivitySlotStatisticsDto> selectActAppStatSumData(ReqActAppStatDataByPage req);


    /**
     * 查询某个媒体下某活动的每一天的天数据统计
     */
    DubboResult<Integer> selectActAppStatDailyCount(ReqActAppStatDailyByPage req);


    /**
     * 查询某个媒体下某活动 每一天的数据 天统计
     */
    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectActAppStatDailyData(ReqActAppStatDailyByPage req);


    /**
     * 分页查询媒体及活动下的广告位分钟数据
     */
    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectActivityMediaSoltDataByPage(ReqActivitySlotDataByPage req);


    /**
     * 查询媒体及活动下的广告位分钟数据合计
     */
    DubboResult<MeidaActivitySlotStatisticsDto> selectActivityMediaSoltSumData(ReqActivitySlotDataByPage req);


    /**
     * 分页查询活动下多个媒体在线情况
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "30000")
    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectActivitySoltDataByPage(ReqActivitySlotDataByPage req);


    /**
     * 查询活动下多个媒体在线情况合计
     */
    DubboResult<MeidaActivitySlotStatisticsDto> selectActivitySoltSumData(ReqActivitySlotDataByPage req);


    /**
     * @param req 分页查询 广告位天数据
     */
    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectActivitySoltDailyByPage(ReqActivitySlotDataByPage req);


    /**
     * Reads one slot daily statistics row by its own id, as a single DTO rather than a list. This
     * is the same daily slot data that updateSlotDailyData and batchUpdateSlotDailyData change, so
     * a caller can read a row back by id after an update. It has no timeout override, so the
     * default timeout applies.
     */
    DubboResult<MeidaActivitySlotStatisticsDto> selectSlotDailyDataById(Long mediaSlotDateId);


    /**
     * 根据广告位查询活动在线信息，分页
     */
    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectSlotActByPage(ReqActivitySlotDataByPage reqActivitySlotDataByPage);


    /**
     * 根据广告位查询活动在线信息，分页合计
     */
    DubboResult<MeidaActivitySlotStatisticsDto> selectSlotActTotal(ReqActivitySlotDataByPage req);


    /**
     * 根据广告位查询活动在线信息，个数
     */
    DubboResult<Integer> selectSlotActAmount(ReqActivitySlotDataByPage req);


    /**
     * 查询活动统计的记录数
     */
    DubboResult<Integer> selectActivityDailyAmount(ReqActDailyStatDataByPage req);

    /**
     * 根据活动id列表等信息,查询媒体广告位下活动天数据的分组信息
     */
    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectActivityDailyData(ReqActDailyStatDataByPage req);

    /**
     * 获取应用的媒体CVR
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "30000")
     List<StatisticsCvrDto> selectAppStatisticsCvrDto(StatisticsCvrRsp cvrRsp);

    /**
     * 获取应用的媒体日期CVR
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "30000")
    List<StatisticsDateCvrDto> selectAppDateStatisticsCvrDto(StatisticsDateCvrRsp cvrRsp);

    /**
     * 获取广告位的媒体CVR
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "30000")
    List<StatisticsCvrDto> selectSlotStatisticsCvrDto(StatisticsCvrRsp rsp);

    /**
     * 获取广告位的媒体日期CVR
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "30000")
     List<StatisticsDateCvrDto> selectSlotDateStatisticsCvrDto(StatisticsDateCvrRsp cvrRsp);



    /**
     * 根据活动idList查询广告位标签相关
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "30000")
    List<SlotTypeActivityGreaterDto> selectRecommendSlotTagByActIds(RecommendSlotTagParam recommendSlotTagParam);

    //广告位素材数据汇总查询接口
    List<MaterialDataDTO> listSlotMaterialData(ReqSlotMaterialData req);

    //广告位素材数据汇总查询接口
    int countSlotMaterialData(ReqSlotMaterialData req);

    //广告位素材日数据汇总查询接口
    List<MaterialDataDTO> listSlotMaterialDayData(ReqSlotMaterialData req);

    //广告位素材日数据汇总查询接口
    int countSlotMaterialDayData(ReqSlotMaterialData req);


    // 查询某个天媒体在线广告位的平均uv
    List<AppSlotAvgUvDto> selectAvgMediaUvByDate(ReqMediaAvgUvStatistics req);

    // 查询某个天媒体在线广告位的平均uv
    List<AppSlotAvgUvDto> selectAvgMediaUvByDateAndAppIds(ReqAppMediaAvgUvStatistics req);

    /**
     * 查询新增消耗应用列表
     */
    Map<Long, Long> selectAppAddedConsume(ReqAppDayBillByPage req);


    /**
     * 查询新增消耗广告位列表
     */
    Map<Long, Long> selectSlotAddedConsume(ReqAppDayBillByPage req);

    /**
     * Variant of selectSlotAddedConsume that takes the same ReqAppDayBillByPage but keys its map
     * by String instead of Long. The values stay Long in both forms, so a caller switching between
     * the two must change only how it looks entries up. Reading this map with Long keys would find
     * nothing.
     */
    Map<String,Long> selectSlotAddedConsumeByCurDate(ReqAppDayBillByPage req);

    /**
     * App-level counterpart of selectSlotAddedConsumeByCurDate, with the same String keys and Long
     * values. It mirrors how selectAppAddedConsume pairs with selectSlotAddedConsume. Both take
     * one ReqAppDayBillByPage, so app and slot figures line up when they are given the same
     * request.
     */
    Map<String,Long>selectAppAddedConsumeByCurDate(ReqAppDayBillByPage req);

    /**
     * 查询没有广告消耗的应用
     */
    List<Long> listNoAdConsumeByDays(int startDay, int endDay);


    /**
     * 查询广告位是否具备广告位消耗
     */
    List<MeidaActivitySlotStatisticsDto> listAdConsumeByMediaIds(ReqAppDayBillByPage req);


    /**
     * Fetches one slot's statistics row for one date and returns it bare rather than in
     * DubboResult. The date is a Date here, whereas several other day-based queries in this
     * interface carry their dates inside request objects or as strings. It has no timeout
     * override, so the default applies.
     */
    MeidaActivitySlotStatisticsDto selectBySlotIdAndCurDate(Long slotId, Date date);
    
}
