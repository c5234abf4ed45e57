/*
 * Declares a remote client contract for statistics on ad slots, media apps and activities. Every
 * method wraps its result in DubboResult. Some reports come back as a single PageResultDto. Others
 * are split into a list call and a matching count call of the same request type, so building a
 * page means making both calls with one request.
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

@AdvancedFeignClient
public interface RemoteStatisticstBackendService {

    DubboResult<PageResultDto<RspSlotStatisticsDto>> getAdsenseData(ReqSlotStatisticsDto reqSlotStatistics) ;

    DubboResult<PageResultDto<RspMediaAppStatisticsDto>> getMediaData(ReqMediaAppStatisticsDto req);

    /**
     * getActivityDetailDataByPage and the next method take the same request type and return either
     * one page or the full list.
     */
    DubboResult<PageResultDto<RspGetActivityDetailData>> getActivityDetailDataByPage(ReqGetActivityData req) ;

    DubboResult<List<RspGetActivityDetailData>> getActivityDetailDataList(ReqGetActivityData req) ;

    DubboResult<PageResultDto<ActivityStatisticsDayDto>> selectListByPageBySource(ReqGetActivityData req);

    /**
     * Count counterpart of selectListMediaDataByPage; both take ReqMediaAppStatisticsDto.
     */
    DubboResult<Integer> selectMediaDataAmount(ReqMediaAppStatisticsDto req);

    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectListMediaDataByPage(ReqMediaAppStatisticsDto req);

    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectListSlotDataByPage(ReqSlotStatisticsDto req);

    /**
     * Count counterpart of selectListSlotDataByPage; both take ReqSlotStatisticsDto.
     */
    DubboResult<Integer> selectSlotDataAmout(ReqSlotStatisticsDto req);

    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectByDate(ReqSlotLineStatisticsByPageDto params);

    /**
     * Count counterpart of selectByDate; both take ReqSlotLineStatisticsByPageDto.
     */
    DubboResult<Integer> selectByDateAmount(ReqSlotLineStatisticsByPageDto params);

    /**
     * Returns the same MeidaActivitySlotStatisticsDto rows as the listings above, driven by the
     * slot-line request.
     */
    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectSdkUvAndPvData(ReqSlotLineStatisticsByPageDto params);


    /**
     * App-level counterpart of selectSdkUvAndPvData, driven by ReqMediaAppStatisticsDto instead.
     */
    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectAppSdkPvAndUv(ReqMediaAppStatisticsDto req);

    /**
     * The app-level and slot-level day bill lists both take ReqSlotLineStatisticsByPageDto and
     * return the same row type.
     */
    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectAppDayBillList(ReqSlotLineStatisticsByPageDto params);

    DubboResult<List<MeidaActivitySlotStatisticsDto>> selectSlotDayBillList(ReqSlotLineStatisticsByPageDto params);

}
