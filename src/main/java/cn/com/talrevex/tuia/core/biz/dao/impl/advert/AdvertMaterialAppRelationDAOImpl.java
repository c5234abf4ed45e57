/*
 * Stores and reads the rows that link an advert's material to an app, each pair carrying a status
 * value, through mapped MyBatis statements named via getStatementNameSpace. The four key constants
 * are shared by every method that builds a map, so each key name is set in one place and must
 * match what the statements read. Most methods wrap failures as TuiaCoreException with
 * ErrorCode.E0002001, while the delete and default-id lookups let session exceptions through
 * unchanged.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.advert;

import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertMaterialAppRelationDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class AdvertMaterialAppRelationDAOImpl extends BaseDao implements AdvertMaterialAppRelationDAO {

    /**
     * The mapped statements read parameters under these exact names, so renaming a key here means
     * renaming it in the mapping as well.
     */
    private static final String ADVERT_ID = "advertId";
    private static final String MATERIAL_ID = "materialId";
    private static final String APP_ID = "appId";
    private static final String NEW_OLD_STATUS = "newOldStatus";
    @Override
    public int insert(Long advertId, Long materialId, Long appId) throws TuiaCoreException {
        try {
            // Each call builds its own map, so concurrent calls on this shared repository bean
            // hold no common state.
            Map<String, Object> param = new HashMap<>(3);
            param.put(ADVERT_ID, advertId);
            param.put(MATERIAL_ID, materialId);
            param.put(APP_ID, appId);
            return getSqlSession().insert(getStatementNameSpace("insert"), param);
        } catch (Exception e) {
            logger.error("AdvertMaterialAppRelationDAO.insert happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public int updateNewOldStatus(Long materialId, Long appId, Integer newOldStatus) throws TuiaCoreException {
        try {
            // The pair is identified by material and app only; no advert id goes into the map, so
            // the statement cannot filter on it.
            Map<String, Object> param = new HashMap<>(3);
            param.put(MATERIAL_ID, materialId);
            param.put(APP_ID, appId);
            param.put(NEW_OLD_STATUS, newOldStatus);
            return getSqlSession().update(getStatementNameSpace("updateNewOldStatus"), param);
        } catch (Exception e) {
            logger.error("AdvertMaterialAppRelationDAO.updateNewOldStatus happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public Integer selectNewOldStatus(Long materialId, Long appId) throws TuiaCoreException {
        try {
            Map<String, Object> param = new HashMap<>(2);
            param.put(MATERIAL_ID, materialId);
            param.put(APP_ID, appId);
            // Returns null when no row exists for the pair, so callers must not unbox the result
            // directly.
            return getSqlSession().selectOne(getStatementNameSpace("selectNewOldStatus"), param);
        } catch (Exception e) {
            logger.error("AdvertMaterialAppRelationDAO.selectNewOldStatus happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<Long> selectIdsByStatus(Long advertId, Long appId, Integer newOldStatus) throws TuiaCoreException {
        try {
            // Filters on advert, app and status together, unlike updateNewOldStatus, which keys on
            // material and app.
            Map<String, Object> param = new HashMap<>(3);
            param.put(ADVERT_ID, advertId);
            param.put(APP_ID, appId);
            param.put(NEW_OLD_STATUS, newOldStatus);
            return getSqlSession().selectList(getStatementNameSpace("selectIdsByStatus"), param);
        } catch (Exception e) {
            logger.error("AdvertMaterialAppRelationDAO.selectIdsByStatus happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<Long> selectAppIdsByAdvertId(Long advertId) throws TuiaCoreException {
        try {
            return getSqlSession().selectList(getStatementNameSpace("selectAppIdsByAdvertId"), advertId);
        } catch (Exception e) {
            logger.error("AdvertMaterialAppRelationDAO.selectAppIdsByAdvertId happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public int deleteByMaterialId(Long materialId) {
        // Deletes by material id alone and returns MyBatis's deleted-row count; the call is
        // unwrapped, so failures reach the caller unconverted.
        return getSqlSession().delete(getStatementNameSpace("deleteByMaterialId"), materialId);
    }

    @Override
    public Long selectDefaultId(Long advertId) {
        // Yields null when no row matches, and MyBatis throws if more than one row does.
        return getSqlSession().selectOne(getStatementNameSpace("selectDefaultId"), advertId);
    }
}
