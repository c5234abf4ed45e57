/*
 * Gives the service layer one method per mapped SQL statement for advert material records. Each
 * method forwards its arguments to the MyBatis session from BaseDao, under the statement id that
 * getStatementNameSpace builds from a fixed name. Calls with several arguments pack them into a
 * HashMap whose keys must match the names the mapped statement reads. Most methods catch any
 * exception, log it and rethrow it as TuiaCoreException with ErrorCode.E0002001, so callers see
 * one database error type. The unwrapped methods let runtime failures from the session pass
 * through as they are, and no state is kept between calls.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.advert;

import cn.com.talrevex.tuia.core.api.dto.AdvertMaterialDto;
import cn.com.talrevex.tuia.core.api.dto.req.advert.material.ReqMaterialAuditQueryDto;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertMaterialDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.advert.material.AdvertMaterialDO;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.curator.shaded.com.google.common.collect.Lists;
import org.springframework.stereotype.Repository;
import org.springframework.util.CollectionUtils;

/**
 * Spring registers this DAO under the bean id "advertMaterialDAO", so injection by name must use
 * that id.
 */
@Repository("advertMaterialDAO")
public class AdvertMaterialDAOImpl extends BaseDao implements AdvertMaterialDAO {

    @Override
    public int insert(AdvertMaterialDto t) throws TuiaCoreException {
        try {
            // Overwrites any isDeleted value the caller set, so every inserted row starts as not
            // deleted; the change stays on the caller's DTO after the call returns.
            t.setIsDeleted(0);
            return getSqlSession().insert(getStatementNameSpace("insert"), t);
        } catch (Exception e) {
            logger.error("AdvertMaterialDAO.insert happen [DB] error!", e);
            // The original exception is kept as the cause, so callers can still reach the
            // underlying database error behind the single error code.
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public int update(AdvertMaterialDto t) throws TuiaCoreException {
        try {
            return getSqlSession().update(getStatementNameSpace("update"), t);
        } catch (Exception e) {
            logger.error("AdvertMaterialDAO.update happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * Sets the active flag and the everActivated value of one material in a single update and
     * returns MyBatis's affected-row count.
     */
    @Override
    public int updateActiveStatus(Long id, Integer status, Integer everActivated) throws TuiaCoreException {
        try {
            // With the default load factor of 0.75, a capacity of 3 gives a table of 4 with a
            // resize threshold of 3, so the three puts below never trigger a resize.
            Map<String, Object> map = new HashMap<>(3);
            map.put("id", id);
            map.put("isActive", status);
            map.put("everActivated", everActivated);
            return getSqlSession().update(getStatementNameSpace("updateActiveStatus"), map);
        } catch (Exception e) {
            logger.error("AdvertMaterialDAO.updateActiveStatus happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }

    }

    /**
     * 查询激活状态的数量
     * @param advertId
     * @return
     * @throws TuiaCoreException
     */
    @Override
    public int selectActivatedMaterialCount(Long advertId) throws TuiaCoreException {
        try {
            // selectOne yields the statement's single value, which is unboxed to int here; if the
            // statement returns more than one row MyBatis throws, and that error is wrapped like
            // any other.
            return getSqlSession().selectOne(getStatementNameSpace("selectActivatedMaterialCount"), advertId);
        } catch (Exception e) {
            logger.error("AdvertMaterialDAO.queryActivatedMaterialCount happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * 根据广告ID查询
     * @param advertId
     * @return
     * @throws TuiaCoreException
     */
    @Override
    public List<AdvertMaterialDto> selectMaterialList(Long advertId) throws TuiaCoreException {
        try {
            // MyBatis selectList returns an empty list rather than null when nothing matches, so
            // callers can iterate the result directly.
            return getSqlSession().selectList(getStatementNameSpace("selectMaterialList"), advertId);
        } catch (Exception e) {
            logger.error("AdvertMaterialDAO.queryMaterialList happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * The caller supplies the isDeleted value, so this one call can write either flag value;
     * nothing here checks the value's range.
     */
    @Override
    public int updateDeleteStatus(Long id, Integer status) throws TuiaCoreException {
        try {
            Map<String, Object> map = new HashMap<>(2);
            map.put("id", id);
            map.put("isDeleted", status);
            return getSqlSession().update(getStatementNameSpace("updateDeleteStatus"), map);
        } catch (Exception e) {
            logger.error("AdvertMaterialDAO.updateDeleteStatus happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public int updateMaterialName(Long advertId, String materialName) throws TuiaCoreException {
        try {
            // Keys the update by advertId rather than by a material id, so the new name goes to
            // whatever rows the statement matches for that advert.
            Map<String, Object> map = new HashMap<>(2);
            map.put("advertId", advertId);
            map.put("materialName", materialName);
            return getSqlSession().update(getStatementNameSpace("updateMaterialName"), map);
        } catch (Exception e) {
            logger.error("AdvertMaterialDAO.upadateMaterialName happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<Long> selectActivatedIdsByAdvertId(Long advertId) throws TuiaCoreException {
        try {
            return getSqlSession().selectList(getStatementNameSpace("selectActivatedIdsByAdvertId"), advertId);
        } catch (Exception e) {
            logger.error("AdvertMaterialDAO.selectActivatedIdsByAdvertId happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public AdvertMaterialDto selectById(Long id) throws TuiaCoreException {
        try {
            // Returns null when no row matches, as selectOne does for an empty result.
            return getSqlSession().selectOne(getStatementNameSpace("selectById"), id);
        } catch (Exception e) {
            logger.error("AdvertMaterialDAO.selectById happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<AdvertMaterialDto> selectActivesByAdvertIds(List<Long> advertIds) {
        // A null or empty id list returns at once without a database call. The
        // Collections.emptyList() result is immutable, so callers must not add to it.
        if (CollectionUtils.isEmpty(advertIds)) {
            return Collections.emptyList();
        }
        // Unlike most methods here this call is not wrapped, so a database failure reaches the
        // caller as the session's own runtime exception rather than TuiaCoreException.
        return getSqlSession().selectList(getStatementNameSpace("selectActivesByAdvertIds"), advertIds);
    }

    @Override
    public Long selectDefaultId(Long advertId) {
        // Also unwrapped; yields null when the statement finds no row for the advert.
        return getSqlSession().selectOne(getStatementNameSpace("selectDefaultId"), advertId);
    }

    @Override
    public int updateCheckStatus(AdvertMaterialDO advertMaterialDO) throws TuiaCoreException {
        try {
            // Passes the whole domain object, so which columns change depends on the properties
            // the mapped statement reads from it.
            return getSqlSession().update(getStatementNameSpace("updateCheckStatus"), advertMaterialDO);
        } catch (Exception e) {
            logger.error("AdvertMaterialDAO.updateCheckStatus happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<Long> getAllIdsExceptDefault() throws TuiaCoreException {
        try {
            // Takes no parameter, so the size of the result is bounded only by what the mapped
            // statement selects.
            return getSqlSession().selectList(getStatementNameSpace("getAllIdsExceptDefault"));
        } catch (Exception e) {
            logger.error("AdvertMaterialDAO.getAllIdsExceptDefault happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<Long> getIdsByCouponName(String couponName) throws TuiaCoreException {
        try {
            return getSqlSession().selectList(getStatementNameSpace("getIdsByCouponName"), couponName);
        } catch (Exception e) {
            logger.error("AdvertMaterialDAO.getIdsByCouponName happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<Long> getNotDefaultMaterialIdsByAdvertIds(List<Long> advertIds) throws TuiaCoreException {
        try {
            return getSqlSession().selectList(getStatementNameSpace("getNotDefaultMaterialIdsByAdvertIds"), advertIds);
        } catch (Exception e) {
            logger.error("AdvertMaterialDAO.getNotDefaultMaterialIdsByAdvertIds happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * listByIds and countByIds read the same ReqMaterialAuditQueryDto, so a page of audit records
     * and its total can come from one set of criteria.
     */
    @Override
    public List<AdvertMaterialDO> listByIds(ReqMaterialAuditQueryDto queryDto) throws TuiaCoreException {
        try {
            return getSqlSession().selectList(getStatementNameSpace("listByIds"), queryDto);
        } catch (Exception e) {
            logger.error("AdvertMaterialDAO.listByIds happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public Integer countByIds(ReqMaterialAuditQueryDto queryDto) throws TuiaCoreException {
        try {
            // Returns the boxed Integer from selectOne, so a null result is handed back unchanged
            // instead of being unboxed.
            return getSqlSession().selectOne(getStatementNameSpace("countByIds"), queryDto);
        } catch (Exception e) {
            logger.error("AdvertMaterialDAO.countByIds happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<Long> getMaterialIdsByName(String materialName) throws TuiaCoreException {
        try {
            return getSqlSession().selectList(getStatementNameSpace("getMaterialIdsByName"), materialName);
        } catch (Exception e) {
            logger.error("AdvertMaterialDAO.getMaterialIdsByName happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public int auditCommit(Long id) throws TuiaCoreException {
        try {
            // Only the material id is sent, so any other value this update writes must be fixed in
            // the mapped statement itself.
            return getSqlSession().update(getStatementNameSpace("auditCommit"), id);
        } catch (Exception e) {
            logger.error("AdvertMaterialDAO.auditCommit happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<Long> getAvailableMaterialIdsByAdvertId(Long advertId) throws TuiaCoreException {
        try {
            return getSqlSession().selectList(getStatementNameSpace("getAvailableMaterialIdsByAdvertId"), advertId);
        } catch (Exception e) {
            logger.error("AdvertMaterialDAO.getAvailableMaterialIdsByAdvertId happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<AdvertMaterialDO> getMaterialListByIds(List<Long> materialIds) throws TuiaCoreException {
        try {
            // Skips the query for a null or empty id list and returns a fresh mutable ArrayList,
            // unlike the immutable empty list from selectActivesByAdvertIds.
            if (CollectionUtils.isEmpty(materialIds)) {
                return Lists.newArrayList();
            }
            return getSqlSession().selectList(getStatementNameSpace("getMaterialListByIds"),materialIds);
        } catch (Exception e) {
            logger.error("AdvertMaterialDAO.listMaterialByIds happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<AdvertMaterialDO> selectValidMaterialsByAdvertId(Long advertId) {
        // Unwrapped like selectActivesByAdvertIds, so session exceptions propagate as they are.
        return getSqlSession().selectList(getStatementNameSpace("selectValidMaterialsByAdvertId"), advertId);
    }

    @Override
    public List<AdvertMaterialDO> selectByDesigner(String designer) {
        // Passes the designer string to the statement as given; the call is unwrapped, so failures
        // are not converted to TuiaCoreException.
        return getSqlSession().selectList(getStatementNameSpace("selectByDesigner"), designer);
    }
}
