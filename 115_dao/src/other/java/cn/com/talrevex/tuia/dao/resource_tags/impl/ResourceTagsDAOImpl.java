/*
 * Runs the resource tag queries through MyBatis. Each method logs any exception from the session,
 * including a multi-row result in the single lookup, and rethrows it as a TuiaException with
 * ErrorCode.E0100001 that keeps the cause.
 */
package cn.com.talrevex.tuia.dao.resource_tags.impl;

import cn.com.talrevex.tuia.constants.ErrorCode;
import cn.com.talrevex.tuia.dao.base.TuiaBaseDao;
import cn.com.talrevex.tuia.dao.resource_tags.ResourceTagsDAO;
import cn.com.talrevex.tuia.domain.dataobject.ResoureTagsDO;
import cn.com.talrevex.tuia.exception.TuiaException;

import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository("resourceTagsDAO")
public class ResourceTagsDAOImpl extends TuiaBaseDao implements ResourceTagsDAO {

    @Override
    public ResoureTagsDO selectResoureTagsDOById(Long resourceId,String type) throws TuiaException {
        try {
            Map<String,Object> param = Maps.newHashMap();
            param.put("resourceId",resourceId);
            param.put("type",type);
           // Both values go in one map because the statement takes a single parameter object; no
           // matching row returns null.
           return getSqlSession().selectOne(getStamentNameSpace("selectResoureTagsDOById"),param);
        } catch (Exception e) {
            logger.error("ResourceTagsDAO.selectResoureTagsDOById happen [DB] error!", e);
            throw new TuiaException(ErrorCode.E0100001, e);
        }
    }

    @Override
    public List<ResoureTagsDO> selectResoureTagsDOByType(@Param("type") String type) throws TuiaException {
        try {
            // type is passed directly as the parameter object; a type with no rows yields an empty
            // list.
            return getSqlSession().selectList(getStamentNameSpace("selectResoureTagsDOByType"),type);
        } catch (Exception e) {
            logger.error("ResourceTagsDAO.selectResoureTagsDOByType happen [DB] error!", e);
            throw new TuiaException(ErrorCode.E0100001, e);
        }
    }
}
