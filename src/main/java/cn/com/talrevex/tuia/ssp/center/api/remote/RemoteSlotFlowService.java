package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqSlotFlowConfig;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqSlotFlowStableConfig;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotFlowConfigDTO;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotFlowHistoryDTO;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotFlowStableConfigDTO;

import java.util.List;

/**
 * Each list method is paired with a count method taking the same request type. Pass the same
 * request to both so that the page and the total agree. The counts return a primitive int and are
 * never null.
 */
@AdvancedFeignClient
public interface RemoteSlotFlowService {
	/**
	 * 稳流状态列表查询
	 * @param reqSlotFlowStableConfig
	 * @return
	 */
	List<SlotFlowStableConfigDTO> listSlotFlowStableConfig(ReqSlotFlowStableConfig reqSlotFlowStableConfig);


	/**
	 * 稳流状态列表总数
	 * @param req
	 * @return
	 */
	int countSlotFlowStableConfig(ReqSlotFlowStableConfig req);

	/**
	 * 修改稳流状态
	 * @param req
	 * @return
	 */
	Boolean updateSlotFlowStableConfig(ReqSlotFlowStableConfig req);

	/**
	 * 阈值配置表查询
	 * @param req
	 * @return
	 */
	List<SlotFlowConfigDTO> listSlotFlowConfig(ReqSlotFlowConfig req);

	/**
	 * 阈值配置表总数
	 * @param req
	 * @return
	 */
	int countSlotFlowConfig(ReqSlotFlowConfig req);

	/**
	 * 阈值配置表修改
	 * @param req
	 * @return
	 */
	Boolean updateSlotFlowConfig(ReqSlotFlowConfig req);

	/**
	 * 阈值修改历史查询
	 * @param slotId
	 * @return
	 */
	List<SlotFlowHistoryDTO> listSlotFlowHistory(Long slotId);

}
