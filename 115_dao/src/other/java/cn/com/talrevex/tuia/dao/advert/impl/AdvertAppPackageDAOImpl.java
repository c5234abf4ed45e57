/*
 * Returns the app package ids tied to one advert orientation package id; nothing is caught, so
 * database exceptions reach the caller unwrapped.
 */
package cn.com.talrevex.tuia.dao.advert.impl;

import cn.com.talrevex.tuia.dao.advert.AdvertAppPackageDAO;
import cn.com.talrevex.tuia.dao.base.TuiaBaseDao;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * No bean name is given, so Spring names this bean advertAppPackageDAOImpl.
 */
@Repository
public class AdvertAppPackageDAOImpl extends TuiaBaseDao implements AdvertAppPackageDAO{

	@Override
	public List<Long> getAppPackageIdsByAdvertOrientationPackageId(Long advertOrientationPackageId) {
		return getSqlSession().selectList(getStamentNameSpace("getAppPackageIdsByAdvertOrientationPackageId"), advertOrientationPackageId);
	}
	
}
