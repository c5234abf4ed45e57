package cn.com.talrevex.tuia.core.api.remoteservice.statistics;

import cn.com.talrevex.tuia.core.api.dto.req.data.ReqLoadingPageAppEffectDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.landingPage.RspLoadingPageAppEffectDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * @desc 落地页每日渠道信息统计应用端
 */
public interface RemoteLoadPageAppEffectStatisticsService {
	
	//按照广告 ID、日期、开始时间、结束时间查询当日的实时数据，用于分页
	public DubboResult<List<RspLoadingPageAppEffectDto>> selectAppDataByAdvertIdsAndDate(ReqLoadingPageAppEffectDto dto);

    //按照广告 ID、日期、开始时间、结束时间查询每日数据总和，用于数据看板
	public DubboResult<RspLoadingPageAppEffectDto> selectAppDataCountAllDay(ReqLoadingPageAppEffectDto dto);

	//按照广告 ID、日期、开始时间、结束时间查询当日的实时数据，用于分页
	public DubboResult<Integer> countLoadingPageAppData(ReqLoadingPageAppEffectDto dto);
	
}
