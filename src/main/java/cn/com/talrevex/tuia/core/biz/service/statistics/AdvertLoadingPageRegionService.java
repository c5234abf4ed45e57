/*
 * Defines the contract for landing-page region data: two statistics queries and three list
 * queries, each taking a LandingAnalysisDataEntity filter and returning a list of
 * AdvertLandingPageRegionDO.
 */
package cn.com.talrevex.tuia.core.biz.service.statistics;

import cn.com.talrevex.tuia.core.biz.domain.statistics.AdvertLandingPageRegionDO;
import cn.com.talrevex.tuia.core.biz.entity.LandingAnalysisDataEntity;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface AdvertLoadingPageRegionService {

	public List<AdvertLandingPageRegionDO> statisticsLandingPageProvinceData(LandingAnalysisDataEntity entity)
			throws TuiaCoreException;

	public List<AdvertLandingPageRegionDO> statisticsLandingPageCityData(LandingAnalysisDataEntity entity)
			throws TuiaCoreException;

	public List<AdvertLandingPageRegionDO> listLandingPageProvinceData(LandingAnalysisDataEntity entity)
			throws TuiaCoreException;

	/**
	 * Every method here declares the checked TuiaCoreException, so each caller must catch it or
	 * rethrow it, even though the shown implementation only delegates to its DAO.
	 */
	public List<AdvertLandingPageRegionDO> listLandingPageCityInProvinceData(LandingAnalysisDataEntity entity)
			throws TuiaCoreException;

	public List<AdvertLandingPageRegionDO> listLandingPageAllCityData(LandingAnalysisDataEntity entity)
			throws TuiaCoreException;

}
