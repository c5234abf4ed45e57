package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.ExternalEstimateScoreDTO;
import cn.com.talrevex.tuia.ssp.center.api.dto.ExternalScoreAppDTO;
import cn.com.talrevex.tuia.ssp.center.api.dto.ExternalScoreConfigDTO;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqExternalEstimateScore;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqExternalScoreApp;

import java.util.List;

/**
 * 外部计划包的计算外部评分与激励外部评分
 */
@AdvancedFeignClient
public interface RemoteExternalRewardStrategyService {
	
	/**
	 * 获取全局配置信息
	 *
	 * @param configId
	 * @return
	 */
	ExternalScoreConfigDTO getExternalScoreConfig(int configId);
	/**
	 * 获取优质流量主
	 * @param req
	 * @return
	 */
	List<ExternalScoreAppDTO> listExternalScoreApp(ReqExternalScoreApp req);
	
	/**
	 * 统计优质流量主
	 * @param req
	 * @return
	 */
	int countExternalScoreApp(ReqExternalScoreApp req);

	/**
	 * 批量保存优质流量主
	 *
	 * @param req
	 * @return
	 */
	int saveBatchExternalScoreApp(ReqExternalScoreApp req);

	/**
	 * 批量删除优质流量主
	 * 
	 * @param req
	 * @return
	 */
	int removeBatchExternalScoreApp(ReqExternalScoreApp req);

	/**
	 * 获取暂估分数
	 * @param req
	 * @return
	 */
	List<ExternalEstimateScoreDTO> listExternalEstimateScore(ReqExternalEstimateScore req);

	/**
	 * 统计暂估分数
	 * @param req
	 * @return
	 */
	int countExternalEstimateScore(ReqExternalEstimateScore req);



}
