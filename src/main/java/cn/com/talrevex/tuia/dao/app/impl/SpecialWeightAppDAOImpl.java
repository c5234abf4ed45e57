/*
 * Loads all app ids with a parameterless statement on the default session.
 */
package cn.com.talrevex.tuia.dao.app.impl;

import cn.com.talrevex.tuia.constants.ErrorCode;
import cn.com.talrevex.tuia.dao.app.SpecialWeightAppDAO;
import cn.com.talrevex.tuia.dao.base.TuiaBaseDao;
import cn.com.talrevex.tuia.exception.TuiaException;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class SpecialWeightAppDAOImpl extends TuiaBaseDao implements SpecialWeightAppDAO {

	@Override
	public List<String> getAllAppId() throws TuiaException {
		List<String> dimSpecialAppList;
		// Any failure is logged and rethrown as TuiaException with code E0100001, so callers
		// handle one checked type.
		try {
			dimSpecialAppList = getSqlSession().selectList(getStamentNameSpace("getAllAppId"));
		} catch (Exception e) {
			logger.error("SpecialWeightAppDAO.getAllAppId happen [DB] error!", e);
			throw new TuiaException(ErrorCode.E0100001, e);
		}
		// An empty table yields whatever list MyBatis returns, not null from this code.
		return dimSpecialAppList;
	}

}
