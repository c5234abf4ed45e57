/*
 * Declares how an advert's plan periods are created, listed, changed and removed, with start and
 * end times passed as strings, and how they are looked up by advert, by package ids, by the
 * default package or by a request query.
 */
package cn.com.talrevex.tuia.core.biz.service.advert;

import cn.com.talrevex.tuia.core.api.dto.AdvertPlanPeriodDto;
import cn.com.talrevex.tuia.core.api.dto.req.orientPkg.AdvertPlanPeriodReq;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface AdvertPlanPeriodService {
    
	boolean insert(Long advertId, String startTime, String endTime,
			Long offeId, Long id, String user);
	
	/**
	 * Lookup takes the advert id together with offeId, the same id that insert receives.
	 */
	List<AdvertPlanPeriodDto> selectByAdvertId(Long advertId,Long offeId);
	
	boolean update(Long id, String startTime, String endTime,
			Long offerId, String user);
	
	boolean delete(Long id);

	//根据id获取投放时间
	List<AdvertPlanPeriodDto> selectByPackageIds(Long advertId, List<Long> offePackageIds) throws TuiaCoreException;

	/**
	 * 获取广告主的通投时间表
	 */
	List<AdvertPlanPeriodDto> selectDefaultPkgPeriodByAdvertId(Long advertId)
			throws TuiaCoreException;
	
	List<AdvertPlanPeriodDto> selectByQuery(AdvertPlanPeriodReq query);
}
