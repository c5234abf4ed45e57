/*
 * Reads resource tag records through MyBatis, with one mapped statement per method. Lookups that
 * need two criteria put them into a map keyed by the names the statements read, while the
 * type-only lookup passes the string directly. Each method wraps its query in the same guard: any
 * exception is logged at error level with its stack trace and rethrown as a TuiaException carrying
 * ErrorCode.E0100001 and the original cause. Callers therefore handle one checked exception type
 * for every database failure.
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

@Repository(value = "resourceTagsDAO")
public class ResourceTagsDAOImpl extends TuiaBaseDao implements ResourceTagsDAO {

    @Override
    public ResoureTagsDO selectResoureTagsDOById(Long resourceId, String type) throws TuiaException {
        try{
            Map<String, Object> param = Maps.newHashMap();
            param.put("resourceId", resourceId);
            param.put("type", type);
            // selectOne returns null when no tag row matches and throws when more than one does;
            // that exception is caught below and becomes a TuiaException.
            return (ResoureTagsDO)this.getSqlSession().selectOne(this.getStamentNameSpace("selectResoureTagsDOById"),
                    param);
        }catch(Exception e)
        {
            logger.error("ResourceTagsDAO.selectResoureTagsDOById happen [DB] error!", e);
            throw new TuiaException(ErrorCode.E0100001, e);
        }
    }

    @Override
    public List<ResoureTagsDO> selectResoureTagsDOByType(@Param(value = "type") String type)throws TuiaException {
        try{
            return this.getSqlSession().selectList(this.getStamentNameSpace("selectResoureTagsDOByType"),
                    type);
        }catch(Exception e)
        {
            logger.error("ResourceTagsDAO.selectResoureTagsDOByType happen [DB] error!", e);
            throw new TuiaException(ErrorCode.E0100001, e);
        }
    }

    @Override
    public List<Long> selectResoureTagsDOByTagNum(String tagNum, String type)throws TuiaException {
        try{
            Map<String, Object> param = Maps.newHashMap();
            param.put("tagNum", tagNum);
            param.put("type", type);
            // The result is a list of Long values, so the statement must map each row to a single
            // numeric column.
            return this.getSqlSession().selectList(this.getStamentNameSpace("selectResoureTagsDOByTagNum"), param);
        }catch(Exception e)
        {
            logger.error("ResourceTagsDAO.selectResoureTagsDOByTagNum happen [DB] error!", e);
            throw new TuiaException(ErrorCode.E0100001, e);
        }
    }
}
