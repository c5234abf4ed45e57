/*
 * Stores recommend-type records for target apps per orientation and reads them for a list of
 * orientation ids. It deletes them either for a whole orientation or for chosen apps within one.
 * Each method forwards to a named SQL statement on the inherited session, with no argument checks
 * or exception wrapping.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.advert;

import cn.com.talrevex.tuia.core.biz.dao.advert.TargetAppRecommendTypeDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.advert.TargetAppRecommendTypeDO;

import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class TargetAppRecommendTypeDAOImpl extends BaseDao implements TargetAppRecommendTypeDAO {
	@Override
	public Integer insert(TargetAppRecommendTypeDO targetAppRecommendType) {
		return getSqlSession().insert(getStatementNameSpace("insert"), targetAppRecommendType);
	}

	@Override
	public List<TargetAppRecommendTypeDO> selectOrientationRecommendAppType(List<Long> orientationIds) {
		return getSqlSession().selectList(getStatementNameSpace("selectOrientationRecommendAppType"), orientationIds);
	}

	@Override
	public Integer deleteByOrientationId(Long orientationPackageId) {
		return getSqlSession().delete(getStatementNameSpace("deleteByOrientationId"),orientationPackageId);
	}

	@Override
	public Integer deleteByOrientationAndAppId(Long orientationId, List<Long> appIds) {
		// The orientation id and the app id list travel together in one map, so the statement can
		// limit the delete to those apps within that orientation; the return is the count the
		// session reports.
		Map<String, Object> paramMap = Maps.newHashMap();
		paramMap.put("orientationId", orientationId);
		paramMap.put("appIds", appIds);
		return getSqlSession().delete(getStatementNameSpace("deleteByOrientationAndAppId"),paramMap);
	}
}
