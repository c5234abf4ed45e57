/*
 * Reads and writes the link rows between adverts, orientation packages and app packages. Each
 * method hands its argument unchanged to one mapped statement, whose name is passed through
 * getStamentNameSpace, and returns the session's result. Any exception is logged with the method
 * name and rethrown as TuiaCoreException with ErrorCode.E0002001, keeping the cause. The class
 * declares no fields of its own, so the methods are independent and need no call order.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert.impl;

import cn.com.talrevex.tuia.core.biz.dao.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertAppPackageDao;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertAppPackageDO;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class AdvertAppPackageDaoImpl extends BaseDao implements AdvertAppPackageDao{

	/**
	 * Returns only advert ids, not whole link rows; getByAppPackageId returns the full rows for
	 * the same app package id.
	 */
	@Override
	public List<Long> getAdvertIdsByAppPackageId(Long appPackageId) throws TuiaCoreException {
		try {
            return getSqlSession().selectList(getStamentNameSpace("getAdvertIdsByAppPackageId"),appPackageId);
        } catch (Exception e) {
            // Callers see only TuiaCoreException, and the original database exception stays
            // reachable as its cause.
            logger.error("AdvertAppPackageDao.getAdvertIdsByAppPackageId happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
	}

	/**
	 * Maps one orientation package id to the ids of its app packages, returned as a flat id list.
	 */
	@Override
	public List<Long> getAppPackageIdsByAdvertOrientationPackageId(
			Long advertOrientationPackageId) throws TuiaCoreException {
		try {
			return getSqlSession().selectList(getStamentNameSpace("getAppPackageIdsByAdvertOrientationPackageId"),advertOrientationPackageId);
		} catch (Exception e) {
			logger.error("AdvertAppPackageDao.getAppPackageIdsByAdvertOrientationPackageId happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
		}
	}

	@Override
	public List<AdvertAppPackageDO> getByAdvertOrientationPackageId(
			Long advertOrientationPackageId) throws TuiaCoreException {
		try {
			return getSqlSession().selectList(getStamentNameSpace("getByAdvertOrientationPackageId"),advertOrientationPackageId);
		} catch (Exception e) {
			logger.error("AdvertAppPackageDao.getByAdvertOrientationPackageId happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
		}
	}

	/**
	 * The whole id list goes to a single delete statement call; the row count from the session is
	 * dropped, so callers cannot learn how many rows were removed.
	 */
	@Override
	public void batchDelete(List<Long> idList) throws TuiaCoreException {
		try {
			getSqlSession().delete(getStamentNameSpace("batchDelete"),idList);
		} catch (Exception e) {
			logger.error("AdvertAppPackageDao.batchDelete happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
		}
	}

	/**
	 * Inserts the whole list in one statement call and, like batchDelete, discards the
	 * affected-row count.
	 */
	@Override
	public void batchInsert(List<AdvertAppPackageDO> newAdvertAppPackageDOList) throws TuiaCoreException {
		try {
			getSqlSession().insert(getStamentNameSpace("batchInsert"),newAdvertAppPackageDOList);
		} catch (Exception e) {
			logger.error("AdvertAppPackageDao.batchInsert happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
		}
	}

	@Override
	public List<AdvertAppPackageDO> getByAdvertId(Long advertId) throws TuiaCoreException {
		try {
			return getSqlSession().selectList(getStamentNameSpace("getByAdvertId"),advertId);
		} catch (Exception e) {
			logger.error("AdvertAppPackageDao.getByAdvertId happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
		}
	}

	/**
	 * Takes several orientation package ids at once and returns full link rows; it is the list
	 * form of getByAdvertOrientationPackageId.
	 */
	@Override
	public List<AdvertAppPackageDO> getByAdvertOrientationPackageIds(List<Long> advertOrientationPackageIds) throws TuiaCoreException {
		try {
			return getSqlSession().selectList(getStamentNameSpace("getByAdvertOrientationPackageIds"),advertOrientationPackageIds);
		} catch (Exception e) {
			logger.error("AdvertAppPackageDao.getByAdvertOrientationPackageIds happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
		}
	}

	@Override
	public List<AdvertAppPackageDO> getByAppPackageId(Long appPackageId) throws TuiaCoreException {
		try {
			return getSqlSession().selectList(getStamentNameSpace("getByAppPackageId"),appPackageId);
		} catch (Exception e) {
			logger.error("AdvertAppPackageDao.getByAppPackageId happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
		}
	}
	
	

}
