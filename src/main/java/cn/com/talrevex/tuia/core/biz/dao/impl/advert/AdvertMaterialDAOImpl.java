/*
 * Stores and queries advert materials. It inserts single rows or batches, updates active, deleted,
 * audit, hidden and name fields, and selects by advert, material ids, names, designer, photo ids
 * or wind ids. Each method builds at most one parameter object (a DTO, a list, a single id or a
 * small map) and runs one statement, and the class adds no fields of its own. Many methods log any
 * exception and rethrow TuiaCoreException with E0002001, while the rest let failures propagate as
 * thrown. Several list queries return an empty list up front for empty input, so no statement runs
 * with an empty id list.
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
 * Registered as the advertMaterialDAO bean; all database access goes through getSqlSession and
 * getStatementNameSpace inherited from BaseDao.
 */
@Repository(value = "advertMaterialDAO")
public class AdvertMaterialDAOImpl extends BaseDao implements AdvertMaterialDAO {

    /**
     * 插入物料素材
     *
     * @param t
     * @return
     */
    @Override
    public int insert(AdvertMaterialDto t) {
        // Forces the caller's DTO to not-deleted before the insert, overwriting any value it
        // carried, so the object passed in is changed as a side effect.
        t.setIsDeleted(0);
        return getSqlSession().insert(getStatementNameSpace("insert"), t);
    }

    /**
     * 更新广告素材
     *
     * @param t
     * @return
     */
    @Override
    public int update(AdvertMaterialDto t) {
        // Returns the affected-row count; failures are not wrapped here, unlike updateActiveStatus
        // below.
        return getSqlSession().update(getStatementNameSpace("update"), t);
    }

