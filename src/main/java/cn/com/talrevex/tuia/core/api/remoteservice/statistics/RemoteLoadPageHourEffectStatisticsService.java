/*
 * Declares the remote contract for hourly landing page effect data, with each answer wrapped in a
 * DubboResult.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.statistics;

import cn.com.talrevex.tuia.core.api.dto.req.data.ReqLoadingPageHourEffectDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.landingPage.RspLoadingPageHourEffectDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * @desc 落地页每日小时数据结果返回
 *
 */
public interface RemoteLoadPageHourEffectStatisticsService {

        //按照广告 ID、日期、开始时间、结束时间查询当日的实时数据，用于分页
    public DubboResult<List<RspLoadingPageHourEffectDto>> selectLandingPageHourData(ReqLoadingPageHourEffectDto dto);

    /**
     * Takes the same ReqLoadingPageHourEffectDto as selectLandingPageHourData and returns an
     * Integer count to pair with its rows.
     */
    public DubboResult<Integer> countLandingPageHourData(ReqLoadingPageHourEffectDto dto);

}
