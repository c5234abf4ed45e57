/*
 * Declares a remote statistics client whose methods take a request object and return an integer
 * count, a list of rows, or a single summed row. Most results are wrapped in DubboResult, but a
 * few return a bare list, int or map. Several request types are each shared by a count method, a
 * list method and often a summed-row method, so one request object can drive all of those calls.
 * Only some methods raise the Hystrix thread timeout to 30000 ms; the rest run under the client's
 * default timeout.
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
 * Every filter except the id lookup travels inside a request object, so adding a criterion means
 * changing that request type rather than these signatures.
 */
@AdvancedFeignClient
public interface RemoteMediaActivitySlotStatisticsStatService {
    /**
     * Sets the Hystrix thread-isolation timeout for this call to 30000 ms, which is 30 seconds.
     * The same annotation is repeated on each call below that carries it. Removing it drops the
     * call back to whatever default timeout the client is configured with.
     */
    @FeignHystrixProperty(
            name = "execution.isolation.thread.timeoutInMilliseconds",
            value = "30000"
    )
    DubboResult<Integer> selectSlotDataCount(ReqSlotStatDataByPage param);

    /**
     * Unlike selectSlotDataCount, this has no timeout override, so the daily count runs under the
     * default timeout. It takes the same ReqSlotStatDailyByPage request as selectSlotDailyData.
     */
    DubboResult<Integer> selectSlotDailyDataCount(ReqSlotStatDailyByPage param);

    /**
     * Returns the page of rows for the same ReqSlotStatDataByPage that selectSlotDataCount counts.
     * Building both calls from one request object keeps the count and the page consistent.
     */
    @FeignHystrixProperty(
            name = "execution.isolation.thread.timeoutInMilliseconds",
            value = "30000"
    )
    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectSlotData(ReqSlotStatDataByPage param);

    /**
     * Returns a single totals row for the same request. It uses the row type of selectSlotData, so
     * totals and page rows share one shape.
     */
    @FeignHystrixProperty(
            name = "execution.isolation.thread.timeoutInMilliseconds",
            value = "30000"
    )
    DubboResult<MeidaActivitySlotStatisticsDto> selectSumSlotData(ReqSlotStatDataByPage param);

    @FeignHystrixProperty(
            name = "execution.isolation.thread.timeoutInMilliseconds",
            value = "30000"
    )
    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectSlotDailyData(ReqSlotStatDailyByPage param);

    /**
     * Writes from one ReqUpdateSlotDailyData and returns a wrapped Integer.
     * batchUpdateSlotDailyData takes a list of ManualSlotDailyStatDto instead.
     */
    DubboResult<Integer> updateSlotDailyData(ReqUpdateSlotDailyData reqUpdateSlotDailyData);

    DubboResult<Integer> batchUpdateSlotDailyData(List<ManualSlotDailyStatDto> reqUpdateSlotDailyDataList);

    /**
     * Takes the same ManualSlotDailyStatDto list type as batchUpdateSlotDailyData, so the rows to
     * be written can be read back with the identical list.
     */
    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectSlotDailyDataBySlotAndDate(List<ManualSlotDailyStatDto> reqSlotDaily);

    @FeignHystrixProperty(
            name = "execution.isolation.thread.timeoutInMilliseconds",
            value = "30000"
    )
    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectAppData(ReqAppStatistics param);

    @FeignHystrixProperty(
            name = "execution.isolation.thread.timeoutInMilliseconds",
            value = "30000"
    )
    DubboResult<MeidaActivitySlotStatisticsDto> selectAppSumData(ReqAppStatistics param);

    @FeignHystrixProperty(
            name = "execution.isolation.thread.timeoutInMilliseconds",
            value = "30000"
    )
    DubboResult<Integer> selectAppDataCount(ReqAppStatistics param);

    @FeignHystrixProperty(
            name = "execution.isolation.thread.timeoutInMilliseconds",
            value = "30000"
    )
    DubboResult<Integer> selectAppDailyDataCount(ReqAppDailyStatistics param);

    @FeignHystrixProperty(
            name = "execution.isolation.thread.timeoutInMilliseconds",
            value = "30000"
    )
    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectAppDailyData(ReqAppDailyStatistics param);

    /**
     * ReqAppSlotDailyStatistics pairs a count with daily rows, and neither method has a timeout
     * override.
     */
    DubboResult<Integer> selectAppSlotDailyCount(ReqAppSlotDailyStatistics param);

    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectAppSlotDailyData(ReqAppSlotDailyStatistics param);

