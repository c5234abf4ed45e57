/*
 * Declares remote queries over media, app, slot and paid-activity statistics, mostly grouped as a
 * count, a page of rows and a summed row that share one request type, such as selectSlotDataCount,
 * selectSlotData and selectSumSlotData all taking ReqSlotStatDataByPage. Most methods wrap results
 * in DubboResult. The CVR, recommend-tag and slot material methods, plus
 * selectBatchActivitySoltAmount and selectActivityStatDataByActIds, return plain values. Writes
 * are limited to updateSlotDailyData and batchUpdateSlotDailyData, and the batch update takes the
 * same ManualSlotDailyStatDto list that selectSlotDailyDataBySlotAndDate reads by. Many calls
 * carry a 30000 ms Hystrix thread timeout.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.boot.netflix.feign.hystrix.FeignHystrixProperty;
import cn.com.talrevex.tuia.ssp.center.api.dto.ActivitySlotCountDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ManualSlotDailyStatDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.MaterialDataDTO;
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

/**
 * 媒体付费详情统计服务
 *
 */
@AdvancedFeignClient
public interface RemoteMediaActivitySlotStatisticsStatService {

    /**
     * 查询当前查询条件下的总记录数
     *
     * @param req 参数对象，其中查询条件不能为空
     * @return
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "30000")
    public DubboResult<Integer> selectSlotDataCount(ReqSlotStatDataByPage req);

    /**
     * 查询当前查询条件下的日明细总记录数
     *
     * @param req
     * @return
     */
    public DubboResult<Integer> selectSlotDailyDataCount(ReqSlotStatDailyByPage req);

    /**
     * 带sz分页， 查询广告位投放数据
     * 数据为累计数据
     *
     * @param req 参数对象，其中查询条件不能为空
     * @return
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "30000")
    public DubboResult<List<MeidaActivitySlotStatisticsDto>> selectSlotData(ReqSlotStatDataByPage req);

    /**
     * 查询当广告位投放数据总数
     *
     * @param req 参数对象，其中查询条件不能为空
     * @return
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "30000")
    public DubboResult<MeidaActivitySlotStatisticsDto> selectSumSlotData(ReqSlotStatDataByPage req);

    /**
     * 带sz分页， 查询广告位投放明细数据
     * 数据为日明细数据
     *
     * @param req 参数对象，其中查询条件不能为空
     * @return
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "30000")
    public DubboResult<List<MeidaActivitySlotStatisticsDto>> selectSlotDailyData(ReqSlotStatDailyByPage req);

    /**
     * 修改广告位投放明细数据
     *
     * @param req 参数对象，其中查询条件不能为空
     * @return
     */
    public DubboResult<Integer> updateSlotDailyData(ReqUpdateSlotDailyData req);

    /**
     * 批量修改日明细数据
     *
     * @param list
     * @return
     */
    public DubboResult<Integer> batchUpdateSlotDailyData(List<ManualSlotDailyStatDto> list);

    /**
     * 批量查询具体统计明细数据
     *
     * @param list
     * @return
     */
    public DubboResult<List<MeidaActivitySlotStatisticsDto>> selectSlotDailyDataBySlotAndDate(List<ManualSlotDailyStatDto> list);

    /**
     * @param req 参数对象，其中查询条件不能为空
     * @return
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "30000")
    public DubboResult<List<MeidaActivitySlotStatisticsDto>> selectAppData(ReqAppStatistics req);

    /**
     * 查询当前流量主下的总览数据信息
     *
     * @param req 参数对象，其中查询条件不能为空
     * @return
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "30000")
    public DubboResult<MeidaActivitySlotStatisticsDto> selectAppSumData(ReqAppStatistics req);

    /**
     * 查询当前流量主下的信息总记录数
     *
     * @param req 参数对象，其中查询条件不能为空
     * @return
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "30000")
    public DubboResult<Integer> selectAppDataCount(ReqAppStatistics req);

    /**
     * 查询指定流量主的条数
     *
     * @param req
     * @return
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "30000")
    public DubboResult<Integer> selectAppDailyDataCount(ReqAppDailyStatistics req);

    /**
     * 查询指定流量主的数据
     *
     * @param req
     * @return
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "30000")
    public DubboResult<List<MeidaActivitySlotStatisticsDto>> selectAppDailyData(ReqAppDailyStatistics req);

    /**
     * 查询指定流量主所属广告位明细的条数
     *
     * @param req
     * @return
     */
    public DubboResult<Integer> selectAppSlotDailyCount(ReqAppSlotDailyStatistics req);

    /**
     * 查询指定流量主所属广告位日明细数据
     *
     * @param req
     * @return
     */
    public DubboResult<List<MeidaActivitySlotStatisticsDto>> selectAppSlotDailyData(ReqAppSlotDailyStatistics req);

    /**
     * 查询指定流量主所属广告位明细数据
     *
     * @param req
     * @return
     */
    public DubboResult<List<MeidaActivitySlotStatisticsDto>> selectAppSlotData(ReqAppSlotStatistics req);

