/*
 * Declares a Feign client, marked @AdvancedFeignClient, for report statistics, sorted by the
 * divider comments into groups. Every method returns its result inside DubboResult. Most groups
 * pair a count method with a list method, and often a sum method, that all take the same request
 * type, so a caller can build one request and reuse it for the total, the page and the summary
 * row. Methods marked @FeignHystrixProperty get a Hystrix thread timeout of 10000 ms (10 s). The
 * rest use whatever timeout the client is otherwise configured with.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.boot.netflix.feign.hystrix.FeignHystrixProperty;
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
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * 报表相关
 */
@AdvancedFeignClient
public interface RemoteMediaActivitySlotStatisticsStatService {

    //=================自建广告位⬇️==================//
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "10000")
    DubboResult<Integer> selectSlotDataCount(ReqSlotStatDataByPage req);

    /**
     * Has no timeout override, unlike selectSlotDataCount above, although its paired list call
     * selectSlotDailyData has one. Both take ReqSlotStatDailyByPage, so one request object serves
     * the count and the page.
     */
    DubboResult<Integer> selectSlotDailyDataCount(ReqSlotStatDailyByPage req);

    /**
     * Takes the same ReqSlotStatDataByPage as selectSlotDataCount and selectSumSlotData, so
     * passing one request to all three builds the page, the total and the summary row from a
     * single filter.
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "10000")
    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectSlotData(ReqSlotStatDataByPage req);

    /**
     * Returns one DTO rather than a list, and has the same 10 s timeout as the list call.
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "10000")
    DubboResult<MeidaActivitySlotStatisticsDto> selectSumSlotData(ReqSlotStatDataByPage req);

    /**
     * Daily rows for the same ReqSlotStatDailyByPage that selectSlotDailyDataCount counts.
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "10000")
    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectSlotDailyData(ReqSlotStatDailyByPage req);

    /**
     * Writes from a single ReqUpdateSlotDailyData; the batch call below takes
     * ManualSlotDailyStatDto items instead.
     */
    DubboResult<Integer> updateSlotDailyData(ReqUpdateSlotDailyData reqUpdateSlotDailyData);

    /**
     * Takes the same List<ManualSlotDailyStatDto> as selectSlotDailyDataBySlotAndDate, so one list
     * can be used both to read rows and to write them.
     */
    DubboResult<Integer> batchUpdateSlotDailyData(List<ManualSlotDailyStatDto> manualSlotDailyStatList);

    /**
     * Its input is a list of ManualSlotDailyStatDto rather than a paged request DTO, matching the
     * batch update's input.
     */
    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectSlotDailyDataBySlotAndDate(List<ManualSlotDailyStatDto> manualSlotDailyStatList);
    //=================自建广告位⬆️==================//

    //=================管理员管理的媒体维度联调数据⬇️==================//
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "10000")
    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectAppData(ReqAppStatistics req);

    /**
     * Has no timeout override, unlike selectAppData, even though both take ReqAppStatistics.
     */
    DubboResult<MeidaActivitySlotStatisticsDto> selectAppSumData(ReqAppStatistics req);

    /**
     * Counts for the same ReqAppStatistics, so a caller can page the selectAppData list.
     */
    DubboResult<Integer> selectAppDataCount(ReqAppStatistics req);

    /**
     * Pairs with selectAppDailyData through ReqAppDailyStatistics; of the two, only the list call
     * has the 10 s timeout.
     */
    DubboResult<Integer> selectAppDailyDataCount(ReqAppDailyStatistics req);

    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "10000")
    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectAppDailyData(ReqAppDailyStatistics req);
    //=================管理员管理的媒体维度联调数据⬆️==================//

    //=================双向联调媒体广告位维度数据⬇️==================//
    DubboResult<Integer> selectAppSlotDailyCount(ReqAppSlotDailyStatistics req);

    /**
     * No method in this group sets a timeout override, so all of them rely on the client default.
     */
    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectAppSlotDailyData(ReqAppSlotDailyStatistics req);

    /**
     * ReqAppSlotStatistics is shared by this list, the sum and the count below it;
     * selectAppSlotDailyCount and selectAppSlotDailyData above share ReqAppSlotDailyStatistics.
     */
    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectAppSlotData(ReqAppSlotStatistics req);

    DubboResult<MeidaActivitySlotStatisticsDto> selectAppSlotSumData(ReqAppSlotStatistics req);

    DubboResult<Integer> selectAppSlotDataCount(ReqAppSlotStatistics req);
    //=================双向联调媒体广告位维度数据⬆️==================//

    //=================换量广告位消耗数据⬇️==================//
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "10000")
    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectChangeSlotTotalData(ReqAppStatistics req);

    /**
     * Reuses ReqAppStatistics from the media group above, so one request shape drives both the
     * media totals and this group. Like selectChangeSlotTotalData, it has the 10 s timeout.
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "10000")
    DubboResult<MeidaActivitySlotStatisticsDto> selectChangeSlotTotalSumData(ReqAppStatistics req);

    /**
     * Takes ReqAppDailyStatistics and, unlike the two total calls, has no timeout override.
     */
    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectChangeSlotDailyData(ReqAppDailyStatistics req);
    //=================换量广告位消耗数据⬆️==================//

    //=================（长效+一天的广告主）媒体广告位维度联调数据⬇️==================//
    DubboResult<Integer> selectActivityMediaSoltAmount(ReqActivitySlotDataByPage req);

    /**
     * Every count and page in this group takes ReqActivitySlotDataByPage.
     * RemoteSlotActivityDailyStatisticsService accepts the same type, so one request can be sent
     * to either client.
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "10000")
    DubboResult<Integer> selectActivitySoltAmount(ReqActivitySlotDataByPage req);

    /**
     * 非长效选择近一天走近三天的数据
     * @param req
     * @return
     */
    DubboResult<Integer> selectActivitySoltDailyAmount(ReqActivitySlotDataByPage req);

    /**
     * ReqActivityStatDataByPage drives this count and the list and sum after it; all three have
     * the 10 s timeout.
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "10000")
    DubboResult<Integer> selectActivityStatCount(ReqActivityStatDataByPage req);

    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "10000")
    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectActivityStatData(ReqActivityStatDataByPage req);

    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "10000")
    DubboResult<MeidaActivitySlotStatisticsDto> selectActivityStatSumData(ReqActivityStatDataByPage req);

    /**
     * Of the three calls sharing ReqActAppStatDataByPage, only this count has the timeout
     * override; the list and sum after it use the default.
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "10000")
    DubboResult<Integer> selectActAppStatCount(ReqActAppStatDataByPage req);

    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectActAppStatData(ReqActAppStatDataByPage req);

    DubboResult<MeidaActivitySlotStatisticsDto> selectActAppStatSumData(ReqActAppStatDataByPage req);

    /**
     * Count and list for ReqActAppStatDailyByPage; neither has a timeout override.
     */
    DubboResult<Integer> selectActAppStatDailyCount(ReqActAppStatDailyByPage req);

    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectActAppStatDailyData(ReqActAppStatDailyByPage req);

    /**
     * Page and sum that share ReqActivitySlotDataByPage with selectActivityMediaSoltAmount; none
     * of the three sets a timeout.
     */
    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectActivityMediaSoltDataByPage(ReqActivitySlotDataByPage req);

    DubboResult<MeidaActivitySlotStatisticsDto> selectActivityMediaSoltSumData(ReqActivitySlotDataByPage req);

    /**
     * Among the Solt calls, only this list and the selectActivitySoltAmount count have the 10 s
     * timeout; the sum and the daily calls do not.
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "10000")
    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectActivitySoltDataByPage(ReqActivitySlotDataByPage req);

    DubboResult<MeidaActivitySlotStatisticsDto> selectActivitySoltSumData(ReqActivitySlotDataByPage req);

    /**
     * Daily page whose total comes from selectActivitySoltDailyAmount, called with the same
     * request.
     */
    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectActivitySoltDailyByPage(ReqActivitySlotDataByPage req);
    //=================（长效+一天的广告主）媒体广告位维度联调数据⬆️==================//

    DubboResult<MeidaActivitySlotStatisticsDto> selectSlotDailyDataById(Long id);

    //=================（三天以上的广告主）广告位维度联调数据⬇️==================//
    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectSlotActByPage(ReqActivitySlotDataByPage req);

    /**
     * selectSlotActByPage, this total and the count below all take ReqActivitySlotDataByPage, the
     * type the Solt and MediaSolt calls also use.
     */
    DubboResult<MeidaActivitySlotStatisticsDto> selectSlotActTotal(ReqActivitySlotDataByPage req);

    DubboResult<Integer> selectSlotActAmount(ReqActivitySlotDataByPage req);
    //=================（三天以上的广告主）广告位维度联调数据⬆️==================//



    //=================（长效广告主）每日维度联调数据⬇️==================//
    DubboResult<Integer> selectActivityDailyAmount(ReqActDailyStatDataByPage req);

    /**
     * Paired with selectActivityDailyAmount through ReqActDailyStatDataByPage; neither has a
     * timeout override.
     */
    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectActivityDailyData(ReqActDailyStatDataByPage req);
    //=================（长效广告主）每日维度联调数据⬆️==================//
}
