package cn.com.talrevex.tuia.core.api.remoteservice.statistics;

import cn.com.talrevex.tuia.core.api.statistics.domain.AdvertMaterialStatisticsRsp;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAdvertMaterialStatisticsReq;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * @desc 落地页 分页、每日 
 */
public interface RemoteLoadPageMaterialStatisticsService {
	
	//广告、日期下查询分类下件数，用于分页
	public DubboResult<Integer> countLoadingPageMaterialData(GetAdvertMaterialStatisticsReq req);

    //广告、日期下不同分类下的数据，用于实时监控
    public DubboResult<List<AdvertMaterialStatisticsRsp>> selectLoadingPageMaterialData(GetAdvertMaterialStatisticsReq req);
	
}
