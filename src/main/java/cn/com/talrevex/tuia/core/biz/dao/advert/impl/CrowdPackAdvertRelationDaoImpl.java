/*
 * Implements the crowd-pack relation DAO over BaseDao's SqlSession, using namespace-qualified
 * statement ids for the tag lookup and the bulk insert.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert.impl;

import cn.com.talrevex.tuia.core.biz.dao.advert.CrowdPackAdvertRelationDao;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class CrowdPackAdvertRelationDaoImpl extends BaseDao implements CrowdPackAdvertRelationDao {

	@Override
	public List<String> querySystemPackageTagByAdvertId(Long advertId) {
		return this.getSqlSession().selectList(this.getStatementNameSpace("querySystemPackageTagByAdvertId"), advertId);
	}

	@Override
	public Integer batchInsert(Long advertId, List<String> tagIds) {
		// advertId and tagIds travel in one map; the list is passed without an emptiness check,
		// and the return value is the affected-row count.
		Map<String, Object> queryMap=new HashMap<>();
		queryMap.put("advertId", advertId);
		queryMap.put("tagIds", tagIds);
		return this.getSqlSession().insert(this.getStatementNameSpace("batchInsert"), queryMap);
	}

}
