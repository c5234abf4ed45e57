/*
 * Declares insert, update, delete and lookups for plan periods; start and end times are passed as
 * strings.
 */
package cn.com.talrevex.tuia.core.biz.service;

import cn.com.talrevex.tuia.core.api.dto.AdvertPlanPeriodDto;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface AdvertPlanPeriodService {
	boolean insert(Long aderId, String startDateTime, String endDateTime, Long orientationPackageId, Long budgetPerPeriod, String createPerson)throws TuiaCoreException;

	List<AdvertPlanPeriodDto> selectByAdvertId(Long advertId, Long orientationPackageId)throws TuiaCoreException;

	boolean update(Long aderId, String startDateTime, String endDateTime, Long budgetPerPeriod, String createAccount)throws TuiaCoreException;

	boolean delete(Long id)throws TuiaCoreException;

	/**
	 * Batch form of selectByAdvertId: it takes one advert id with many package ids instead of one.
	 */
	List<AdvertPlanPeriodDto> selectByPackageIds(Long advertId, List<Long> packageIds)throws TuiaCoreException;
}
