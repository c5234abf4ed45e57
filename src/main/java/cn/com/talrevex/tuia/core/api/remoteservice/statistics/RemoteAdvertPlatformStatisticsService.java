/*
 * Declares the remote contract for daily landing page platform statistics. All three methods take
 * one ReqLoadingPagePlatformEffectDto: one returns totals, one returns rows, and one returns an
 * Integer count.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.statistics;

import cn.com.talrevex.tuia.core.api.dto.req.data.ReqLoadingPagePlatformEffectDto;
import cn.com.talrevex.tuia.core.api.statistics.domain.AdvertPlatformStatisticsRsp;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * @desc 落地页每日平台信息统计结果返回
 */
public interface RemoteAdvertPlatformStatisticsService {
	
	public DubboResult<List<AdvertPlatformStatisticsRsp>> listTotalByAdvertIdsAndDate(ReqLoadingPagePlatformEffectDto dto);
	
	public DubboResult<List<AdvertPlatformStatisticsRsp>> listByAdvertIdsAndDate(ReqLoadingPagePlatformEffectDto dto);
	
	public DubboResult<Integer> countLoadingPagePlatformData(ReqLoadingPagePlatformEffectDto dto);
}
