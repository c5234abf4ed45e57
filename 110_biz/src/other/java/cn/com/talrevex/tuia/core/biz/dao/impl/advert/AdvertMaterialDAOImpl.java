/*
 * Stores and looks up advert material records through MyBatis statements. Each method passes an
 * id, a list, a DTO or a small parameter map to one statement. Many methods catch any Exception,
 * log it under a method label, and rethrow it as TuiaCoreException with code E0002001. The others
 * let exceptions propagate even when they declare TuiaCoreException. Several methods pass a bare
 * statement id rather than going through getStatementNameSpace. Some list-taking methods return an
 * empty list for null or empty input without running a query.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.advert;

import cn.com.talrevex.tuia.core.api.dto.AdvertMaterialDto;
import cn.com.talrevex.tuia.core.api.dto.req.advert.material.ReqMaterialAuditQueryDto;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertMaterialDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.advert.material.AdvertMaterialDO;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.curator.shaded.com.google.common.collect.Lists;
import org.springframework.stereotype.Repository;
import org.springframework.util.CollectionUtils;

/**
 * 广告素材信息
 *
 */
@Repository("advertMaterialDAO")
public class AdvertMaterialDAOImpl extends BaseDao implements AdvertMaterialDAO {

    /**
     * 新增
     */
    @Override
    public int insert(AdvertMaterialDto t) {
        // Sets isDeleted to 0 on the caller's DTO so the new row starts as not deleted. The
        // caller's object keeps that value after the call.
        t.setIsDeleted(0);
        return this.getSqlSession().insert(this.getStatementNameSpace("insert"), t);
    }

    /**
     * 更新
     */
    @Override
    public int update(AdvertMaterialDto t) {
        // Returns the updated row count. Exceptions are not wrapped here.
        return this.getSqlSession().update(this.getStatementNameSpace("update"), t);
    }

