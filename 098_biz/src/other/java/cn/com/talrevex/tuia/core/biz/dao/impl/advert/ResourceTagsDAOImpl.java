/*
 * Reads and writes resource tag rows through named SQL statements, each method building its
 * parameters and handing them to the shared session from BaseDao. Lookups are keyed by a resource
 * id or id list together with a resource type. The id-based reads return null or an empty list
 * without touching the database when either key is missing. The single-row insert and update log
 * any failure and wrap it in TuiaCoreException with code E0002001, while the batch and type-based
 * methods let exceptions pass straight through.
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
	public ResourceTagsDO selectResourceTagsDOById(Long id,String resourceType){
		// A null id or a blank type (null, empty or whitespace only) returns null, the same as
		// when no row matches, so callers cannot tell the two cases apart.
		if(id == null || StringUtils.isBlank(resourceType))
			return null;
		// The id and type travel as a ResourceTagsDO probe, so the statement reads them as its
		// resourceId and resourceType properties.
		ResourceTagsDO resourceTagsDO = new ResourceTagsDO();
		resourceTagsDO.setResourceId(id);
		resourceTagsDO.setResourceType(resourceType);
		return (ResourceTagsDO) this.getSqlSession().selectOne(this.getStatementNameSpace("selectResourceTagsDOById"),resourceTagsDO);
    }

	@Override
	public List<ResourceTagsDO> selectResourceTagsDOByIds(List<Long> ids,String resourceType) {
		// Null or empty ids, or a blank type, give a new empty list instead of running a query
		// with an empty id set.
		if(CollectionUtils.isEmpty(ids) || StringUtils.isBlank(resourceType))
			return Lists.newArrayList();
		Map<String,Object> paramData = new HashMap<>(2);
		// The keys resourceIds and resourceType must match the names the statement reads from this
		// map.
		paramData.put("resourceIds",ids);
		paramData.put("resourceType",resourceType);
		return this.getSqlSession().selectList(this.getStatementNameSpace("selectResourceTagsDOByIds"),paramData);
	}

	@Override
	public Integer insetResourceTags(ResourceTagsDO resourceTagsDO) throws TuiaCoreException {
		try {
			// Returns the count the session reports for the insert; any exception, checked or
			// runtime, is logged and rethrown as TuiaCoreException E0002001.
			return this.getSqlSession().insert(this.getStatementNameSpace("insetResourceTags"),resourceTagsDO);
		} catch (Exception e) {
			logger.error("ResourceTagsDAO.insetResourceTags happen [DB] error!", e);
			throw new TuiaCoreException(ErrorCode.E0002001, e);
		}
	}

	@Override
	public Integer batchInsetResourceTags(List<ResourceTagsDO> resourceTagsDOList) {
		// The whole list goes to one statement with no empty check and no wrapping, so database
		// errors reach the caller unchanged.
		return this.getSqlSession().insert(this.getStatementNameSpace("batchInsetResourceTags"),resourceTagsDOList);

	}

	@Override
	public Integer updateResourceTags(ResourceTagsDO resourceTagsDO) throws TuiaCoreException {
		try {
			return this.getSqlSession().update(this.getStatementNameSpace("updateResourceTags"),resourceTagsDO);
		} catch (Exception e) {
			logger.error("ResourceTagsDAO.updateResourceTags happen [DB] error!", e);
			throw new TuiaCoreException(ErrorCode.E0002001, e);
		}
	}

	@Override
	public List<ResourceTagsDO> selectResourceTagsByType(String resourceType) {
		ResourceTagsDO candidate = new ResourceTagsDO();
		// The type is set on an otherwise empty probe with no blank check, so a null type is
		// passed to the statement as it is.
		candidate.setResourceType(resourceType);
		return this.getSqlSession().selectList(this.getStatementNameSpace("selectResourceTagsByType"),candidate);
	}

	@Override
	public Integer batchUpdateResourceTags(List<ResourceTagsDO> resourceTagsDOList) {
		return this.getSqlSession().update(this.getStatementNameSpace("batchUpdateResourceTags"),resourceTagsDOList);
	}

	@Override
	public List<ResourceTagsDO> selectValidAdvertPromoteTags() {
		return this.getSqlSession().selectList(this.getStatementNameSpace("selectValidAdvertPromoteTags"));
	}

	@Override
	public List<ResourceTagsDO> selectTemp() {
		return this.getSqlSession().selectList(this.getStatementNameSpace("selectTemp"));
	}
}
