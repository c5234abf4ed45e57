/*
 * Reads and writes resource tag rows keyed by resource id and resource type, running named
 * statements through getStatementNameSpace on the BaseDao session. The single and list lookups
 * return early on missing input without touching the database. The single-row methods log any
 * failure and rethrow it as TuiaCoreException with ErrorCode.E0002001. The two batch methods and
 * selectResourceTagsByType have no such handling and propagate exceptions as thrown.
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
    public ResourceTagsDO selectResourceTagsDOById(Long resourceId, String type) throws TuiaCoreException {
        try {
            // A null id, or a type that is null, empty or whitespace only, yields null instead of
            // a query.
            if(resourceId == null || StringUtils.isBlank(type)){
                return null;
            }
            // A ResourceTagsDO with only the id and type set serves as the query parameter.
            ResourceTagsDO resourceTagsDO = new ResourceTagsDO();
            resourceTagsDO.setResourceId(resourceId);
            resourceTagsDO.setResourceType(type);
            return (ResourceTagsDO) getSqlSession().selectOne(this.getStatementNameSpace("selectResourceTagsDOById"), resourceTagsDO);
        } catch(Exception e) {
            logger.error("ResourceTagsDAO.selectResourceTagsDOById happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<ResourceTagsDO> selectResourceTagsDOByIds(List<Long> resourceId, String type) throws TuiaCoreException {
        try {
            // A null or empty id list, or a blank type, returns a new mutable empty list, so a
            // caller can add to the result in every case.
            if(CollectionUtils.isEmpty(resourceId) || StringUtils.isBlank(type)){
                return Lists.newArrayList();
            }
            // The keys resourceIds and resourceType are the names the statement binds.
            Map<String,Object> param = new HashMap<String,Object>(2);
            param.put("resourceIds",resourceId);
            param.put("resourceType",type);
            return getSqlSession().selectList(this.getStatementNameSpace("selectResourceTagsDOByIds"), param);
        } catch(Exception e) {
            logger.error("ResourceTagsDAO.selectResourceTagsDOByIds happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public Integer insetResourceTags(ResourceTagsDO resourceTagsDO) throws TuiaCoreException {
        try {
            // Returns the affected-row count boxed into an Integer from the session's int result.
            return getSqlSession().insert(this.getStatementNameSpace("insetResourceTags"), resourceTagsDO);
        } catch (Exception e) {
            logger.error("ResourceTagsDAO.insetResourceTags happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public Integer batchInsetResourceTags(List<ResourceTagsDO> list) {
        // The whole list is one statement parameter, so the batch runs as a single call; an empty
        // or null list is not filtered out here.
        return getSqlSession().insert(this.getStatementNameSpace("batchInsetResourceTags"), list);
    }

    @Override
    public Integer updateResourceTags(ResourceTagsDO resourceTagsDO) throws TuiaCoreException {
        try {
            return  getSqlSession().update(this.getStatementNameSpace("updateResourceTags"), resourceTagsDO);
        }catch (Exception e){
            logger.error("ResourceTagsDAO.updateResourceTags happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
	public List<ResourceTagsDO> selectResourceTagsByType(String type) {
		// The type is set without validation, so a null or blank type is sent as-is inside the
		// probe object.
		ResourceTagsDO query = new ResourceTagsDO();
		query.setResourceType(type);
		return getSqlSession().selectList(this.getStatementNameSpace("selectResourceTagsByType"), query);
	}

	@Override
    public Integer batchUpdateResourceTags(List<ResourceTagsDO> resourceTagsDOList) {
	    // Like the batch insert, the list goes to one update statement, and any error reaches the
	    // caller without logging or wrapping.
	    return  getSqlSession().update(this.getStatementNameSpace("batchUpdateResourceTags"), resourceTagsDOList);
    }
}
