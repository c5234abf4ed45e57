/*
 * Reads and writes resource tag records keyed by resource id and resource type through the
 * SqlSession inherited from BaseDao. The two selects screen their inputs first: when an id or type
 * is missing, they return null or an empty list without querying. The writes pass their argument
 * straight to the mapped statement and return the affected-row count. Every exception is logged
 * and rethrown as TuiaCoreException with ErrorCode.E0002001.
 */
package cn.com.talrevex.tuia.core.biz.dao.resourceTags.impl;

import cn.com.talrevex.tuia.core.biz.dao.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.resourceTags.ResourceTagsDAO;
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
            // StringUtils.isBlank treats a null, empty or whitespace-only type alike. For example,
            // a type of two spaces returns null with no query run.
            if (resourceId == null || StringUtils.isBlank(type)) {
                return null;
            }
            // The single lookup passes a ResourceTagsDO probe holding only id and type, so the
            // mapped statement reads its resourceId and resourceType properties.
            ResourceTagsDO resourceTagsDO = new ResourceTagsDO();
            resourceTagsDO.setResourceId(resourceId);
            resourceTagsDO.setResourceType(type);
            return getSqlSession().selectOne((getStamentNameSpace("selectResourceTagsDOById")), resourceTagsDO);
        } catch (Exception e) {
            logger.error("ResourceTagsDAO.selectResourceTagsDOById happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }
    @Override
    public List<ResourceTagsDO> selectResourceTagsDOByIds(List<Long> resourceIds, String type) throws TuiaCoreException {
        try {
            if (CollectionUtils.isEmpty(resourceIds) || StringUtils.isBlank(type)) {
                // A fresh mutable empty list is returned instead of null, so callers can iterate
                // or add to it without a null check.
                return Lists.newArrayList();
            }
            // The keys must match the names used by the mapped statement, and the id list goes in
            // whole under resourceIds.
            Map<String, Object> param = new HashMap<>(2);
            param.put("resourceIds", resourceIds);
            param.put("resourceType", type);
            return getSqlSession().selectList((getStamentNameSpace("selectResourceTagsDOByIds")), param);
        } catch (Exception e) {
            logger.error("ResourceTagsDAO.selectResourceTagsDOByIds happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }


    @Override
    public Integer insetResourceTags(ResourceTagsDO resourceTagsDO) throws TuiaCoreException {
        try {
            return getSqlSession().insert((getStamentNameSpace("insetResourceTags")), resourceTagsDO);
        } catch (Exception e) {
            logger.error("ResourceTagsDAO.insetResourceTags happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public Integer insetBatch(List<ResourceTagsDO> list) throws TuiaCoreException {
        try {
            // The statement id used is insetBitch, not the method name, so the mapper must declare
            // that exact name. No empty-list check is made here, unlike the selects.
            return getSqlSession().insert((getStamentNameSpace("insetBitch")), list);
        } catch (Exception e) {
            logger.error("ResourceTagsDAO.insetBitch happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public Integer updateResourceTags(ResourceTagsDO resourceTagsDO) throws TuiaCoreException {
        try {
            // A return of 0 means no row matched the key held in the record.
            return getSqlSession().update((getStamentNameSpace("updateResourceTags")), resourceTagsDO);
        } catch (Exception e) {
            logger.error("ResourceTagsDAO.updateResourceTags happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }
}
