/*
 * Declares a remote client for reporting statistics on media apps, ad slots, activities and
 * materials, both over a whole period and broken down by day. Most query families come as a trio
 * of a row count, a page of MeidaActivitySlotStatisticsDto rows and one summed row, and all three
 * take the same request object, so one filter can drive the total, the page and the totals row.
 * Heavier queries carry a Hystrix thread timeout of 30000 ms (30 s), and unannotated methods keep
 * the client's default. Results are either wrapped in DubboResult or returned bare, so each call
 * must be unwrapped according to its own signature.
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
 * Marks the interface as a remote client, so each method call goes over the network to the
 * statistics service rather than to a local bean; timeouts and remote failures surface at the call
 * site.
 */
@AdvancedFeignClient()
public interface RemoteMediaActivitySlotStatisticsStatService {

    // 查询媒体广告位总数据条数
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds",value = "30000")
    DubboResult<Integer> selectSlotDataCount(ReqSlotStatDataByPage params);

    //查询媒体广告位各天 汇总总数据条数
    DubboResult<Integer> selectSlotDailyDataCount(ReqSlotStatDailyByPage params);
    //查询媒体广告位总数据
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds",value = "30000")
    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectSlotData(ReqSlotStatDataByPage params);

    /**
     * Returns a bare list of slot ids rather than a DubboResult, which leaves no status field to
     * check. It is driven by the same ReqSlotStatDataByPage used for the slot count, page and sum,
     * so one filter object can be reused across all of them. The 30 s timeout applies here as
     * well.
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds",value = "30000")
    List<Long> selectSlotIdsByAdConsume(ReqSlotStatDataByPage params);
    //查询媒体广告位总数据-汇总
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds",value = "30000")
    DubboResult<MeidaActivitySlotStatisticsDto> selectSumSlotData(ReqSlotStatDataByPage params);
    //查询媒体广告位日数据
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds",value = "30000")
    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectSlotDailyData(ReqSlotStatDailyByPage params);

    /**
     * 新增/更新广告位日记录数据
     */
    DubboResult<Integer> updateSlotDailyData(ReqUpdateSlotDailyData reqUpdateSlotDailyData);
    /**
     * Batch form of updateSlotDailyData: it takes a list of ManualSlotDailyStatDto instead of one
     * request and returns a single Integer, so no per-row outcome comes back. The same DTO list
     * type is the input of selectSlotDailyDataBySlotAndDate below, which lets a caller read back
     * the rows it passed in.
     */
    DubboResult<Integer> batchUpdateSlotDailyData(List<ManualSlotDailyStatDto> reqUpdateSlotDailyDatas);

    /**
     * 查询广告位日报表 日期和mediaId为维度，汇总数据
     * @return
     */
    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectSlotDailyDataBySlotAndDate(List<ManualSlotDailyStatDto> reqUpdateSlotDailyDatas);


    //App汇总总数据
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds",value = "30000")
    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectAppData(ReqAppStatistics param);
    //App汇总总数据
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds",value = "30000")
    DubboResult<MeidaActivitySlotStatisticsDto> selectAppSumData(ReqAppStatistics param);

    //查询App下广告位总数据条数
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds",value = "30000")
    DubboResult<Integer> selectAppDataCount(ReqAppStatistics param);

    //App汇总日数据总数据条数
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds",value = "30000")
    DubboResult<Integer> selectAppDailyDataCount(ReqAppDailyStatistics param);
    //App汇总日总数据
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds",value = "30000")
    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectAppDailyData(ReqAppDailyStatistics param);

    //App下广告位各天 汇总总数据条数
    DubboResult<Integer> selectAppSlotDailyCount(ReqAppSlotDailyStatistics param);
    //App下广告位各天 汇总总数据
    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectAppSlotDailyData(ReqAppSlotDailyStatistics param);

    /**
     * App-level slot listing. selectAppSlotData, selectAppSlotSumData and selectAppSlotDataCount
     * all take ReqAppSlotStatistics and give the page, the summed row and the row count for one
     * filter. None of the three carries the 30 s timeout override.
     */
    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectAppSlotData(ReqAppSlotStatistics param);

    /**
     * Returns one aggregated MeidaActivitySlotStatisticsDto for the same ReqAppSlotStatistics
     * filter as selectAppSlotData, rather than a list.
     */
    DubboResult<MeidaActivitySlotStatisticsDto> selectAppSlotSumData(ReqAppSlotStatistics param);

