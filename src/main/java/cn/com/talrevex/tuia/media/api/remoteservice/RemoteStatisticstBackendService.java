package cn.com.talrevex.tuia.media.api.remoteservice;

import cn.com.talrevex.tuia.media.api.dto.PageResultDto;
import cn.com.talrevex.tuia.media.api.dto.req.ReqGetActivityData;
import cn.com.talrevex.tuia.media.api.dto.req.ReqMediaAppStatisticsDto;
import cn.com.talrevex.tuia.media.api.dto.req.ReqSlotStatisticsDto;
import cn.com.talrevex.tuia.media.api.dto.rsp.RspGetActivityData;
import cn.com.talrevex.tuia.media.api.dto.rsp.RspGetActivityDetailData;
import cn.com.talrevex.tuia.media.api.dto.rsp.RspMediaAppStatisticsDto;
import cn.com.talrevex.tuia.media.api.dto.rsp.RspSlotStatisticsDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * @description: 后台统计服务接口
 **/
public interface RemoteStatisticstBackendService {
    /**
     * 获取广告位统计数据
     * @param dto
     * @return
     */
    DubboResult<PageResultDto<RspSlotStatisticsDto>> getAdsenseData(ReqSlotStatisticsDto dto);

    /**
     * 获取应用统计数据
     * @param dto
     * @return
     */
    DubboResult<PageResultDto<RspMediaAppStatisticsDto>> getMediaData(ReqMediaAppStatisticsDto dto);

    /**
     * 获取推广计划数据
     * @param reqGetActivityData
     * @return
     */
    DubboResult<PageResultDto<RspGetActivityData>> getActivityDataByPage(ReqGetActivityData reqGetActivityData);

    /**
     * 获取推广计划明细统计
     * @param reqGetActivityData
     * @return
     */
    DubboResult<List<RspGetActivityData>> getActivityDataList(ReqGetActivityData reqGetActivityData);

    /**
     * 获取包含广告ID的推广计划表格数据
     * @param reqGetActivityData
     * @return
     */
    DubboResult<PageResultDto<RspGetActivityDetailData>> getActivityDetailDataByPage(ReqGetActivityData reqGetActivityData);

    /**
     * 获取包含广告ID的推广计划明细列表数据
     * @param reqGetActivityData
     * @return
     */
    DubboResult<List<RspGetActivityDetailData>> getActivityDetailDataList(ReqGetActivityData reqGetActivityData);

}
