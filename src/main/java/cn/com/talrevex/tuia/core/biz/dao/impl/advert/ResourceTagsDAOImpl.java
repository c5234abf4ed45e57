/*
 * Stores and queries ResourceTagsDO rows, each tied to a resource id and a resource type string,
 * through named statements mostly resolved by getStatementNameSpace. Single lookups send a
 * ResourceTagsDO carrying id and type; batch lookups send a map of an id list and the type. Both
 * return early without querying when ids are missing or the type is blank. Only the single insert
 * and update log failures and rethrow them as TuiaCoreException; other methods let session
 * exceptions propagate.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.advert;

import cn.com.talrevex.tuia.core.biz.dao.advert.ResourceTagsDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.resourceTags.ResourceTagsDO;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.curator.shaded.com.google.common.collect.Lists;
import org.springframework.stereotype.Repository;

@Repository("resourceTagsDAO")
public class ResourceTagsDAOImpl extends BaseDao implements ResourceTagsDAO {
	
	
	@Override
	public ResourceTagsDO selectResourceTagsDOById(Long resourceId, String type) {
		// Returns null, not a query result, when resourceId is null or type is null, empty or
		// whitespace only; for example, type " " skips the query.
		if (resourceId == null || StringUtils.isBlank(type)) {
			return null;
		}
		// A ResourceTagsDO serves as the parameter object, carrying only id and type to the
		// statement.
		ResourceTagsDO resourceTagsDO = new ResourceTagsDO();
		resourceTagsDO.setResourceId(resourceId);
		resourceTagsDO.setResourceType(type);
		return this.getSqlSession().selectOne(this.getStatementNameSpace("selectResourceTagsDOById"), resourceTagsDO);
	}

	@Override
	public List<ResourceTagsDO> selectResourceTagsDOByIds(List<Long> resourceIds, String type) {
		if (CollectionUtils.isEmpty(resourceIds) || StringUtils.isBlank(type)) {
			// Returns a new mutable ArrayList here, unlike the immutable empty lists in the other
			// DAOs, so callers may add to it.
			return Lists.newArrayList();
		}
		Map<String, Object> param = new HashMap<>(2);
		param.put("resourceIds", resourceIds);
		param.put("resourceType", type);
		return this.getSqlSession().selectList(this.getStatementNameSpace("selectResourceTagsDOByIds"), param);
	}

	@Override
	public Integer insetResourceTags(ResourceTagsDO resourceTagsDO) throws TuiaCoreException {
		try {
			return this.getSqlSession().insert(this.getStatementNameSpace("insetResourceTags"), resourceTagsDO);
		} catch (Exception e) {
            logger.error("ResourceTagsDAO.insetResourceTags happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
	}

	@Override
	public Integer batchInsetResourceTags(List<ResourceTagsDO> list) {
		// The whole list goes to one insert call, with no empty check and no exception wrapping.
		return this.getSqlSession().insert(this.getStatementNameSpace("batchInsetResourceTags"), list);
	}

	@Override
	public Integer updateResourceTags(ResourceTagsDO resourceTagsDO) throws TuiaCoreException {
		try {
			return this.getSqlSession().update(this.getStatementNameSpace("updateResourceTags"), resourceTagsDO);
		} catch (Exception e) {
            logger.error("ResourceTagsDAO.updateResourceTags happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
	}

	@Override
	public List<ResourceTagsDO> selectResourceTagsByType(String type) {
		// Only the type is set on the query object; its resource id stays unset, and type is not
		// checked for blank here.
		ResourceTagsDO query = new ResourceTagsDO();
		query.setResourceType(type);
		return this.getSqlSession().selectList(this.getStatementNameSpace("selectResourceTagsByType"), query);
	}

	@Override
	public Integer batchUpdateResourceTags(List<ResourceTagsDO> list) {
		// The entire list is sent in one update call, and the returned count comes straight from
		// the session.
		return this.getSqlSession().update(this.getStatementNameSpace("batchUpdateResourceTags"), list);
	}

	@Override
	public List<ResourceTagsDO> selectValidAdvertPromoteTags() {
		return this.getSqlSession().selectList(this.getStatementNameSpace("selectValidAdvertPromoteTags"));
	}

	@Override
	public List<ResourceTagsDO> selectTemp() {
		return this.getSqlSession().selectList(this.getStatementNameSpace("selectTemp"));
	}

	@Override
	public Integer deleteResourceTags(ResourceTagsDO resourceTagsDO) {
		return this.getSqlSession().delete("deleteResourceTags", resourceTagsDO);
	}

	@Override
	public List<Long> selectAdvertTagNum(String tagNum) {
		return this.getSqlSession().selectList(this.getStatementNameSpace("selectAdvertTagNum"),tagNum);
	}
}
