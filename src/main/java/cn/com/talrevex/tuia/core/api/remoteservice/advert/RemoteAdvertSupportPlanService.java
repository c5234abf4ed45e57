package cn.com.talrevex.tuia.core.api.remoteservice.advert;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertSupportPlanDto;
import cn.com.talrevex.tuia.core.api.param.AdvertSupportPlanParam;

import java.util.List;

/**
 * Remote client for data-support plans. It covers create or update, state changes, lookups by id
 * or advert id, paged search and closing. countByQuery and findByQuery take the same
 * AdvertSupportPlanParam, so a total and its page rows come from one filter.
 */
@AdvancedFeignClient
public interface RemoteAdvertSupportPlanService {

	/**
	 * 创建或更新数据支持保量计划
	 * @param planDto
	 * @return
	 */
	Boolean saveOrUpdate(AdvertSupportPlanDto planDto);

	/**
	 * 修改状态信息
	 * @param id
	 * @param state
	 * @param stateRemark
	 * @return
	 */
	Boolean updateStateById(Long id, Integer state, String stateRemark);

	/**
	 * 根据id查询计划信息
	 * @param id
	 * @return
	 */
	AdvertSupportPlanDto getById(Long id);

	/**
	 * 根据广告id查询计划信息
	 * @param advertId
	 * @return
	 */
	AdvertSupportPlanDto getByAdvertId(Long advertId);

	/**
	 * 通过参数查询并统计结果
	 * @param param
	 * @return
	 */
	Integer countByQuery(AdvertSupportPlanParam param);

	/**
	 * 通过参数分页查询结果
	 * @param param
	 * @return
	 */
	List<AdvertSupportPlanDto> findByQuery(AdvertSupportPlanParam param);

	/**
	 * 关闭计划
	 */
	void closeSupportPlan();

	/**
	 * 结束节点正在执行中的计划
	 * @return
	 */
	List<AdvertSupportPlanDto> findValidSupportPlan();

	/**
	 * 修改分流有效
	 * @param planDto
	 * @return
	 */
	Integer updateAbShuntById(AdvertSupportPlanDto planDto);
}
