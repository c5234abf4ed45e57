package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.boot.netflix.feign.hystrix.FeignHystrixProperty;
import cn.com.talrevex.tuia.ssp.center.api.dto.MaterialStatisticsDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqMaterialActStatistics;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqMaterialSlotStatistics;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqMaterialStatistics;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqMaterialStatisticsBase;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * Day-level material statistics, mostly offered as list and count pairs that take the same request
 * type. Only methods annotated with FeignHystrixProperty get a 10000 ms (10 s) thread-isolation
 * timeout. The others run under whatever default the client is configured with, so a new heavy
 * query needs the annotation added explicitly. Results come wrapped in DubboResult rather than as
 * bare values. The two ReqMaterialStatisticsBase pairs differ in that only listDayMaterialStatic
 * and countDayMaterialStatic carry the timeout.
 */
@AdvancedFeignClient
public interface RemoteSlotMaterialStatisticsDayService {

    /**
     * 查询统计列表
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "10000")
    DubboResult<List<MaterialStatisticsDto>> selectMaterialStaticList(ReqMaterialStatistics req);

    /**
     * This is the count companion to selectMaterialStaticList, with the same request type and the
     * same 10000 ms timeout. The annotation takes the milliseconds as a string. If the list call's
     * timeout changes, change this one too so that a page and its total behave alike.
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "10000")
    DubboResult<Integer> selectMaterialStaticCount(ReqMaterialStatistics req);

    /**
     * 查询当天基础统计总条数
     *
     * @param req 查询条件
     * @return 基础统计数量
     */
    DubboResult<Integer> selectMaterialDayStaticCount(ReqMaterialStatisticsBase req);

    /**
     * 查询当天的基础统计列表
     *
     * @param req 查询条件
     * @return 基础统计列表
     */
    DubboResult<List<MaterialStatisticsDto>> selectMaterialDayStaticList(ReqMaterialStatisticsBase req);

    /**
     * 查询素材按广告位统计条数（有其他搜索条件）
     *
     * @param req 查询条件
     * @return 搜索条件下素材按广告位统计的数量
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "10000")
    DubboResult<Integer> selectMaterialSlotStaticCount(ReqMaterialSlotStatistics req);

    /**
     * 查询素材按广告位统计列表（有其他搜索条件）
     *
     * @param req 查询条件
     * @return 素材按广告位统计列表
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "10000")
    DubboResult<List<MaterialStatisticsDto>> selectMaterialSlotStaticList(ReqMaterialSlotStatistics req);

    /**
     * 查询素材按广告位每天统计列表的数量（有其他搜索条件）
     *
     * @param req 查询条件
     * @return 素材按广告位统计列表的数量
     */
    DubboResult<Integer> selectMaterialSlotDayStaticCount(ReqMaterialSlotStatistics req);

    /**
     * 查询广告位按天的素材统计
     *
     * @param req 查询条件
     * @return 素材按天的广告位统计列表
     */
    DubboResult<List<MaterialStatisticsDto>> selectSlotMaterialStatisList(ReqMaterialSlotStatistics req);

    /**
     * 查询广告位按天的素材统计列表的数量
     *
     * @param req 查询条件
     * @return 素材统计列表的数量
     */
    DubboResult<Integer> selectSlotMaterialStatisCount(ReqMaterialSlotStatistics req);

    /**
     * 素材统计列表
     *
     * @param req 查询条件
     * @return 素材统计列表
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "10000")
    DubboResult<List<MaterialStatisticsDto>> listMaterialStatis(ReqMaterialStatistics req);

    /**
     * 素材统计列表的数量
     *
     * @param req 查询条件
     * @return 素材统计列表的数量
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "10000")
    DubboResult<Integer> countMaterialStatis(ReqMaterialStatistics req);

    /**
     * 当天素材基础统计列表
     *
     * @param req 查询条件
     * @return 素材基础统计列表
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "10000")
    DubboResult<List<MaterialStatisticsDto>> listDayMaterialStatic(ReqMaterialStatisticsBase req);

    /**
     * 当天素材基础统计数量
     *
     * @param req 查询条件
     * @return 素材基础统计数量
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "10000")
    DubboResult<Integer> countDayMaterialStatic(ReqMaterialStatisticsBase req);

    /**
     * 查询广告位按天的活动统计列表
     *
     * @param form 查询条件
     * @return 广告位按天的活动统计列表
     */
    DubboResult<List<MaterialStatisticsDto>> selectSlotMaterialActStatis(ReqMaterialActStatistics form);

    /**
     * 查询广告位按天的活动统计列表的数量
     *
     * @param form 查询条件
     * @return 素材统计列表的数量
     */
    DubboResult<Integer> selectSlotMaterialActStatisCount(ReqMaterialActStatistics form);

    /**
     * 活动素材每日统计
     *
     * @param form 查询条件
     * @return 活动素材每日统计列表
     */
    DubboResult<List<MaterialStatisticsDto>> selectSlotMaterialActDailyStatis(ReqMaterialActStatistics form);

    /**
     * 查询活动素材每日统计列表的数量
     *
     * @param form 查询条件
     * @return 素材统计列表的数量
     */
    DubboResult<Integer> selectSlotMaterialActDailyStatisCount(ReqMaterialActStatistics form);
}
