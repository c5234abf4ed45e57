/*
 * Serves landing-page phone statistics as a Spring service by passing each request's entity
 * unchanged to the injected DAO and returning the DAO's list as is, so any filtering, grouping or
 * error comes from the DAO layer.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.statistics;

import cn.com.talrevex.tuia.core.biz.dao.statistics.AdvertLoadingPagePhoneDAO;
import cn.com.talrevex.tuia.core.biz.domain.statistics.AdvertLandingPagePhoneDO;
import cn.com.talrevex.tuia.core.biz.entity.LandingAnalysisDataEntity;
import cn.com.talrevex.tuia.core.biz.service.statistics.AdvertLoadingPagePhoneService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AdvertLoadingPagePhoneServiceImpl implements AdvertLoadingPagePhoneService {

	/**
	 * Spring injects this field, so the service works only as a container-managed bean; an
	 * instance built with new keeps it null, and both methods then throw NullPointerException.
	 */
	@Autowired
	private AdvertLoadingPagePhoneDAO advertLoadingPagePhoneDAO;

	@Override
	public List<AdvertLandingPagePhoneDO> statisticsLandingPagePhoneData(LandingAnalysisDataEntity entity)
			throws TuiaCoreException {
		return advertLoadingPagePhoneDAO.statisticsLandingPagePhoneData(entity);
	}

	@Override
	public List<AdvertLandingPagePhoneDO> listLandingPagePhoneData(LandingAnalysisDataEntity entity)
			throws TuiaCoreException {
		return advertLoadingPagePhoneDAO.listLandingPagePhoneData(entity);
	}

}