    /**
     * 查询指定流量主所属广告位明细汇总数据
     *
     * @param req
     * @return
     */
    public DubboResult<MeidaActivitySlotStatisticsDto> selectAppSlotSumData(ReqAppSlotStatistics req);

    /**
     * 查询指定流量主所属广告位明细的条数
     *
     * @param req
     * @return
     */
    public DubboResult<Integer> selectAppSlotDataCount(ReqAppSlotStatistics req);

    /**
     * 查询流量主变现明细汇总数据
     *
     * @param req
     * @return
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "30000")
    public DubboResult<List<MeidaActivitySlotStatisticsDto>> selectChangeSlotTotalData(ReqAppStatistics req);

    /**
     * 查询流量主变现明细汇总总数数据
     *
     * @param req
     * @return
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "30000")
    public DubboResult<MeidaActivitySlotStatisticsDto> selectChangeSlotTotalSumData(ReqAppStatistics req);

    /**
     * 查询流量主变现明细数据汇总日明细数据
     *
     * @param req
     * @return
     */
    public DubboResult<List<MeidaActivitySlotStatisticsDto>> selectChangeSlotDailyData(ReqAppDailyStatistics req);

    /**
     * 查询付费活动-广告位列表某日明细汇总列表条数
     *
     * @param req
     * @return
     */
    public DubboResult<Integer> selectActivityMediaSoltAmount(ReqActivitySlotDataByPage req);

    /**
     *  查询付费活动-广告位列表数据总条数
     *
     * @param req
     * @return
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "30000")
    public DubboResult<Integer> selectActivitySoltAmount(ReqActivitySlotDataByPage req);

    /**
     *  批量查询付费活动-广告位列表数据总条数
     *
     * @param req
     * @return
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "30000")
    public List<ActivitySlotCountDto> selectBatchActivitySoltAmount(ReqActivitySlotDataByPage req);

    /**
     * 查询付费活动-广告位详情日明细数据条数
     *
     * @param req
     * @return
     */
    public DubboResult<Integer> selectActivitySoltDailyAmount(ReqActivitySlotDataByPage req);

    /**
     * 查询付费活动-流量主列表数据条数
     *
     * @param req
     * @return
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "30000")
    public DubboResult<Integer> selectActivityStatCount(ReqActivityStatDataByPage req);

    /**
     * 查询付费活动-流量主列表数据列表
     *
     * @param req
     * @return
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "30000")
    public DubboResult<List<MeidaActivitySlotStatisticsDto>> selectActivityStatData(ReqActivityStatDataByPage req);

    /**
     * 查询付费活动-流量主列表数据列表
     *
     * @param req
     * @return
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "30000")
    public List<MeidaActivitySlotStatisticsDto> selectActivityStatDataByActIds(ReqActivityStatDataByPage req);

    /**
     * 查询付费活动-流量主列表数据汇总数据
     *
     * @param req
     * @return
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "30000")
    public DubboResult<MeidaActivitySlotStatisticsDto> selectActivityStatSumData(ReqActivityStatDataByPage req);

    /**
     * 查询流量主详情日明细总条数
     *
     * @param req
     * @return
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "30000")
    public DubboResult<Integer> selectActAppStatCount(ReqActAppStatDataByPage req);

    /**
     * 查询流量主详情日明细数据
     *
     * @param req
     * @return
     */
    public DubboResult<List<MeidaActivitySlotStatisticsDto>> selectActAppStatData(ReqActAppStatDataByPage req);

    /**
     * 查询流量主详情日明细汇总数据
     *
     * @param req
     * @return
     */
    public DubboResult<MeidaActivitySlotStatisticsDto> selectActAppStatSumData(ReqActAppStatDataByPage req);

    /**
     * 查询指定流量主日明细数目
     *
     * @param req
     * @return
     */
    public DubboResult<Integer> selectActAppStatDailyCount(ReqActAppStatDailyByPage req);

    /**
     * 查询指定流量主日明细数据
     *
     * @param req
     * @return
     */
    public DubboResult<List<MeidaActivitySlotStatisticsDto>> selectActAppStatDailyData(ReqActAppStatDailyByPage req);

    /**
     * 广告位详情数据
     *
     * @param req
     * @return
     */
    public DubboResult<List<MeidaActivitySlotStatisticsDto>> selectActivityMediaSoltDataByPage(ReqActivitySlotDataByPage req);

    /**
     * 广告位详情汇总
     *
     * @param req
     * @return
     */
    public DubboResult<MeidaActivitySlotStatisticsDto> selectActivityMediaSoltSumData(ReqActivitySlotDataByPage req);

    /**
     * 付费活动，广告位列表数据
     *
     * @param req
     * @return
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "30000")
    public DubboResult<List<MeidaActivitySlotStatisticsDto>> selectActivitySoltDataByPage(ReqActivitySlotDataByPage req);

    /**
     * 付费活动，广告位列表数据汇总信息
     *
     * @param req
     * @return
     */
    public DubboResult<MeidaActivitySlotStatisticsDto> selectActivitySoltSumData(ReqActivitySlotDataByPage req);