    /**
     * 更新广告素材活跃状态
     *
     * @param id
     * @param status
     * @return
     * @throws TuiaCoreException
     */
    @Override
    public int updateActiveStatus(Long id, Integer status, Integer everActivated) throws TuiaCoreException {
        try {
            // This map carries no isManual key; the four-argument overload further down runs the
            // same updateActiveStatus statement with isManual added.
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
     * 查询已激活广告素材数量
     *
     * @param advertId
     * @return
     */
    @Override
    public int selectActivatedMaterialCount(Long advertId) throws TuiaCoreException {
        try {
            Integer count = getSqlSession().selectOne(getStatementNameSpace("selectActivatedMaterialCount"), advertId);
            // Unboxing to int means a null result throws NullPointerException, which the catch
            // below turns into TuiaCoreException.
            return count;
        } catch (Exception e) {
            logger.error("AdvertMaterialDAO.queryActivatedMaterialCount happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * 查询广告素材列表
     *
     * @param advertId
     * @return
     * @throws TuiaCoreException
     */
    @Override
    public List<AdvertMaterialDto> selectMaterialList(Long advertId) throws TuiaCoreException {
        try {
            return getSqlSession().selectList(getStatementNameSpace("selectMaterialList"), advertId);
        } catch (Exception e) {
            logger.error("AdvertMaterialDAO.queryMaterialList happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * 更新广告素材删除状态
     *
     * @param id
     * @param status
     * @return
     * @throws TuiaCoreException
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

    /**
     * 更新广告素材
     *
     * @param advertId
     * @param materialName
     * @return
     * @throws TuiaCoreException
     */
    @Override
    public int updateMaterialName(Long advertId, String materialName) throws TuiaCoreException {
        try {
            Map<String, Object> map = new HashMap<>(2);
            map.put("advertId", advertId);
            map.put("materialName", materialName);
            // The map is keyed by advertId, not by a material id; the returned count is the number
            // of rows the statement changed.
            return getSqlSession().update(getStatementNameSpace("updateMaterialName"), map);
        } catch (Exception e) {
            logger.error("AdvertMaterialDAO.upadateMaterialName happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * 获取广告已激活素材id
     *
     * @param advertId
     * @return
     * @throws TuiaCoreException
     */
    @Override
    public List<Long> selectActivatedIdsByAdvertId(Long advertId) throws TuiaCoreException {
        try {
            return getSqlSession().selectList(getStatementNameSpace("selectActivatedIdsByAdvertId"), advertId);
        } catch (Exception e) {
            logger.error("AdvertMaterialDAO.selectActivatedIdsByAdvertId happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * 依据素材id查询素材DO
     *
     * @param id
     * @return
     */
    @Override
    public AdvertMaterialDto selectById(Long id) {
        return getSqlSession().selectOne(getStatementNameSpace("selectById"), id);
    }

    /**
     * 查询当前广告所有激活素材
     *
     * @param advertIds
     * @return
     */
    @Override
    public List<AdvertMaterialDto> selectActivesByAdvertIds(List<Long> advertIds) {
        // Spring's CollectionUtils.isEmpty treats null and empty alike, so both return an
        // immutable empty list without a query; callers must not add to that result.
        if (CollectionUtils.isEmpty(advertIds)) {
            return Collections.emptyList();
        }

        return getSqlSession().selectList(getStatementNameSpace("selectActivesByAdvertIds"), advertIds);
    }

    /**
     * 获得所有的素材
     * @param advertIds
     * @return
     */
    @Override
    public List<AdvertMaterialDto> selectByAdvertIds(List<Long> advertIds) {
        // Same null-or-empty guard as above, returning an immutable empty list.
        if (CollectionUtils.isEmpty(advertIds)) {
            return Collections.emptyList();
        }

        return getSqlSession().selectList(getStatementNameSpace("selectByAdvertIds"), advertIds);
    }


    /**
     * 依据advertIds批量查询默认素材
     * @param advertIds
     * @return 该方法没有排序（默认没有显示生效的排在前面，生效的排在后面）
     */
    @Override
    public List<AdvertMaterialDO> selectDefaultByAdvertIds(List<Long> advertIds) {
        if (CollectionUtils.isEmpty(advertIds)) {
            return Collections.emptyList();
        }

        return getSqlSession().selectList(getStatementNameSpace("selectDefaultByAdvertIds"), advertIds);
    }

    @Override
    public List<Long> selectDefaultId(Long advertId) {
        // Takes a single advert and returns only ids, with no guard and no exception wrapping,
        // unlike selectDefaultByAdvertIds above.
        return getSqlSession().selectList(getStatementNameSpace("selectDefaultId"), advertId);
    }

    /**
     * 更新素材审核状态
     *
     * @param advertMaterialDO
     * @return
     * @throws TuiaCoreException
     */
    @Override
    public int updateCheckStatus(AdvertMaterialDO advertMaterialDO) throws TuiaCoreException {
        try {
            // The DO is passed whole as the parameter; the return value is the affected-row count.
            return getSqlSession().update(getStatementNameSpace("updateCheckStatus"), advertMaterialDO);
        } catch (Exception e) {
            logger.error("AdvertMaterialDAO.updateCheckStatus happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<Long> getAllIdsExceptDefault() throws TuiaCoreException {
        try {
            // Runs with no parameter, so the whole result comes back in one list.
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

    /**
     * 根据广告ID集合返回所有非默认状态的素材ID集合
     *
     * @param advertIds
     * @return
     * @throws TuiaCoreException
     */
    @Override
    public List<Long> getNotDefaultMaterialIdsByAdvertIds(List<Long> advertIds) throws TuiaCoreException {
        try {
            // No empty-list guard here, unlike selectByAdvertIds: a null or empty advertIds list
            // is handed to the statement as is, and any error is wrapped.
            return getSqlSession().selectList(getStatementNameSpace("getNotDefaultMaterialIdsByAdvertIds"), advertIds);
        } catch (Exception e) {
            logger.error("AdvertMaterialDAO.getNotDefaultMaterialIdsByAdvertIds happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<AdvertMaterialDO> listByIds(ReqMaterialAuditQueryDto queryDto) throws TuiaCoreException {
        try {
            // listByIds and countByIds take the same query object but run as separate statements,
            // so rows changed between the two calls can make a page and its count disagree.
            return getSqlSession().selectList(getStatementNameSpace("listByIds"), queryDto);
        } catch (Exception e) {
            logger.error("AdvertMaterialDAO.listByIds happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public Integer countByIds(ReqMaterialAuditQueryDto queryDto) throws TuiaCoreException {
        try {
            // The Integer is returned boxed, so a null result reaches the caller as null rather
            // than failing here.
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
            // Only the material id is passed; the returned count shows how many rows the statement
            // changed.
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
            // This empty check sits inside the try and returns a new mutable list, unlike the
            // immutable Collections.emptyList returned by the other guards.
            if (CollectionUtils.isEmpty(materialIds)) {
                return Lists.newArrayList();
            }
            return getSqlSession().selectList(getStatementNameSpace("getMaterialListByIds"), materialIds);
        } catch (Exception e) {
            logger.error("AdvertMaterialDAO.listMaterialByIds happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<AdvertMaterialDO> selectValidMaterialsByAdvertId(Long advertId) {
        return getSqlSession().selectList(getStatementNameSpace("selectValidMaterialsByAdvertId"), advertId);
    }

    @Override
    public List<AdvertMaterialDO> selectByDesigner(String designer) {
        return getSqlSession().selectList(getStatementNameSpace("selectByDesigner"), designer);
    }

    @Override
    public int updateSmallPutOnStatus(Long id) {
        // Statement id passed bare, without getStatementNameSpace, as in several methods below.
        return getSqlSession().update("updateSmallPutOnStatus", id);
    }

    @Override
    public List<AdvertMaterialDto> selectActivePassSmallPutOn() {
        return getSqlSession().selectList("selectActivePassSmallPutOn");
    }

    @Override
    public int batchUpdateActiveStatus(List<Long> ids, Integer status) throws TuiaCoreException {
        // Declares TuiaCoreException but has no catch, so failures propagate as thrown; ids is not
        // checked for null or empty.
        Map<String, Object> map = Maps.newHashMapWithExpectedSize(2);
        map.put("ids", ids);
        map.put("isActive", status);
        return getSqlSession().update("batchUpdateActiveStatus",map);
    }

    @Override
    public int getNewMaterialCount(Long advertId, Long photoId) {
        Map<String, Object> map = Maps.newHashMapWithExpectedSize(2);
        map.put("advertId", advertId);
        map.put("photoId", photoId);
        // The selectOne result is unboxed to int, so a null result throws NullPointerException
        // here, and nothing catches it.
        return getSqlSession().selectOne("getNewMaterialCount",map);
    }

    @Override
    public Integer batchInsert(List<AdvertMaterialDO> materialList) {
        // The whole list goes in one insert call, and the count that call reports is returned as
        // an Integer.
        return getSqlSession().insert(getStatementNameSpace("batchInsert"), materialList);
    }

    @Override
    public List<AdvertMaterialDO> selectAdvertAllDefault(Long advertId) {
        return getSqlSession().selectList(getStatementNameSpace("selectAdvertAllDefault"),advertId);      }

    @Override
    public List<AdvertMaterialDO> selectByIds(List<Long> ids) {
        // No empty check, unlike getMaterialListByIds: a null or empty ids list goes to the
        // statement.
        return getSqlSession().selectList(getStatementNameSpace("selectByIds"),ids);
    }

    @Override
    public int batchUpdateActiveAndDefault(List<AdvertMaterialDto> advertMaterialDtos) {
        // One update call for the whole list of DTOs; the returned int is what the session reports
        // for that single call.
        return getSqlSession().update("batchUpdateActiveAndDefault", advertMaterialDtos);
    }

    @Override
    public List<AdvertMaterialDto> selectActivePassNotSmallPutOn(Long advertId) {
        return getSqlSession().selectList("selectActivePassNotSmallPutOn",advertId);
    }

    @Override
    public Boolean updateMaterialHiddenStatus(Long id, Integer hiddenStatus) {
        Map<String, Object> map = Maps.newHashMap();
        map.put("id", id);
        map.put("hiddenStatus", hiddenStatus);
        // True only when exactly one row changed; zero rows or more than one gives false.
        return getSqlSession().update("updateMaterialHiddenStatus", map) == 1;
    }

    @Override
    public List<AdvertMaterialDto> getAllMaterialsByPhotoIds(List<Long> photoIds) {
        // photoIds must not be null, since isEmpty is called on it directly; an empty list returns
        // a new mutable list with no query.
        if (photoIds.isEmpty()) {
            return new ArrayList<>();
        }
        return getSqlSession().selectList("getAllMaterialsByPhotoIds", photoIds);
    }

    @Override
    public List<AdvertMaterialDto> getAllLayerMaterialIds() {
        return getSqlSession().selectList("getAllLayerMaterialIds");
    }

    @Override
    public List<Long> getCanEditWindByInput(List<Long> inputWind) {
        // Null and empty input both return an immutable empty list before any query.
        if(null == inputWind || inputWind.isEmpty()){
            return Collections.emptyList();
        }
        return getSqlSession().selectList("getCanEditWindByInput", inputWind);
    }

    @Override
    public List<AdvertMaterialDto> getMaterialsByAdvertIdsAndMaterialName(List<Long> advertIds, String materialName) {
        Map<String, Object> map = Maps.newHashMap();
        map.put("advertIds", advertIds);
        map.put("materialName", materialName);
        // Neither argument is checked; advertIds and materialName go to the statement as given,
        // null included.
        return getSqlSession().selectList("getMaterialsByAdvertIdsAndMaterialName", map);
    }

    @Override
    public List<Long> selectMaterialIdByWindId(Long windId, Long advertId) {
        Map<String, Long> param = new HashMap<>(2);
        // Both ids are required; if either is null, a new empty list is returned and the map built
        // above is never used.
        if (null == windId || advertId == null) {
            return new ArrayList<>();
        }
        param.put("windId", windId);
        param.put("advertId", advertId);

        return getSqlSession().selectList("selectMaterialIdByWindId", param);
    }

    /**
     * Adds isManual to the same map and statement used by the three-argument overload; errors are
     * logged and wrapped the same way.
     */
    @Override
    public int updateActiveStatus(Long id, Integer status, Integer everActivated,Integer isManual) throws TuiaCoreException {
        try {
            Map<String,Object> map=new HashMap<String,Object>(4);
            map.put("id",id);
            map.put("isActive",status);
            map.put("everActivated",everActivated);
            map.put("isManual",isManual);
            return this.getSqlSession().update(this.getStatementNameSpace("updateActiveStatus"), map);
        } catch (Exception e) {
            logger.error("AdvertMaterialDAO.updateActiveStatus happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }
}