    @Override
    public int updateActiveStatus(Long id, Integer status, Integer everActivated, Integer isManual)
            throws TuiaCoreException {
        try {
            // The status argument is stored under the key "isActive". everActivated and isManual
            // go alongside it into the same update.
            Map<String, Object> map = new HashMap<String, Object>(4);
            map.put("id", id);
            map.put("isActive", status);
            map.put("everActivated", everActivated);
            map.put("isManual", isManual);
            return this.getSqlSession().update(this.getStatementNameSpace("updateActiveStatus"), map);
        } catch (Exception e) {
            logger.error("AdvertMaterialDAO.updateActiveStatus happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public int selectActivatedMaterialCount(Long advertId) throws TuiaCoreException {
        try {
            // The single selected value is cast to int, so the statement must return exactly one
            // numeric count.
            return (int) this.getSqlSession().selectOne(this.getStatementNameSpace("selectActivatedMaterialCount"),
                    advertId);
        } catch (Exception e) {
            // The log label here is queryActivatedMaterialCount, so search logs under that name.
            logger.error("AdvertMaterialDAO.queryActivatedMaterialCount happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<AdvertMaterialDto> selectMaterialList(Long advertId) throws TuiaCoreException {
        try {
            return this.getSqlSession().selectList(this.getStatementNameSpace("selectMaterialList"), advertId);
        } catch (Exception e) {
            logger.error("AdvertMaterialDAO.queryMaterialList happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public int updateDeleteStatus(Long id, Integer status) throws TuiaCoreException {
        try {
            Map<String, Object> map = new HashMap<String, Object>(2);
            map.put("id", id);
            // The status argument is stored under the key "isDeleted".
            map.put("isDeleted", status);
            return this.getSqlSession().update(this.getStatementNameSpace("updateDeleteStatus"), map);
        } catch (Exception e) {
            logger.error("AdvertMaterialDAO.updateDeleteStatus happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public int updateMaterialName(Long advertId, String materialName) throws TuiaCoreException {
        try {
            // The update is keyed by advertId rather than by material id, so it targets whatever
            // rows the statement matches for that advert.
            Map<String, Object> map = new HashMap<String, Object>(2);
            map.put("advertId", advertId);
            map.put("materialName", materialName);
            return this.getSqlSession().update(this.getStatementNameSpace("updateMaterialName"), map);
        } catch (Exception e) {
            logger.error("AdvertMaterialDAO.upadateMaterialName happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<Long> selectActivatedIdsByAdvertId(Long advertId) throws TuiaCoreException {
        try {
            return this.getSqlSession().selectList(this.getStatementNameSpace("selectActivatedIdsByAdvertId"), advertId);
        } catch (Exception e) {
            logger.error("AdvertMaterialDAO.selectActivatedIdsByAdvertId happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public AdvertMaterialDto selectById(Long id) {
        // MyBatis selectOne returns null when no row matches and throws when more than one row
        // does.
        return this.getSqlSession().selectOne(this.getStatementNameSpace("selectById"), id);
    }

    @Override
    public List<AdvertMaterialDto> selectActivesByAdvertIds(List<Long> advertIds) {
        // Spring's CollectionUtils.isEmpty treats null and empty alike, and both return an
        // immutable empty list without a query.
        if (CollectionUtils.isEmpty(advertIds)) {
            return Collections.emptyList();
        }
        return this.getSqlSession().selectList(this.getStatementNameSpace("selectActivesByAdvertIds"), advertIds);
    }

    @Override
    public List<AdvertMaterialDto> selectByAdvertIds(List<Long> advertIds) {
        if (CollectionUtils.isEmpty(advertIds)) {
            return Collections.emptyList();
        }
        return this.getSqlSession().selectList(this.getStatementNameSpace("selectByAdvertIds"), advertIds);
    }

    @Override
    public List<AdvertMaterialDO> selectDefaultByAdvertIds(List<Long> advertIds) {
        if (CollectionUtils.isEmpty(advertIds)) {
            return Collections.emptyList();
        }
        return this.getSqlSession().selectList(this.getStatementNameSpace("selectDefaultByAdvertIds"), advertIds);
    }

    @Override
    public List<Long> selectDefaultId(Long advertId) {
        // No null check, so a null advertId goes to the statement as is.
        return this.getSqlSession().selectList(this.getStatementNameSpace("selectDefaultId"), advertId);
    }

    @Override
    public int updateCheckStatus(AdvertMaterialDO advertMaterialDO) throws TuiaCoreException {
        try {
            // The whole DO is the parameter, so the statement reads its properties for both the
            // row key and the new status.
            return this.getSqlSession()
                    .update(this.getStatementNameSpace("updateCheckStatus"), advertMaterialDO);
        } catch (Exception e) {
            logger.error("AdvertMaterialDAO.updateCheckStatus happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<Long> getAllIdsExceptDefault() throws TuiaCoreException {
        try {
            // Runs with no parameter and returns ids across all advert materials the statement
            // selects.
            return this.getSqlSession().selectList(this.getStatementNameSpace("getAllIdsExceptDefault"));
        } catch (Exception e) {
            logger.error("AdvertMaterialDAO.getAllIdsExceptDefault happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<Long> getIdsByCouponName(String couponName) throws TuiaCoreException {
        try {
            return this.getSqlSession().selectList(this.getStatementNameSpace("getIdsByCouponName"), couponName);
        } catch (Exception e) {
            logger.error("AdvertMaterialDAO.getIdsByCouponName happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<Long> getNotDefaultMaterialIdsByAdvertIds(List<Long> advertIds) throws TuiaCoreException {
        try {
            // Unlike selectByAdvertIds, an empty or null list is not short-circuited and goes to
            // the statement.
            return this.getSqlSession().selectList(this.getStatementNameSpace("getNotDefaultMaterialIdsByAdvertIds"),
                    advertIds);
        } catch (Exception e) {
            logger.error("AdvertMaterialDAO.getNotDefaultMaterialIdsByAdvertIds happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<AdvertMaterialDO> listByIds(ReqMaterialAuditQueryDto queryDto) throws TuiaCoreException {
        try {
            return this.getSqlSession().selectList(this.getStatementNameSpace("listByIds"), queryDto);
        } catch (Exception e) {
            logger.error("AdvertMaterialDAO.listByIds happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public Integer countByIds(ReqMaterialAuditQueryDto queryDto) throws TuiaCoreException {
        try {
            // The count is cast to Integer, so a null result from the statement is returned as
            // null.
            return (Integer) this.getSqlSession().selectOne(this.getStatementNameSpace("countByIds"), queryDto);
        } catch (Exception e) {
            logger.error("AdvertMaterialDAO.countByIds happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<Long> getMaterialIdsByName(String materialName) throws TuiaCoreException {
        try {
            return this.getSqlSession().selectList(this.getStatementNameSpace("getMaterialIdsByName"), materialName);
        } catch (Exception e) {
            logger.error("AdvertMaterialDAO.getMaterialIdsByName happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public int auditCommit(Long id) throws TuiaCoreException {
        try {
            // Takes only the material id. What the update sets is decided by the statement.
            return this.getSqlSession().update(this.getStatementNameSpace("auditCommit"), id);
        } catch (Exception e) {
            logger.error("AdvertMaterialDAO.auditCommit happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<Long> getAvailableMaterialIdsByAdvertId(Long advertId) throws TuiaCoreException {
        try {
            return this.getSqlSession()
                    .selectList(this.getStatementNameSpace("getAvailableMaterialIdsByAdvertId"), advertId);
        } catch (Exception e) {
            logger.error("AdvertMaterialDAO.getAvailableMaterialIdsByAdvertId happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<AdvertMaterialDO> getMaterialListByIds(List<Long> materialIds) throws TuiaCoreException {
        try {
            // This check sits inside the try block, and an empty or null list returns a new
            // mutable list that callers may add to.
            if (CollectionUtils.isEmpty(materialIds)) {
                return Lists.newArrayList();
            }
            return this.getSqlSession()
                    .selectList(this.getStatementNameSpace("getMaterialListByIds"), materialIds);
        } catch (Exception e) {
            // The log label here is listMaterialByIds, not the method name.
            logger.error("AdvertMaterialDAO.listMaterialByIds happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<AdvertMaterialDO> selectValidMaterialsByAdvertId(Long advertId) {
        return this.getSqlSession().selectList(this.getStatementNameSpace("selectValidMaterialsByAdvertId"), advertId);
    }

    @Override
    public List<AdvertMaterialDO> selectByDesigner(String designer) {
        return this.getSqlSession().selectList(this.getStatementNameSpace("selectByDesigner"), designer);
    }

    @Override
    public int updateSmallPutOnStatus(Long id) {
        // The statement id is passed bare rather than through getStatementNameSpace, so MyBatis
        // resolves it by short name across the loaded mappers.
        return this.getSqlSession().update("updateSmallPutOnStatus", id);
    }

    @Override
    public List<AdvertMaterialDto> selectActivePassSmallPutOn() {
        return this.getSqlSession().selectList("selectActivePassSmallPutOn");
    }

    @Override
    public int batchUpdateActiveStatus(List<Long> ids, Integer status) throws TuiaCoreException {
        // Despite the throws clause, errors are not wrapped and propagate unchanged. The statement
        // id is bare here too.
        Map<String, Object> map = Maps.newHashMapWithExpectedSize(2);
        map.put("ids", ids);
        map.put("isActive", status);
        return this.getSqlSession().update("batchUpdateActiveStatus", map);
    }

    @Override
    public int getNewMaterialCount(Long advertId, Long photoId) {
        Map<String, Object> map = Maps.newHashMapWithExpectedSize(2);
        map.put("advertId",advertId);
        map.put("photoId",photoId);
        // Counts the materials for one advert and photo pair using a bare statement id. The result
        // is unboxed to int.
        return (int) this.getSqlSession().selectOne("getNewMaterialCount",map);
    }


    @Override
    public Integer batchInsert(List<AdvertMaterialDO> materialList) {
        // The whole list goes to one namespaced insert, and the result is the reported row count.
        return this.getSqlSession().insert(this.getStatementNameSpace("batchInsert"), materialList);
    }

    @Override
    public List<AdvertMaterialDO> selectAdvertAllDefault(Long advertId) {
        return this.getSqlSession().selectList(this.getStatementNameSpace("selectAdvertAllDefault"), advertId);
    }

    @Override
    public List<AdvertMaterialDO> selectByIds(List<Long> ids) {
        // No empty check, so a null or empty ids list is passed to the statement.
        return this.getSqlSession().selectList(this.getStatementNameSpace("selectByIds"), ids);
    }

    @Override
    public int batchUpdateActiveAndDefault(List<AdvertMaterialDto> advertMaterialDtos) {
        // The entire DTO list is a single parameter to one bare statement id.
        return this.getSqlSession().update("batchUpdateActiveAndDefault", advertMaterialDtos);
    }

    @Override
    public List<AdvertMaterialDto> selectActivePassNotSmallPutOn(Long advertId) {
        return this.getSqlSession().selectList("selectActivePassNotSmallPutOn", advertId);
    }

    @Override
    public Boolean updateMaterialHiddenStatus(Long id, Integer hiddenStatus) {
        Map<String, Object> map = Maps.newHashMap();
        map.put("id", id);
        map.put("hiddenStatus", hiddenStatus);
        // Returns true only when exactly one row changed. A missing id gives 0 rows and false, and
        // two matched rows would also give false.
        return this.getSqlSession().update("updateMaterialHiddenStatus", map) == 1;
    }

    @Override
    public List<AdvertMaterialDto> getAllMaterialsByPhotoIds(List<Long> photoIds) {
        // An empty list returns a new mutable list and runs no query.
        if (photoIds.isEmpty()) {
            return new ArrayList<>();
        }
        return this.getSqlSession().selectList("getAllMaterialsByPhotoIds", photoIds);
    }

}
