/*
 * Stores advert plan periods, with start and end dates held as strings, a fee type and a period
 * string, and returns them as AdvertPlanPeriodDto lists.
 */
package cn.com.talrevex.tuia.core.biz.dao;

import cn.com.talrevex.tuia.core.api.dto.AdvertPlanPeriodDto;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface AdvertPlanPeriodDAO {

	int insert(Long advertId, String startTime, String endTime, Long periodFeeType, Long dayFeeRealTime,
			   String vPeriod) throws TuiaCoreException;

	List<AdvertPlanPeriodDto> selectByAdvertId(Long advertId, Long periodFeeType) throws TuiaCoreException;

	int update(Long advPlanPeriodId, String periodBeginDate, String periodEndDate, Long periodFeeType,
			   String vPeriod) throws TuiaCoreException;

	/**
	 * Takes an advert id, while update targets one row by advPlanPeriodId.
	 */
	int delete(Long advertId) throws TuiaCoreException;

	List<AdvertPlanPeriodDto> selectByPackageIds(Long advertId, List<Long> advertIds) throws TuiaCoreException;

}