    /**
     * Row count for the filter passed to selectAppSlotData. A caller computing pages divides it by
     * the page size and rounds up, e.g. 45 rows at 20 per page gives 3 pages.
     */
    DubboResult<Integer> selectAppSlotDataCount(ReqAppSlotStatistics param);

    //基于广告位的激活转化比
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds",value = "30000")
    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectChangeSlotTotalData(ReqAppStatistics params);
    /**
     * Summed row for the slot-based activation conversion listing just above. It uses the same
     * ReqAppStatistics as selectChangeSlotTotalData and the same 30 s timeout.
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds",value = "30000")
    DubboResult<MeidaActivitySlotStatisticsDto> selectChangeSlotTotalSumData(ReqAppStatistics params);

    //基于广告位日激活转化比
    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectChangeSlotDailyData(ReqAppDailyStatistics params);

    //媒体广告位下活动总数
    DubboResult<Integer> selectActivityMediaSoltAmount(ReqActivitySlotDataByPage req);

    /**
     * The timeout annotation sits above the comment line but still applies to
     * selectActivitySoltAmount, because Java binds an annotation to the next declaration whatever
     * comments lie in between.
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds",value = "30000")
    //活动下广告位总数
    DubboResult<Integer> selectActivitySoltAmount(ReqActivitySlotDataByPage req);

    /**
     * Same placement as above, so the 30 s timeout applies to selectBatchActivitySoltAmount. It
     * returns a bare list of ActivitySlotCountDto, which gives the caller no DubboResult status to
     * check.
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds",value = "30000")
    //活动下广告位id集合
    List<ActivitySlotCountDto> selectBatchActivitySoltAmount(ReqActivitySlotDataByPage params);

    //活动下广告位日  总数
    DubboResult<Integer> selectActivitySoltDailyAmount(ReqActivitySlotDataByPage req);

    //按活动聚合的 总数据数
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds",value = "30000")
    DubboResult<Integer> selectActivityStatCount(ReqActivityStatDataByPage params);
    //按活动聚合的 总数据
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds",value = "30000")
    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectActivityStatData(ReqActivityStatDataByPage params);

    //查询在一段时间内 查询各活动的数据统计
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds",value = "30000")
    List<MeidaActivitySlotStatisticsDto> selectActivityStatDataByActIds(ReqActivityStatDataByPage params);

    //按活动聚合的 总数据汇总
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds",value = "30000")
    DubboResult<MeidaActivitySlotStatisticsDto> selectActivityStatSumData(ReqActivityStatDataByPage params);

    //按活动、APP聚合的 总数据数
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds",value = "30000")
    DubboResult<Integer> selectActAppStatCount(ReqActAppStatDataByPage params);
    //按活动、APPP聚合的 总数据
    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectActAppStatData(ReqActAppStatDataByPage params);
    //按活动、APPP聚合的 汇总总数据
    DubboResult<MeidaActivitySlotStatisticsDto> selectActAppStatSumData(ReqActAppStatDataByPage params);

    //按活动APP分页聚合的 总数据数
    DubboResult<Integer> selectActAppStatDailyCount(ReqActAppStatDailyByPage params);
    //按活动APP分页聚合的 总数据
    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectActAppStatDailyData(ReqActAppStatDailyByPage params);

    //媒体活动广告位聚合数据
    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectActivityMediaSoltDataByPage(ReqActivitySlotDataByPage req);

    //媒体活动广告位聚合数据汇总
    DubboResult<MeidaActivitySlotStatisticsDto> selectActivityMediaSoltSumData(ReqActivitySlotDataByPage req);

    //活动下广告位按天聚合的总数据
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds",value = "30000")
    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectActivitySoltDataByPage(ReqActivitySlotDataByPage req);

    //活动下广告位汇总页面汇总数据
    DubboResult<MeidaActivitySlotStatisticsDto> selectActivitySoltSumData(ReqActivitySlotDataByPage req);

    /**
     * Daily page of slots under an activity. It pairs with selectActivitySoltDailyAmount, which
     * takes the same ReqActivitySlotDataByPage and supplies the row count, and neither has a
     * timeout override.
     */
    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectActivitySoltDailyByPage(ReqActivitySlotDataByPage req);

    //SlotDaily
    DubboResult<MeidaActivitySlotStatisticsDto> selectSlotDailyDataById(Long id);

