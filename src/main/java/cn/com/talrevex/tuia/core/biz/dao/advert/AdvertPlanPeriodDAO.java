package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.api.dto.AdvertPlanPeriodDto;
import cn.com.talrevex.tuia.core.biz.domain.entity.advert.AdvertPlanPeriodEntity;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

/**
 * Periods belong to an advert and a targeting package; update cannot change the package or trade
 * package once inserted.
 */
public interface AdvertPlanPeriodDAO {
	
	/**
	 * 新增一条投放时段    
	 * @param advertId 广告id
	 * @param startTime 开始时间
	 * @param endTime 结束时间
	 * @param packageId 定向包id
	 * @return 影响行数
	 */
	int insert(Long advertId , String startTime , String endTime , Long packageId , Long hours , String tradePackage);
	
	/**
	 * 查找广告投放时段类表
	 * @param advertId 广告id
	 * @param packageId 定向包id 
	 * @return list<广告投放时段>
	 */
	List<AdvertPlanPeriodDto> selectByAdvertId(Long advertId , Long packageId);	
	
	/**
	 * 更新一条投放时段
	 * @param id 时段Id 
	 * @param startTime 开始时间
	 * @param endTime 结束时间
	 * @param modifiedId 操作人Id 
	 * @return 影响行数
	 */
	int update(Long id , String startTime , String endTime , Long modifiedId , String periodType);
	
	/**
	 * 根据ID删除投放时段
	 * @param id 投放时段Id 
	 * @return 影响行数
	 */
	int delete(Long id);
	
	/**
	 * 根据包ID查询投放时间
	 * @param packageIds 投放包Id 
	 */
	List<AdvertPlanPeriodDto> selectByPackageIds(Long advertId, List<Long> packageIds) throws TuiaCoreException;
	
	/**
	 * 查询默认包
	 */
	List<AdvertPlanPeriodDto> selectDefaultPkgPeriodByAdvertId(Long advertId) throws TuiaCoreException;
	
	/**
	 * Filters come from the entity's fields rather than fixed parameters.
	 */
	List<AdvertPlanPeriodDto> selectByQuery(AdvertPlanPeriodEntity query);
	
}
