/*
 * Runs the two activity-type queries through the mapped statements of BaseDao's SQL session. Any
 * database exception is logged and rethrown as TuiaCoreException with code E0002001, keeping the
 * original as its cause.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.advert;

import cn.com.talrevex.tuia.core.biz.dao.advert.ActivityTypeDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.advert.ActivityTypeDO;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.Collections;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Repository;

@Repository
public class ActivityTypeDAOImpl extends BaseDao implements ActivityTypeDAO {

	@Override
	public List<ActivityTypeDO> selectList() throws TuiaCoreException {
		try {
			// Returns every activity type with no filter; the statement id is resolved against
			// this DAO's namespace by getStatementNameSpace.
			return this.getSqlSession().selectList(getStatementNameSpace("selectList"));
		}
		catch (Exception e) {
			logger.error("ActivityTypeDAO.selectList happen [DB] error!", e);
			throw new TuiaCoreException(ErrorCode.E0002001,e);
		}
	}

	@Override
	public List<ActivityTypeDO> selectListByIds(List<Integer> activityTypeIds) throws TuiaCoreException {
		try {
			// A null or empty id list returns an immutable empty list without touching the
			// database. Because this check sits inside the try, it can never raise the wrapped
			// error.
			if(CollectionUtils.isEmpty(activityTypeIds))
				return Collections.emptyList();
			// The id list itself is the statement parameter, so the mapped statement iterates over
			// it directly.
			return this.getSqlSession().selectList(getStatementNameSpace("selectListByIds"), activityTypeIds);
		}
		catch (Exception e) {
			logger.error("AdvertsDAO selectListAdvertInfoByIds happen [DB] error ! ",e);
			throw new TuiaCoreException(ErrorCode.E0002001,e);
		}
	}
}