    /**
     * ReqAppSlotStatistics drives a list, a sum and a count here. This is the same pattern as the
     * slot and app queries above, but without any timeout override.
     */
    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectAppSlotData(ReqAppSlotStatistics param);

    DubboResult<MeidaActivitySlotStatisticsDto> selectAppSlotSumData(ReqAppSlotStatistics param);

    DubboResult<Integer> selectAppSlotDataCount(ReqAppSlotStatistics param);

    /**
     * Takes ReqAppStatistics like selectAppData. selectChangeSlotTotalSumData gives the matching
     * totals row. The daily variant, selectChangeSlotDailyData, takes ReqAppDailyStatistics and
     * has no override.
     */
    @FeignHystrixProperty(
            name = "execution.isolation.thread.timeoutInMilliseconds",
            value = "30000"
    )
    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectChangeSlotTotalData(ReqAppStatistics param);

    @FeignHystrixProperty(
            name = "execution.isolation.thread.timeoutInMilliseconds",
            value = "30000"
    )
    DubboResult<MeidaActivitySlotStatisticsDto> selectChangeSlotTotalSumData(ReqAppStatistics param);

    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectChangeSlotDailyData(ReqAppDailyStatistics param);

    /**
     * ReqActivitySlotDataByPage is the most widely shared request type. The amount, batch amount,
     * daily amount, page, sum and daily page methods all take it, as do the three slot-activity
     * methods.
     */
    DubboResult<Integer> selectActivityMediaSoltAmount(ReqActivitySlotDataByPage param);

    @FeignHystrixProperty(
            name = "execution.isolation.thread.timeoutInMilliseconds",
            value = "30000"
    )
    DubboResult<Integer> selectActivitySoltAmount(ReqActivitySlotDataByPage param);

    /**
     * Returns a bare list of ActivitySlotCountDto rather than a DubboResult, so the caller reads
     * the list without unwrapping it.
     */
    @FeignHystrixProperty(
            name = "execution.isolation.thread.timeoutInMilliseconds",
            value = "30000"
    )
    List<ActivitySlotCountDto> selectBatchActivitySoltAmount(ReqActivitySlotDataByPage param);

    DubboResult<Integer> selectActivitySoltDailyAmount(ReqActivitySlotDataByPage param);

    @FeignHystrixProperty(
            name = "execution.isolation.thread.timeoutInMilliseconds",
            value = "30000"
    )
    DubboResult<Integer> selectActivityStatCount(ReqActivityStatDataByPage param);

    @FeignHystrixProperty(
            name = "execution.isolation.thread.timeoutInMilliseconds",
            value = "30000"
    )
    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectActivityStatData(ReqActivityStatDataByPage param);

    /**
     * Like selectBatchActivitySoltAmount, this returns a bare list. The other methods that take
     * ReqActivityStatDataByPage are wrapped in DubboResult.
     */
    @FeignHystrixProperty(
            name = "execution.isolation.thread.timeoutInMilliseconds",
            value = "30000"
    )
    List<MeidaActivitySlotStatisticsDto> selectActivityStatDataByActIds(ReqActivityStatDataByPage param);

    @FeignHystrixProperty(
            name = "execution.isolation.thread.timeoutInMilliseconds",
            value = "30000"
    )
    DubboResult<MeidaActivitySlotStatisticsDto> selectActivityStatSumData(ReqActivityStatDataByPage param);

    @FeignHystrixProperty(
            name = "execution.isolation.thread.timeoutInMilliseconds",
            value = "30000"
    )
    DubboResult<Integer> selectActAppStatCount(ReqActAppStatDataByPage param);

    /**
     * The list and sum methods for ReqActAppStatDataByPage have no timeout override, unlike their
     * count method.
     */
    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectActAppStatData(ReqActAppStatDataByPage param);

    DubboResult<MeidaActivitySlotStatisticsDto> selectActAppStatSumData(ReqActAppStatDataByPage param);

    DubboResult<Integer> selectActAppStatDailyCount(ReqActAppStatDailyByPage param);

    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectActAppStatDailyData(ReqActAppStatDailyByPage param);

    /**
     * The media-slot page and sum methods have no timeout override, unlike
     * selectActivitySoltDataByPage below, which takes the same request.
     */
    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectActivityMediaSoltDataByPage(ReqActivitySlotDataByPage param);

