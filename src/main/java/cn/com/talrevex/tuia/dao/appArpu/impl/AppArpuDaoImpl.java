/*
 * Reads one Double for an app id from the default session, wrapping any database error in
 * TuiaException with code E0100001.
 */
package cn.com.talrevex.tuia.dao.appArpu.impl;

import cn.com.talrevex.tuia.constants.ErrorCode;
import cn.com.talrevex.tuia.dao.appArpu.AppArpuDao;
import cn.com.talrevex.tuia.dao.base.TuiaBaseDao;
import cn.com.talrevex.tuia.exception.TuiaException;

import org.springframework.stereotype.Repository;

@Repository
public class AppArpuDaoImpl extends TuiaBaseDao implements AppArpuDao {
	@Override
	public Double getAppArpuByAppId(Long appId) throws TuiaException {
		Double arpu;
		try {
			arpu = getSqlSession().selectOne(getStamentNameSpace("getAppArpuByAppId"), appId);

		} catch (Exception e) {
			logger.error("AppArpuDao.getAppArpuByAppId happen [DB] error!", e);
			throw new TuiaException(ErrorCode.E0100001, e);
		}

		// Null when no row matches, so callers must check before unboxing.
		return arpu;
	}
}
