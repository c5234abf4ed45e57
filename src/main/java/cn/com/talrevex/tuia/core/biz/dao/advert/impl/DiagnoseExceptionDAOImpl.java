/*
 * Stores and reads consume exception records used for diagnosis, through BaseDao's SQL session.
 * The three batch writers return 0 for a null or empty list without calling the session, so
 * callers can pass empty results straight in. The reads take a DiagnoseExceptionRequest and return
 * a detail list, a count, or one record for an advert.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert.impl;

import cn.com.talrevex.tuia.core.api.dto.DiagnoseExceptionRequest;
import cn.com.talrevex.tuia.core.biz.dao.advert.DiagnoseExceptionDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertConsumeExceptionDO;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Repository;

@Repository
public class DiagnoseExceptionDAOImpl extends BaseDao  implements DiagnoseExceptionDAO {

	@Override
	public List<AdvertConsumeExceptionDO> getConsumeExceptionDetail(DiagnoseExceptionRequest diagnoseExceptionRequest) {
		return getSqlSession().selectList(getStatementNameSpace("getConsumeExceptionDetail"), diagnoseExceptionRequest);
	}

	@Override
	public Integer getConsumeExceptionCount(DiagnoseExceptionRequest diagnoseExceptionRequest) {
		// The Integer stays boxed, so a null result reaches the caller as null rather than failing
		// here.
		return getSqlSession().selectOne(getStatementNameSpace("getConsumeExceptionCount"), diagnoseExceptionRequest);
	}

	@Override
	public Integer insertConsumeException(List<AdvertConsumeExceptionDO> advertConsumeExceptionDOs) {
		// A null or empty list returns 0 without running the statement, the same result as a batch
		// that matched no rows.
		if (CollectionUtils.isEmpty(advertConsumeExceptionDOs)){
			return 0;
		}
		return getSqlSession().insert(getStatementNameSpace("insertConsumeException"), advertConsumeExceptionDOs);
	}

	@Override
	public Integer deleteConsumeException(List<Long> orientPkgIds) {
		// An empty id list would leave nothing to delete, so 0 is returned before the session is
		// touched.
		if (CollectionUtils.isEmpty(orientPkgIds)){
			return 0;
		}
		return getSqlSession().delete(getStatementNameSpace("deleteConsumeException"), orientPkgIds);
	}

	@Override
	public Integer updateConsumeException(List<AdvertConsumeExceptionDO> advertConsumeExceptionDOs) {
		if (CollectionUtils.isEmpty(advertConsumeExceptionDOs)){
			return 0;
		}
		return getSqlSession().update(getStatementNameSpace("updateConsumeException"),advertConsumeExceptionDOs);
	}

	@Override
	public AdvertConsumeExceptionDO getConsumeExceptionDetailByAdvertId(DiagnoseExceptionRequest diagnoseExceptionRequest) {
		// selectOne gives null when no record matches and fails when the request matches several.
		return getSqlSession().selectOne(getStatementNameSpace("getConsumeExceptionDetailByAdvertId"), diagnoseExceptionRequest);
	}
}