    /**
     * 付费活动，广告位日明细数据
     *
     * @param req
     * @return
     */
    public DubboResult<List<MeidaActivitySlotStatisticsDto>> selectActivitySoltDailyByPage(ReqActivitySlotDataByPage req);

    /**
     * 根据日明细id查询明细详情
     *
     * @param id
     * @return
     */
    public DubboResult<MeidaActivitySlotStatisticsDto> selectSlotDailyDataById(Long id);

    /**
     * 查询活动下某广告位所有活动数据
     *
     * @param req
     * @return
     */
    public DubboResult<List<MeidaActivitySlotStatisticsDto>> selectSlotActByPage(ReqActivitySlotDataByPage req);

    /**
     * 查询活动下某广告位所有活动汇总数据
     *
     * @param req
     * @return
     */
    public DubboResult<MeidaActivitySlotStatisticsDto> selectSlotActTotal(ReqActivitySlotDataByPage req);

    /**
     * 查询活动下某广告位所有活动总条数
     *
     * @param req
     * @return
     */
    public DubboResult<Integer> selectSlotActAmount(ReqActivitySlotDataByPage req);

    /**
     * 查询指定活动广告位汇总数目
     *
     * @param req
     * @return
     */
    public DubboResult<Integer> selectActivityDailyAmount(ReqActDailyStatDataByPage req);

    /**
     * 查询指定活动广告位汇总数据
     *
     * @param req
     * @return
     */
    public DubboResult<List<MeidaActivitySlotStatisticsDto>> selectActivityDailyData(ReqActDailyStatDataByPage req);


    /**
     * App-level CVR rows for the conditions in a StatisticsCvrRsp. The list is returned directly,
     * with no DubboResult status for the caller to check. The FeignHystrixProperty sets
     * execution.isolation.thread.timeoutInMilliseconds to 30000, so the Hystrix command gives up
     * on this call once it has run for 30 seconds.
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "30000")
    List<StatisticsCvrDto> selectAppStatisticsCvrDto(StatisticsCvrRsp rsp);

    /**
     * Per-date counterpart of selectAppStatisticsCvrDto. It takes StatisticsDateCvrRsp instead of
     * StatisticsCvrRsp and yields StatisticsDateCvrDto rows, one type pair for the dated form and
     * one for the undated form. It has the same 30000 ms thread timeout and likewise returns a
     * plain list.
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "30000")
    List<StatisticsDateCvrDto> selectAppDateStatisticsCvrDto(StatisticsDateCvrRsp rsp);

    /**
     * Slot-level counterpart of selectAppStatisticsCvrDto. It takes the same StatisticsCvrRsp type
     * and returns the same StatisticsCvrDto row type, so one request object can be sent to both
     * the app and the slot query and the results handled by the same code. It also uses the 30000
     * ms timeout.
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "30000")
    List<StatisticsCvrDto> selectSlotStatisticsCvrDto(StatisticsCvrRsp rsp);

    /**
     * Slot-level counterpart of selectAppDateStatisticsCvrDto. Input and row types match that
     * method, so dated app and slot CVR share one request and result shape. Like the other three
     * CVR queries it returns a bare list under a 30000 ms Hystrix thread timeout.
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "30000")
    List<StatisticsDateCvrDto> selectSlotDateStatisticsCvrDto(StatisticsDateCvrRsp rsp);
    /**
     * Returns SlotTypeActivityGreaterDto rows for a RecommendSlotTagParam. Its input type comes
     * from the params package, while every other query here takes a dto type. It carries the same
     * 30000 ms timeout as the CVR queries and also returns a plain list.
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "30000")
    List<SlotTypeActivityGreaterDto> selectRecommendSlotTagByActIds(RecommendSlotTagParam param);

    /**
     * Returns one page of slot material rows for a ReqSlotMaterialData. The total for the same
     * conditions comes from countSlotMaterialData, which takes the same request type, so one
     * request object can drive both calls. This method has no FeignHystrixProperty, so it gets no
     * 30000 ms override.
     */
    public List<MaterialDataDTO> listSlotMaterialData(ReqSlotMaterialData req);

    /**
     * Returns a primitive int, so the caller always receives a number and never null. It pairs
     * with listSlotMaterialData, taking the same ReqSlotMaterialData, to give the total behind a
     * page of rows.
     */
    public int countSlotMaterialData(ReqSlotMaterialData req);

    /**
     * Per-day form of listSlotMaterialData. It takes the same ReqSlotMaterialData type, so one
     * request can fetch either the cumulative or the daily rows, and both come back as
     * MaterialDataDTO. Like the other slot material calls it has no 30000 ms timeout override.
     */
    public List<MaterialDataDTO> listSlotMaterialDayData(ReqSlotMaterialData req);

    /**
     * Total for listSlotMaterialDayData, taking the same request type. Like countSlotMaterialData
     * it returns a primitive int rather than a DubboResult.
     */
    public int countSlotMaterialDayData(ReqSlotMaterialData req);
}
