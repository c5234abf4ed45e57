/*
 * Declares the remote contract for daily advert material statistics. It pairs an Integer count
 * with a row list, and both are built from the same GetAdvertMaterialStatisticsReq, so a caller
 * can read the count before the rows.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.statistics;

import cn.com.talrevex.tuia.core.api.statistics.domain.AdvertMaterialStatisticsRsp;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAdvertMaterialStatisticsReq;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * @desc 广告素材每日数据统计结果返回
 */
public interface RemoteAdvertMaterialStatisticsService {
	
	public DubboResult<Integer> countAdvertMaterialData(GetAdvertMaterialStatisticsReq req);
	
	public DubboResult<List<AdvertMaterialStatisticsRsp>> selectAdvertMaterialData(GetAdvertMaterialStatisticsReq req);
	
}
