package cn.com.talrevex.tuia.core.api.remoteservice;

import cn.com.talrevex.tuia.core.api.dto.req.orientPkg.AdvertPlanPeriodReq;

import cn.com.talrevex.tuia.core.api.dto.AdvertPlanPeriodDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

public interface RemoteAdvertPlanPeriodsBackendService {

	/**
	 * 添加投放时段
	 * @param advertId
	 * @param startTime
	 * @param endTime
	 * @param type 0-分时定投，1-暂停定投
	 * @return
	 */
	@Deprecated
	DubboResult<Boolean> insert(Long advertId,String startTime,String endTime,Integer type,Long packageId);

	/**
	 * DTO form of insert. The positional overload above is marked deprecated.
	 */
	DubboResult<Boolean> insert(AdvertPlanPeriodDto advertPlanPeriodDto);

	
	/**
	 * 查询投放时段
	 * @param advertId
	 * @return
	 */
	DubboResult<List<AdvertPlanPeriodDto>> selectByAdvertId(Long advertId, Long packageId);
	/**
	 * 更新投放时段
	 * @param id
	 * @param startTime
	 * @param endTime
	 * @param type
	 * @return
	 */
	DubboResult<Boolean> update(Long id,String startTime,String endTime,Integer type);

	/**
	 * DTO form of update. The positional overload takes id, start time, end time and type
	 * separately.
	 */
	DubboResult<Boolean> update(AdvertPlanPeriodDto advertPlanPeriodDto);
	
	/**
	 * 删除投放时段
	 * @param id
	 * @return
	 */
	DubboResult<Boolean> delete(Long id);

	/**
	 * Takes a single package id and also a list of package ids.
	 */
	DubboResult<List<AdvertPlanPeriodDto>> selectByPackageIds(Long orientPackageId,List<Long> orientPackageIds);

    List<AdvertPlanPeriodDto> selectByQuery(AdvertPlanPeriodReq req);
}
