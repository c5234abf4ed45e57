/*
 * Reads one SPM row for an activity through the SQL session from BaseDAO, filtering by slot, app,
 * activity, activity type and stat type. It wraps any failure in a TuiaMediaException.
 */
package cn.com.talrevex.tuia.media.dao.impl;

import cn.com.talrevex.tuia.media.common.constants.ErrorCode;
import cn.com.talrevex.tuia.media.common.exception.TuiaMediaException;
import cn.com.talrevex.tuia.media.dao.ActivitySpmDAO;
import cn.com.talrevex.tuia.media.dao.BaseDAO;
import cn.com.talrevex.tuia.media.dataobject.ActivitySpmDO;

import java.util.HashMap;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository("activitySpmDAO")
public class ActivitySpmDAOImpl extends BaseDAO implements ActivitySpmDAO {

	@Override
	public ActivitySpmDO selectByActivity(Long slotId, Long appId, Long activityId, Integer activityType,
			Integer statType) throws TuiaMediaException {
		try {
			// Null arguments go into the map as they are; ActivitySpmServiceImpl passes a null
			// slotId, and also a null appId, for its wider scopes.
			Map<String,Object> map = new HashMap<>();
			map.put("slotId", slotId);
			map.put("appId", appId);
			map.put("activityId", activityId);
			map.put("activityType", activityType);
			map.put("statType", statType);
			// selectOne gives null when no row matches and throws if several rows match; that
			// throw is wrapped below as well.
			return getSqlSession().selectOne(getStamentNameSpace("selectByActivity"),map);
		} catch (Exception e) {
			// All failures are logged and rethrown as E0002001 with the original cause attached.
			logger.error("ActivitySpmDAO.selectByActivity data happen [DB] error!", e);
			throw new TuiaMediaException(ErrorCode.E0002001, e);
		}
	}

}
