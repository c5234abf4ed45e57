/*
 * Defines the contract for landing-page phone data: both methods take the same
 * LandingAnalysisDataEntity filter, return a list of AdvertLandingPagePhoneDO and may throw the
 * checked TuiaCoreException.
 */
package cn.com.talrevex.tuia.core.biz.service.statistics;

import cn.com.talrevex.tuia.core.biz.domain.statistics.AdvertLandingPagePhoneDO;
import cn.com.talrevex.tuia.core.biz.entity.LandingAnalysisDataEntity;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface AdvertLoadingPagePhoneService {

	public List<AdvertLandingPagePhoneDO> statisticsLandingPagePhoneData(LandingAnalysisDataEntity entity)
			throws TuiaCoreException;

	public List<AdvertLandingPagePhoneDO> listLandingPagePhoneData(LandingAnalysisDataEntity entity)
			throws TuiaCoreException;

}
