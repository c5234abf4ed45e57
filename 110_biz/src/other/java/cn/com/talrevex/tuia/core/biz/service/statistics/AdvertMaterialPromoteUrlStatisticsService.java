package cn.com.talrevex.tuia.core.biz.service.statistics;

import cn.com.talrevex.tuia.core.biz.domain.statistics.AdvertMaterialPromoteUrlDO;

import java.util.Date;
import java.util.List;

/**
 * 计划、素材落地页维度级别统计
 */
public interface AdvertMaterialPromoteUrlStatisticsService {

	/**
	 * 
	 * 根据计划id查询指定落地页的统计数据
	 * @param advertId
	 * @param promoteType 推广类型
	 * @return
	 */
	public List<AdvertMaterialPromoteUrlDO> findAdvertPromoteStatisticData(Long advertId, Date from, Date end, Integer promoteType);

	/**
	 * 
	 * 根据计划id、素材id查询指定落地页的统计数据
	 * @param advertId
	 * @param materialId
	 * @param promoteType 推广类型
	 * @return
	 */
	public List<AdvertMaterialPromoteUrlDO> findMaterialAdvertPromoteStatisticData(Long advertId,Long materialId, Date from, Date end, Integer promoteType);
	
	/**
	 * Unlike the single-advert lookups, this batch form takes no promote type filter, and its
	 * range ends at to rather than end.
	 */
	public List<AdvertMaterialPromoteUrlDO> findAdvertPromoteStatisticDataByAdvertIds(List<Long> AdvertIds, Date from, Date to);

	/**
	 * 获取一个时间范围的计划下的落地页数据，根据时间分组
	 * @param AdvertIds 计划id
	 * @param from 开始时间
	 * @param to 结束时间
	 * @return 落地页数据list
	 */
	List<AdvertMaterialPromoteUrlDO> findAdvertPromoteStatisticDataByAdvertIdsGroupByCurDate(List<Long> AdvertIds, Date from, Date to);

	
	/**
	 * 根据素材id查询落地页统计数据
	 * @param materialIds
	 * @param promoteType 推广类型
	 * @return
	 */
	List<AdvertMaterialPromoteUrlDO> findMaterialAdvertPromoteStatisticDataByMaterial(List<Long> materialIds,Integer promoteType,Date from,Date to);
}
