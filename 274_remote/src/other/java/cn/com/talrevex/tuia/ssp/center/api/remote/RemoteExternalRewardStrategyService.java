/*
 * Declares a remote client contract, through the AdvancedFeignClient annotation, for external
 * reward scoring: a score config looked up by slot audit id, external score apps and estimated
 * scores. Each list call is paired with a count call that takes the same request object, so one
 * request can fetch a page and its total.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.ExternalEstimateScoreDTO;
import cn.com.talrevex.tuia.ssp.center.api.dto.ExternalScoreAppDTO;
import cn.com.talrevex.tuia.ssp.center.api.dto.ExternalScoreConfigDTO;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqExternalEstimateScore;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqExternalScoreApp;

import java.util.List;

@AdvancedFeignClient
public interface RemoteExternalRewardStrategyService {

	ExternalScoreConfigDTO getExternalScoreConfig(int slotAuditId);

	List<ExternalScoreAppDTO> listExternalScoreApp(ReqExternalScoreApp reqExternalScoreApp);

	int countExternalScoreApp(ReqExternalScoreApp reqExternalScoreApp);

	/**
	 * Batch save and remove take the same request type as the list and count calls and return a
	 * plain int.
	 */
	int saveBatchExternalScoreApp(ReqExternalScoreApp reqExternalScoreApp);

	int removeBatchExternalScoreApp(ReqExternalScoreApp reqExternalScoreApp);

	List<ExternalEstimateScoreDTO> listExternalEstimateScore(ReqExternalEstimateScore reqExternalEstimateScore);

	int countExternalEstimateScore(ReqExternalEstimateScore reqExternalEstimateScore);

	/**
	 * Uses the estimate-score request type but is a separate slot-level count and list pair.
	 */
	int countSlotExternalScore(ReqExternalEstimateScore reqExternalEstimateScore);

	List<ExternalEstimateScoreDTO> listSlotExternalScore(ReqExternalEstimateScore reqExternalEstimateScore);
}
