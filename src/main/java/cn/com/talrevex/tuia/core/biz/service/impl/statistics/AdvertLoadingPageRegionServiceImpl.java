/*
 * Serves landing-page region statistics as a Spring service: each of the five methods forwards its
 * LandingAnalysisDataEntity, unchecked and unchanged, to the DAO method of the same name and
 * returns that list directly. Nothing is cached, validated or transformed here, so the results and
 * any TuiaCoreException come straight from the DAO.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.statistics;

import cn.com.talrevex.tuia.core.biz.dao.statistics.AdvertLoadingPageRegionDAO;
import cn.com.talrevex.tuia.core.biz.domain.statistics.AdvertLandingPageRegionDO;
import cn.com.talrevex.tuia.core.biz.entity.LandingAnalysisDataEntity;
import cn.com.talrevex.tuia.core.biz.service.statistics.AdvertLoadingPageRegionService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AdvertLoadingPageRegionServiceImpl implements AdvertLoadingPageRegionService {

	/**
	 * Spring injects this field; the service only works as a container-managed bean, because a
	 * hand-built instance keeps this null and every method would throw NullPointerException.
	 */
	@Autowired
	private AdvertLoadingPageRegionDAO advertLoadingPageRegionDAO;

	@Override
	public List<AdvertLandingPageRegionDO> statisticsLandingPageProvinceData(LandingAnalysisDataEntity entity)
			throws TuiaCoreException {
		return advertLoadingPageRegionDAO.statisticsLandingPageProvinceData(entity);
	}

	@Override
	public List<AdvertLandingPageRegionDO> statisticsLandingPageCityData(LandingAnalysisDataEntity entity)
			throws TuiaCoreException {
		return advertLoadingPageRegionDAO.statisticsLandingPageCityData(entity);
	}

	@Override
	public List<AdvertLandingPageRegionDO> listLandingPageProvinceData(LandingAnalysisDataEntity entity)
			throws TuiaCoreException {
		return advertLoadingPageRegionDAO.listLandingPageProvinceData(entity);
	}

	@Override
	public List<AdvertLandingPageRegionDO> listLandingPageCityInProvinceData(LandingAnalysisDataEntity entity)
			throws TuiaCoreException {
		return advertLoadingPageRegionDAO.listLandingPageCityInProvinceData(entity);
	}

	/**
	 * Like the other four methods, this passes the entity through untouched, so callers shape the
	 * query only through the entity's fields.
	 */
	@Override
	public List<AdvertLandingPageRegionDO> listLandingPageAllCityData(LandingAnalysisDataEntity entity)
			throws TuiaCoreException {
		return advertLoadingPageRegionDAO.listLandingPageAllCityData(entity);
	}

}
