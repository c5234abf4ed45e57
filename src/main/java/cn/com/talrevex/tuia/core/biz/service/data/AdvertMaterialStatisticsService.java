package cn.com.talrevex.tuia.core.biz.service.data;

import cn.com.talrevex.tuia.core.api.statistics.domain.AdvertMaterialStatisticsRsp;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAdvertMaterialStatisticsReq;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

/**
 * 
 *
 * 项目：cn.com.talrevex.tuia.core.biz.service.data.AdvertMaterialStatisticsService
 *
 * 说明：推啊广告素材数据Service
 *
 */
public interface AdvertMaterialStatisticsService {
	
	/**
	 * 查询推啊广告素材统计数据条数
	 * @param req
	 * @return int
	 * @throws TuiaCoreException
	 */
	int countAdvertMaterialData(GetAdvertMaterialStatisticsReq req) throws TuiaCoreException;
	
	/**
	 * 查询推啊广告素材统计数据
	 * @param req
	 * @return List<AdvertMaterialStatisticsRsp>
	 * @throws TuiaCoreException
	 */
	List<AdvertMaterialStatisticsRsp> selectAdvertMaterialData(GetAdvertMaterialStatisticsReq req) throws TuiaCoreException;
}