    //活动下广告位数据
    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectSlotActByPage(ReqActivitySlotDataByPage req);
    /**
     * Summed row for the same filter that is passed to selectSlotActByPage.
     */
    DubboResult<MeidaActivitySlotStatisticsDto> selectSlotActTotal(ReqActivitySlotDataByPage req);
    /**
     * Row count for the same filter, used to page through selectSlotActByPage.
     */
    DubboResult<Integer> selectSlotActAmount(ReqActivitySlotDataByPage req);

    //活动日数据
    DubboResult<Integer> selectActivityDailyAmount(ReqActDailyStatDataByPage req);
    /**
     * Daily activity rows for the ReqActDailyStatDataByPage filter whose row count comes from
     * selectActivityDailyAmount just above.
     */
    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectActivityDailyData(ReqActDailyStatDataByPage req);

    //媒体计费转换比数据
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds",value = "30000")
    List<StatisticsCvrDto> selectAppStatisticsCvrDto(StatisticsCvrRsp params);

    //媒体计费转换比各天数据
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds",value = "30000")
    List<StatisticsDateCvrDto> selectAppDateStatisticsCvrDto(StatisticsDateCvrRsp params);

    //广告位计费转换比数据
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds",value = "30000")
    List<StatisticsCvrDto> selectSlotStatisticsCvrDto(StatisticsCvrRsp params);

    //广告位计费转换比各天数据
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds",value = "30000")
    List<StatisticsDateCvrDto> selectSlotDateStatisticsCvrDto(StatisticsDateCvrRsp params);

    /**
     * 广告位标签活动广告位结果
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds",value = "30000")
    List<SlotTypeActivityGreaterDto> selectRecommendSlotTagByActIds(RecommendSlotTagParam recommendDto);

    /**
     * 根据素材id 查询媒体平台的数据
     * @param slotMaterialData
     * @return
     */
    List<MaterialDataDTO> listSlotMaterialData(ReqSlotMaterialData slotMaterialData);

    /**
     * 根据素材id 查询媒体平台的数据  计数
     * @param slotMaterialData
     * @return
     */
    int countSlotMaterialData(ReqSlotMaterialData slotMaterialData);

    /**
     * 根据 media id 查询其下各个素材的数据，聚合到 各天
     * @param slotMaterialData
     * @return
     */
    List<MaterialDataDTO> listSlotMaterialDayData(ReqSlotMaterialData slotMaterialData);

    /**
     * 根据 media id 查询其下各素材的 数据 聚合到 各天  计数
     * @param slotMaterialData
     * @return
     */
    int countSlotMaterialDayData(ReqSlotMaterialData slotMaterialData);

    /**
     * Returns a bare list of AppSlotAvgUvDto for the given ReqMediaAvgUvStatistics, with neither a
     * DubboResult wrapper nor a timeout override.
     */
    List<AppSlotAvgUvDto> selectAvgMediaUvByDate(ReqMediaAvgUvStatistics params);


    /**
     * 通过媒体应用分组总点击消耗
     * @param reqAppDayBillByPage
     * @return
     */
    Map<Long, Long> selectAppAddedConsume(ReqAppDayBillByPage reqAppDayBillByPage);

    /**
     * 通过广告位分组总点击消耗
     * @param reqAppDayBillByPage
     * @return
     */
    Map<Long, Long> selectSlotAddedConsume(ReqAppDayBillByPage reqAppDayBillByPage);

    /**
     * 通过广告位分组总点击消耗
     * @param reqAppDayBillByPage
     * @return
     */
    Map<String, Long> selectSlotAddedConsumeByCurDate(ReqAppDayBillByPage reqAppDayBillByPage);

    /**
     * 计算当前时间的点击消耗
     * @param reqAppDayBillByPage
     * @return
     */
    Map<String, Long> selectAppAddedConsumeByCurDate(ReqAppDayBillByPage reqAppDayBillByPage);

    /**
     * Takes two primitive int arguments, so neither can be null, and returns a bare list of Long
     * ids. Unlike most methods here, no request DTO wraps the parameters.
     */
    List<Long> listNoAdConsumeByDays(int currBackwardDays, int lastBackwardDays);

    /**
     *  根据媒体id，查询passbackurl验证状况
     * @param reqAppDayBillByPage
     * @return
     */
    List<MeidaActivitySlotStatisticsDto> listAdConsumeByMediaIds(ReqAppDayBillByPage reqAppDayBillByPage);
}
