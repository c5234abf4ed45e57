/*
 * Remote contract for backend statistics over slots, media apps and activities. Some calls return
 * a ready PageResultDto, while others return a bare list alongside a separate count call that
 * takes the same request, leaving the caller to assemble the page. exportSlotDaily returns a list
 * with no paging wrapper.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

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

public interface RemoteStatisticstBackendService {
    /**
     * getAdsenseData and selectListSlotDataByPage both take ReqSlotStatisticsDto; the first wraps
     * its rows in PageResultDto, while the second returns a plain list to pair with
     * selectSlotDataAmout.
     */
    DubboResult<PageResultDto<RspSlotStatisticsDto>> getAdsenseData(ReqSlotStatisticsDto req);
    DubboResult<PageResultDto<RspMediaAppStatisticsDto>> getMediaData(ReqMediaAppStatisticsDto req);
    DubboResult<PageResultDto<RspGetActivityDetailData>> getActivityDetailDataByPage(ReqGetActivityData req);

    /**
     * 获取活动明细数据
     *
     * @param  req ReqGetActivityData
     * @return DubboResult<List<RspGetActivityDetailData>>
     */
    DubboResult<List<RspGetActivityDetailData>> getActivityDetailDataList(ReqGetActivityData req);

    /**
     * 功能描述: 查询获取活动对应的日期
     *
     * @param:  req  查询请求参数
     * @return: DubboResult<PageResultDto<ActivityStatisticsDayDto>>
     */
    DubboResult<PageResultDto<ActivityStatisticsDayDto>> selectListByPageBySource(ReqGetActivityData req);



    /**
     * Total for the same ReqMediaAppStatisticsDto that selectListMediaDataByPage uses to return
     * the matching rows.
     */
    DubboResult<Integer> selectMediaDataAmount(ReqMediaAppStatisticsDto reqMediaAppStatisticsDto);

    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectListMediaDataByPage(ReqMediaAppStatisticsDto reqMediaAppStatisticsDto);

    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectListSlotDataByPage(ReqSlotStatisticsDto reqSlotStatisticsDto);

    DubboResult<Integer> selectSlotDataAmout(ReqSlotStatisticsDto reqSlotStatisticsDto);

    /**
     * selectByDate and selectByDateAmount pair up on ReqSlotLineStatisticsByPageDto, giving a list
     * and its total.
     */
    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectByDate(ReqSlotLineStatisticsByPageDto reqSlotLineStatisticsByPageDto);

    DubboResult<Integer> selectByDateAmount(ReqSlotLineStatisticsByPageDto reqSlotLineStatisticsByPageDto);

    /**
     * Takes the same ReqSlotStatisticsDto as the paged slot calls but has no count partner.
     */
    DubboResult<List<MeidaActivitySlotStatisticsDto>> exportSlotDaily(ReqSlotStatisticsDto reqSlotStatisticsDto);
}
