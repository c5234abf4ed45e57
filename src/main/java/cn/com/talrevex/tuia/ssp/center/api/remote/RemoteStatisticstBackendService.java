/*
 * Declares a remote client contract, marked @AdvancedFeignClient, for statistics queries over ad
 * slots, media apps, activity days and "lite" order bills. Fifteen of the seventeen methods wrap
 * their result in DubboResult, and the last two return bare values. Some requests come back
 * already paged as PageResultDto. Others are split into a list method and a separate count method
 * that take the same request type: selectListMediaDataByPage with selectMediaDataAmount,
 * selectListSlotDataByPage with selectSlotDataAmout, and selectByDate with selectByDateAmount. A
 * caller can therefore fill in one request object and send it to both methods of a pair to get a
 * page of rows and its total.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.ActivityStatisticsDayDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.MeidaActivitySlotStatisticsDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.PageResultDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqGetActivityData;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqMediaAppStatisticsDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqSlotLineStatisticsByPageDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqSlotStatisticsDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.RspGetActivityDetailData;
import cn.com.talrevex.tuia.ssp.center.api.dto.RspMediaAppStatisticsDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.RspSlotStatisticsDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * @Description 数据服务
 */
@AdvancedFeignClient
public interface RemoteStatisticstBackendService {

    /**
     * 图表分析-广告位详细获取
     * @param req
     * @return
     */
    DubboResult<PageResultDto<RspSlotStatisticsDto>> getAdsenseData(ReqSlotStatisticsDto req);

    /**
     *图表分析-媒体详细获取
     * @param req
     * @return
     */
    DubboResult<PageResultDto<RspMediaAppStatisticsDto>> getMediaData(ReqMediaAppStatisticsDto req);
    /**
     * 查看某天的活动详细数据
     * @param getActivityData
     * @return
     */
    DubboResult<PageResultDto<RspGetActivityDetailData>> getActivityDetailDataByPage(ReqGetActivityData getActivityData);

    /**
     * 查看某天的活动详细数据
     * @param getActivityData
     * @return
     */
    DubboResult<List<RspGetActivityDetailData>> getActivityDetailDataList(ReqGetActivityData getActivityData);

    /**
     * 活动列表DUBBO
     * @param query
     * @return
     */
    DubboResult<PageResultDto<ActivityStatisticsDayDto>> selectListByPageBySource(ReqGetActivityData query);

    /**
     * 获取媒体分析数据条数
     * @param reqMediaAppStatisticsDto
     * @return
     */
    DubboResult<Integer> selectMediaDataAmount(ReqMediaAppStatisticsDto reqMediaAppStatisticsDto);

    /**
     * 获取媒体分析数据
     * @param reqMediaAppStatisticsDto
     * @return
     */
    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectListMediaDataByPage(ReqMediaAppStatisticsDto reqMediaAppStatisticsDto);

    /**
     * 获取广告位分析数据
     * @param reqSlotStatisticsDto
     * @return
     */
    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectListSlotDataByPage(ReqSlotStatisticsDto reqSlotStatisticsDto);

    /**
     * 获取广告位分析数据条数
     * @param reqSlotStatisticsDto
     * @return
     */
    DubboResult<Integer> selectSlotDataAmout(ReqSlotStatisticsDto reqSlotStatisticsDto);

    /**
     * 订单账单/统计数据Lite版-DUBBO
     * @param pageDto
     * @return
     */
    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectByDate(ReqSlotLineStatisticsByPageDto pageDto);

    /**
     * 订单账单/统计数据Lite版条数-DUBBO
     * @param pageDto
     * @return
     */
    DubboResult<Integer> selectByDateAmount(ReqSlotLineStatisticsByPageDto pageDto);

    /**
     * 订单账单/统计数据Lite流量数据-DUBBO
     * @param pageDto
     * @return
     */
    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectSdkUvAndPvData(ReqSlotLineStatisticsByPageDto pageDto);

    /**
     * 应用媒体统计-DUBBO
     * @param reqMediaAppStatisticsDto
     * @return
     */
    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectAppSdkPvAndUv(ReqMediaAppStatisticsDto reqMediaAppStatisticsDto);

    /**
     * 订单账单lite 应用列表-DUBBO
     * @param pageDto
     * @return
     */
    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectAppDayBillList(ReqSlotLineStatisticsByPageDto pageDto);

    /**
     * 订单账单lite广告位列表且按日期聚合-DUBBO
     * @param pageDto
     * @return
     */
    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectSlotDayBillList(ReqSlotLineStatisticsByPageDto pageDto);

    /**
     * 广告位单元数据统计
     * @param getDto
     * @return
     */
    List<MeidaActivitySlotStatisticsDto> selectListSlotUnitDataByPage(ReqMediaAppStatisticsDto getDto);

    /**
     * Takes the same ReqMediaAppStatisticsDto type as selectListSlotUnitDataByPage above, so one
     * request object can drive both the slot unit page and its total count. Unlike most methods
     * here, it returns a primitive int rather than a DubboResult, so the declared return value can
     * never be null and there is no wrapper to unwrap before using the number.
     */
    int selectListSlotUnitDataCount(ReqMediaAppStatisticsDto getDto);

}