    DubboResult<MeidaActivitySlotStatisticsDto> selectActivityMediaSoltSumData(ReqActivitySlotDataByPage param);

    @FeignHystrixProperty(
            name = "execution.isolation.thread.timeoutInMilliseconds",
            value = "30000"
    )
    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectActivitySoltDataByPage(ReqActivitySlotDataByPage param);

    DubboResult<MeidaActivitySlotStatisticsDto> selectActivitySoltSumData(ReqActivitySlotDataByPage param);

    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectActivitySoltDailyByPage(ReqActivitySlotDataByPage param);

    /**
     * This is the only lookup keyed by a single Long id instead of a request object.
     */
    DubboResult<MeidaActivitySlotStatisticsDto> selectSlotDailyDataById(Long id);

    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectSlotActByPage(ReqActivitySlotDataByPage param);

    DubboResult<MeidaActivitySlotStatisticsDto> selectSlotActTotal(ReqActivitySlotDataByPage param);

    DubboResult<Integer> selectSlotActAmount(ReqActivitySlotDataByPage param);

    /**
     * ReqActDailyStatDataByPage pairs an amount with daily rows, and neither method has a timeout
     * override.
     */
    DubboResult<Integer> selectActivityDailyAmount(ReqActDailyStatDataByPage param);

    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectActivityDailyData(ReqActDailyStatDataByPage param);

    /**
     * The four CVR queries split into app and slot variants. Each scope has one variant taking
     * StatisticsCvrRsp and one dated variant taking StatisticsDateCvrRsp. Every one returns a bare
     * list and runs under the 30000 ms timeout.
     */
    @FeignHystrixProperty(
            name = "execution.isolation.thread.timeoutInMilliseconds",
            value = "30000"
    )
    List<StatisticsCvrDto> selectAppStatisticsCvrDto(StatisticsCvrRsp param);

    @FeignHystrixProperty(
            name = "execution.isolation.thread.timeoutInMilliseconds",
            value = "30000"
    )
    List<StatisticsDateCvrDto> selectAppDateStatisticsCvrDto(StatisticsDateCvrRsp param);

    @FeignHystrixProperty(
            name = "execution.isolation.thread.timeoutInMilliseconds",
            value = "30000"
    )
    List<StatisticsCvrDto> selectSlotStatisticsCvrDto(StatisticsCvrRsp param);

    @FeignHystrixProperty(
            name = "execution.isolation.thread.timeoutInMilliseconds",
            value = "30000"
    )
    List<StatisticsDateCvrDto> selectSlotDateStatisticsCvrDto(StatisticsDateCvrRsp param);

    /**
     * Returns bare SlotTypeActivityGreaterDto rows for a RecommendSlotTagParam under the 30000 ms
     * timeout.
     */
    @FeignHystrixProperty(
            name = "execution.isolation.thread.timeoutInMilliseconds",
            value = "30000"
    )
    List<SlotTypeActivityGreaterDto> selectRecommendSlotTagByActIds(RecommendSlotTagParam param);

    /**
     * This list and count pair share ReqSlotMaterialData and return a bare List and a primitive
     * int. The day-level pair below reuses the same request type.
     */
    List<MaterialDataDTO> listSlotMaterialData(ReqSlotMaterialData param);

    int countSlotMaterialData(ReqSlotMaterialData param);


    /**
     * 媒体点位物料维度的按天分页统计数据
     */
    List<MaterialDataDTO> listSlotMaterialDayData(ReqSlotMaterialData param);

    /**
     * 媒体点位物料维度的按天统计
     */
    int countSlotMaterialDayData(ReqSlotMaterialData param);

    /**
     * Returns AppSlotAvgUvDto rows for a ReqMediaAvgUvStatistics request, with no wrapper and no
     * timeout override.
     */
    List<AppSlotAvgUvDto> selectAvgMediaUvByDate(ReqMediaAvgUvStatistics param);

    /**
     * Both consume queries take ReqAppDayBillByPage and return Map<Long,Long>. Because
     * selectSlotAddedConsume has the identical signature, swapping one call for the other still
     * compiles.
     */
    Map<Long,Long> selectAppAddedConsume(ReqAppDayBillByPage param);

    Map<Long,Long> selectSlotAddedConsume(ReqAppDayBillByPage param);
}
