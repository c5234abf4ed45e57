/*
 * Declares the remote reporting queries over media, activity and slot statistics, grouped by the
 * dimension the data is broken down by: slot, app, app and slot, change slot, activity and slot,
 * activity, activity and app, and per-day variants of these. Most groups come as a set that shares
 * one request type: a count call for the total rows, a page call for the rows themselves and a sum
 * call for the totals row, so one request object can drive all three parts of a paged report.
 * Row-level figures come back as MeidaActivitySlotStatisticsDto, while the Cvr queries at the end
 * use their own DTOs. A FeignHystrixProperty annotation raises the Hystrix execution timeout to
 * 30000 milliseconds (30 seconds) for that one call only, and unannotated calls keep the client's
 * default.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.boot.netflix.feign.hystrix.FeignHystrixProperty;
import cn.com.talrevex.tuia.ssp.center.api.dto.ActivitySlotCountDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ManualSlotDailyStatDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.MeidaActivitySlotStatisticsDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqActAppStatDailyByPage;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqActAppStatDataByPage;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqActDailyStatDataByPage;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqActivitySlotDataByPage;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqActivityStatDataByPage;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqAppDailyStatistics;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqAppSlotDailyStatistics;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqAppSlotStatistics;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqAppStatistics;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqSlotStatDailyByPage;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqSlotStatDataByPage;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqUpdateSlotDailyData;
import cn.com.talrevex.tuia.ssp.center.api.dto.mediaapp.StatisticsCvrDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.mediaapp.StatisticsCvrRsp;
import cn.com.talrevex.tuia.ssp.center.api.dto.mediaapp.StatisticsDateCvrDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.mediaapp.StatisticsDateCvrRsp;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

@AdvancedFeignClient
public interface RemoteMediaActivitySlotStatisticsStatService {

    /**
     * Count call for the slot report; it takes the same ReqSlotStatDataByPage as selectSlotData
     * and selectSumSlotData, so one request object serves the count, the page and the totals.
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "30000")
    DubboResult<Integer> selectSlotDataCount(ReqSlotStatDataByPage req);
    /**
     * Per-day slot count; unlike selectSlotDailyData, which shares its request type, it has no
     * raised timeout and runs under the default.
     */
    DubboResult<Integer> selectSlotDailyDataCount(ReqSlotStatDailyByPage request);

    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "30000")
    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectSlotData(ReqSlotStatDataByPage request);
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "30000")
    DubboResult<MeidaActivitySlotStatisticsDto> selectSumSlotData(ReqSlotStatDataByPage request);
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "30000")
    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectSlotDailyData(ReqSlotStatDailyByPage request);

    /**
     * Writes one slot's daily figures. The batch form below takes a list of
     * ManualSlotDailyStatDto, and selectSlotDailyDataBySlotAndDate takes the same list shape, so a
     * caller can read the current rows before sending the batch update.
     */
    DubboResult<Integer> updateSlotDailyData(ReqUpdateSlotDailyData request);
    DubboResult<Integer> batchUpdateSlotDailyData(List<ManualSlotDailyStatDto> manualStatList);

    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectSlotDailyDataBySlotAndDate(
            List<ManualSlotDailyStatDto> manualStatList);

    /**
     * The app report follows the count, page and sum pattern on ReqAppStatistics. All three calls
     * raise the timeout, as do the daily count and page calls on ReqAppDailyStatistics.
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "30000")
    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectAppData(ReqAppStatistics reqAppStatistics);

    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "30000")
    DubboResult<MeidaActivitySlotStatisticsDto> selectAppSumData(ReqAppStatistics request);

    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "30000")
    DubboResult<Integer> selectAppDataCount(ReqAppStatistics reqAppStatistics);
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "30000")
    DubboResult<Integer> selectAppDailyDataCount(ReqAppDailyStatistics request);
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "30000")
    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectAppDailyData(ReqAppDailyStatistics request);
    /**
     * The app-and-slot group keeps the same count, page and sum pattern, but all five of its calls
     * run under the default timeout.
     */
    DubboResult<Integer> selectAppSlotDailyCount(ReqAppSlotDailyStatistics request);
    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectAppSlotDailyData(ReqAppSlotDailyStatistics request);
    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectAppSlotData(ReqAppSlotStatistics request);
    DubboResult<MeidaActivitySlotStatisticsDto> selectAppSlotSumData(ReqAppSlotStatistics request);

    DubboResult<Integer> selectAppSlotDataCount(ReqAppSlotStatistics reqAppStatistics);

    /**
     * Change-slot totals reuse the app report's ReqAppStatistics, and the daily form reuses
     * ReqAppDailyStatistics. Only the total and sum calls raise the timeout.
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "30000")
    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectChangeSlotTotalData(ReqAppStatistics reqAppStatistics);

    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "30000")
    DubboResult<MeidaActivitySlotStatisticsDto> selectChangeSlotTotalSumData(ReqAppStatistics reqAppStatistics);

    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectChangeSlotDailyData(ReqAppDailyStatistics reqAppDailyStatistics);

    /**
     * selectActivityMediaSoltAmount, selectActivitySoltAmount and selectActivitySoltDailyAmount
     * all take ReqActivitySlotDataByPage and return a single Integer count.
     */
    DubboResult<Integer> selectActivityMediaSoltAmount(ReqActivitySlotDataByPage request);

    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "30000")
    DubboResult<Integer> selectActivitySoltAmount(ReqActivitySlotDataByPage request);

    /**
     * Batch form of the slot count: it returns a bare list of ActivitySlotCountDto, each pairing
     * an activityId with a slotCount and days, with no DubboResult wrapper to carry a status.
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "30000")
    List<ActivitySlotCountDto> selectBatchActivitySoltAmount(ReqActivitySlotDataByPage request);

    DubboResult<Integer> selectActivitySoltDailyAmount(ReqActivitySlotDataByPage request);
    /**
     * The activity statistics group takes ReqActivityStatDataByPage for count, page and sum, and
     * every call in it raises the timeout.
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "30000")
    DubboResult<Integer> selectActivityStatCount(ReqActivityStatDataByPage request);
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "30000")
    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectActivityStatData(ReqActivityStatDataByPage request);

    /**
     * Uses the same request type as selectActivityStatData but returns the rows as a bare list
     * instead of inside DubboResult.
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "30000")
    List<MeidaActivitySlotStatisticsDto> selectActivityStatDataByActIds(ReqActivityStatDataByPage request);
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "30000")
    DubboResult<MeidaActivitySlotStatisticsDto> selectActivityStatSumData(ReqActivityStatDataByPage request);

    /**
     * Activity-and-app group: the count call raises the timeout, while its page, sum and the two
     * daily calls on ReqActAppStatDailyByPage keep the default.
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "30000")
    DubboResult<Integer> selectActAppStatCount(ReqActAppStatDataByPage request);
    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectActAppStatData(ReqActAppStatDataByPage request);
    DubboResult<MeidaActivitySlotStatisticsDto> selectActAppStatSumData(ReqActAppStatDataByPage request);

    DubboResult<Integer> selectActAppStatDailyCount(ReqActAppStatDailyByPage request);
    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectActAppStatDailyData(ReqActAppStatDailyByPage request);


    /**
     * Media-and-slot page and totals for an activity share ReqActivitySlotDataByPage with
     * selectActivityMediaSoltAmount above, so that one request can supply the count as well.
     */
    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectActivityMediaSoltDataByPage(ReqActivitySlotDataByPage request);
    DubboResult<MeidaActivitySlotStatisticsDto> selectActivityMediaSoltSumData(ReqActivitySlotDataByPage request);

    /**
     * Activity-slot page, sum and daily page also reuse ReqActivitySlotDataByPage. Only the page
     * call raises the timeout.
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "30000")
    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectActivitySoltDataByPage(ReqActivitySlotDataByPage request);
    DubboResult<MeidaActivitySlotStatisticsDto> selectActivitySoltSumData(ReqActivitySlotDataByPage request);
    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectActivitySoltDailyByPage(ReqActivitySlotDataByPage request);

    /**
     * Fetches a single daily row by its id instead of by a filter object.
     */
    DubboResult<MeidaActivitySlotStatisticsDto> selectSlotDailyDataById(Long slotdailyId);

    /**
     * Slot-to-activity group: page, total and amount calls all take ReqActivitySlotDataByPage and
     * run under the default timeout.
     */
    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectSlotActByPage(ReqActivitySlotDataByPage request);
    DubboResult<MeidaActivitySlotStatisticsDto> selectSlotActTotal(ReqActivitySlotDataByPage request);
    DubboResult<Integer> selectSlotActAmount(ReqActivitySlotDataByPage request);

    /**
     * Activity daily data comes only as a count and a page on ReqActDailyStatDataByPage, with no
     * sum call.
     */
    DubboResult<Integer> selectActivityDailyAmount(ReqActDailyStatDataByPage request);
    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectActivityDailyData(ReqActDailyStatDataByPage request);

    /**
     * Four Cvr queries follow: app and slot, each overall and per date. Each returns a bare list
     * and raises the timeout.
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "30000")
    List<StatisticsCvrDto> selectAppStatisticsCvrDto(StatisticsCvrRsp statisticsCvrRsp);

    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "30000")
    List<StatisticsDateCvrDto> selectAppDateStatisticsCvrDto(StatisticsDateCvrRsp statisticsDateCvrRsp);

    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "30000")
    List<StatisticsCvrDto> selectSlotStatisticsCvrDto(StatisticsCvrRsp statisticsCvrRsp);

    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "30000")
    List<StatisticsDateCvrDto> selectSlotDateStatisticsCvrDto(StatisticsDateCvrRsp statisticsDateCvrRsp);

}
