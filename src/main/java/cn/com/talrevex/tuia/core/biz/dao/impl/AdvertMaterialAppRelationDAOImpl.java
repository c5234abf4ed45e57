/*
 * Maintains relation rows linking an advert, a material and an app, together with a new/old status
 * value, through named MyBatis statements. Each method builds a parameter map, or passes a single
 * id, and returns a row count, a status, an id or an id list. The first five methods log any
 * exception and wrap it in TuiaCoreException with ErrorCode.E0002001. The last two call the
 * session directly, so their exceptions reach the caller unwrapped.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl;

import cn.com.talrevex.tuia.core.biz.dao.AdvertMaterialAppRelationDAO;
import cn.com.talrevex.tuia.core.biz.dao.BaseDao;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * No bean name is given, so Spring derives the default name from the class name.
 */
@Repository
public class AdvertMaterialAppRelationDAOImpl extends BaseDao implements AdvertMaterialAppRelationDAO {

    /**
     * These strings are the parameter names the mapped statements read; the literal "materialId"
     * used below has the same value as MATERIAL_ID.
     */
    private static final String ADVERT_ID = "advertId";
    private static final String MATERIAL_ID = "materialId";
    private static final String APP_ID = "appId";
    private static final String NEW_OLD_STATUS = "newOldStatus";

    /**
     * Inserts one advert–material–app relation and returns the inserted row count.
     */
    @Override
    public int insert(Long advertId, Long materialId, Long appId) throws TuiaCoreException {
        try {
            Map<String, Object> param = new HashMap<String, Object>(3);
            param.put(ADVERT_ID, advertId);
            param.put("materialId", materialId);
            param.put(APP_ID, appId);
            return this.getSqlSession().insert(this.getStamentNameSpace("insert"), param);
        } catch (Exception e) {
            logger.error("AdvertMaterialAppRelationDAO.insert happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }

    }


    /**
     * The status update is keyed by material and app only, so it affects every matching row
     * whatever its advert.
     */
    @Override
    public int updateNewOldStatus(Long materialId, Long appId, Integer newOldStatus) throws TuiaCoreException {
        try {
            Map<String, Object> param = new HashMap<String, Object>(3);
            param.put("materialId", materialId);
            param.put(APP_ID, appId);
            param.put(NEW_OLD_STATUS, newOldStatus);
            return this.getSqlSession().update(this.getStamentNameSpace("updateNewOldStatus"), param);
        } catch (Exception e) {
            logger.error("AdvertMaterialAppRelationDAO.updateNewOldStatus happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * Returns the status through selectOne, so it returns null when no row matches. More than one
     * matching row makes MyBatis throw, and that exception is wrapped like any other.
     */
    @Override
    public Integer selectNewOldStatus(Long materialId, Long appId) throws TuiaCoreException {
        try {
            Map<String, Object> param = new HashMap<String, Object>(2);
            param.put("materialId", materialId);
            param.put(APP_ID, appId);
            return (Integer) this.getSqlSession().selectOne(this.getStamentNameSpace("selectNewOldStatus"), param);
        } catch (Exception e) {
            logger.error("AdvertMaterialAppRelationDAO.selectNewOldStatus happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * Returns the ids of the relations for one advert and app that have the given status; with no
     * match it returns an empty list.
     */
    @Override
    public List<Long> selectIdsByStatus(Long advertId, Long appId, Integer newOldStatus) throws TuiaCoreException {
        try {
            Map<String, Object> param = new HashMap<String, Object>(3);
            param.put(ADVERT_ID, advertId);
            param.put(APP_ID, appId);
            param.put(NEW_OLD_STATUS, newOldStatus);
            return this.getSqlSession().selectList(this.getStamentNameSpace("selectIdsByStatus"), param);
        } catch (Exception e) {
            logger.error("AdvertMaterialAppRelationDAO.selectIdsByStatus happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * The advert id itself is the statement parameter, so no map is built.
     */
    @Override
    public List<Long> selectAppIdsByAdvertId(Long advertId) throws TuiaCoreException {
        try {
            return this.getSqlSession().selectList(this.getStamentNameSpace("selectAppIdsByAdvertId"), advertId);
        } catch (Exception e) {
            logger.error("AdvertMaterialAppRelationDAO.selectAppIdsByAdvertId happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * There is no try/catch here, so a database exception escapes as the session's runtime
     * exception rather than TuiaCoreException.
     */
    @Override
    public int deleteByMaterialId(Long materialId) {
        return this.getSqlSession().delete(this.getStamentNameSpace("deleteByMaterialId"), materialId);

    }

    /**
     * Returns the single id from selectOne cast to Long, or null when nothing matches; exceptions
     * are not wrapped.
     */
    @Override
    public Long selectDefaultId(Long advertId) {
        return (Long) this.getSqlSession().selectOne(this.getStamentNameSpace("selectDefaultId"), advertId);
    }




}
