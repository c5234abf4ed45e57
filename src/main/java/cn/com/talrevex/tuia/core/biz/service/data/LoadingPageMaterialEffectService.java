package cn.com.talrevex.tuia.core.biz.service.data;

import cn.com.talrevex.tuia.core.api.statistics.domain.AdvertMaterialStatisticsRsp;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAdvertMaterialStatisticsReq;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

/**
 * 
 *
 * 项目：cn.com.talrevex.tuia.core.biz.service.data.LoadingPageMaterialEffectService
 *
 * 说明：落地页素材数据Service
 *
 */
public interface LoadingPageMaterialEffectService {
	
	/**
	 * 查询落地页素材统计数据条数
	 * @param req
	 * @return int
	 * @throws TuiaCoreException
	 */
	int countLoadingPageMaterialData(GetAdvertMaterialStatisticsReq req) throws TuiaCoreException;
	
	/**
	 * 查询落地页素材统计数据
	 * @param req
	 * @return List<AdvertMaterialStatisticsRsp>
	 * @throws TuiaCoreException
	 */
	List<AdvertMaterialStatisticsRsp> selectLoadingPageMaterialData(GetAdvertMaterialStatisticsReq req) throws TuiaCoreException;
}
