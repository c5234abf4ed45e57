/*
 * Reads and writes advert material rows through the SQL session that BaseDao provides, mostly one
 * statement per method, with arguments passed straight through or packed into a small map whose
 * keys the statement reads. A group of methods catches any exception, logs it under a method label
 * and rethrows it as TuiaCoreException with ErrorCode.E0002001, while the rest let session errors
 * reach the caller as they are. Most statement ids are resolved through getStatementNameSpace, but
 * a later group passes the bare id. Several list lookups return an empty list without querying
 * when the id input is empty.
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

@Repository("advertMaterialDAO")
public class AdvertMaterialDAOImpl extends BaseDao implements AdvertMaterialDAO{

    @Override
    public int insert(AdvertMaterialDto t) {
        t.setIsDeleted(0);
        return this.getSqlSession().insert(this.getStatementNameSpace("insert"),t);

    }

    @Override
    public int update(AdvertMaterialDto t) {
        return this.getSqlSession().update(this.getStatementNameSpace("update"),t);
    }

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

    @Override
    public int selectActivatedMaterialCount(Long advertId) throws TuiaCoreException {
        try {
            return (Integer) this.getSqlSession().selectOne(this.getStatementNameSpace("selectActivatedMaterialCount"), advertId);
        } catch (Exception e) {
            // Logged under the label queryActivatedMaterialCount, so log searches need that name
            // rather than the method name.
            logger.error("AdvertMaterialDAO.queryActivatedMaterialCount happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<AdvertMaterialDto> selectMaterialList(Long advertId) throws TuiaCoreException {
        try {
            return this.getSqlSession().selectList(this.getStatementNameSpace("selectMaterialList"),advertId);
        } catch (Exception e) {
            logger.error("AdvertMaterialDAO.queryMaterialList happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public int updateDeleteStatus(Long id, Integer status) throws TuiaCoreException {
        try {
            Map<String,Object> map=new HashMap<String,Object>(2);
            map.put("id",id);
            map.put("isDeleted",status);
            return this.getSqlSession().update(this.getStatementNameSpace("updateDeleteStatus"), map);
        } catch (Exception e) {
            logger.error("AdvertMaterialDAO.updateDeleteStatus happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public int updateMaterialName(Long advertId, String materialName) throws TuiaCoreException {
        try {
            Map<String,Object> map=new HashMap<String,Object>(2);
            map.put("advertId",advertId);
            map.put("materialName",materialName);
            return this.getSqlSession().update(this.getStatementNameSpace("updateMaterialName"),map);
        }catch (Exception e) {
            logger.error("AdvertMaterialDAO.upadateMaterialName happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<Long> selectActivatedIdsByAdvertId(Long advertId) throws TuiaCoreException {
        try {
            return this.getSqlSession().selectList(this.getStatementNameSpace("selectActivatedIdsByAdvertId"),advertId);
        } catch (Exception e) {
            logger.error("AdvertMaterialDAO.selectActivatedIdsByAdvertId happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public AdvertMaterialDto selectById(Long id) {
        return (AdvertMaterialDto) this.getSqlSession().selectOne(this.getStatementNameSpace("selectById"),id);
    }

    @Override
    public List<AdvertMaterialDto> selectActivesByAdvertIds(List<Long> advertIds) {
        // A null or empty id list returns the shared immutable empty list without a query, so
        // callers must copy the result before adding to it.
        if(CollectionUtils.isEmpty(advertIds)){
            return Collections.emptyList();
        }
        return this.getSqlSession().selectList(this.getStatementNameSpace("selectActivesByAdvertIds"),advertIds);
    }


    @Override
    public List<AdvertMaterialDto> selectActives() {
        return this.getSqlSession().selectList(this.getStatementNameSpace("selectActives"));
    }

    @Override
    public List<AdvertMaterialDto> selectByAdvertIds(List<Long> advertIds) {
        // Uses the same null-or-empty guard as selectActivesByAdvertIds, with the same immutable
        // empty result.
        if(CollectionUtils.isEmpty(advertIds)){
            return Collections.emptyList();
        }
        return this.getSqlSession().selectList(this.getStatementNameSpace("selectByAdvertIds"),advertIds);
    }

    @Override
    public List<AdvertMaterialDO> selectDefaultByAdvertIds(List<Long> advertIds) {
        if(CollectionUtils.isEmpty(advertIds)){
            return Collections.emptyList();
        }
        return this.getSqlSession().selectList(this.getStatementNameSpace("selectDefaultByAdvertIds"),advertIds);
    }

    @Override
    public List<Long> selectDefaultId(Long advertId) {
        return this.getSqlSession().selectList(this.getStatementNameSpace("selectDefaultId"),advertId);
    }

    @Override
    public int updateCheckStatus(AdvertMaterialDO advertMaterialDO) throws TuiaCoreException{
        try {
            return this.getSqlSession().update(this.getStatementNameSpace("updateCheckStatus"), advertMaterialDO);
        }catch (Exception e) {
            logger.error("AdvertMaterialDAO.updateCheckStatus happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<Long> getAllIdsExceptDefault() throws TuiaCoreException {
        try {
            return this.getSqlSession().selectList(this.getStatementNameSpace("getAllIdsExceptDefault"));
        }catch (Exception e) {
            logger.error("AdvertMaterialDAO.getAllIdsExceptDefault happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<Long> getIdsByCouponName(String couponName) throws TuiaCoreException{
        try {
            return this.getSqlSession().selectList(this.getStatementNameSpace("getIdsByCouponName"), couponName);
        }catch (Exception e) {
            logger.error("AdvertMaterialDAO.getIdsByCouponName happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<Long> getNotDefaultMaterialIdsByAdvertIds(List<Long> advertIds) throws TuiaCoreException {
        // Unlike the other advertIds lookups, a null or empty list is not short-circuited here and
        // goes straight to the statement.
        try {
            return this.getSqlSession().selectList(this.getStatementNameSpace("getNotDefaultMaterialIdsByAdvertIds"), advertIds);
        }catch (Exception e) {
            logger.error("AdvertMaterialDAO.getNotDefaultMaterialIdsByAdvertIds happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<AdvertMaterialDO> listByIds(ReqMaterialAuditQueryDto queryDto) throws TuiaCoreException{
        try {
            return this.getSqlSession().selectList(this.getStatementNameSpace("listByIds"), queryDto);
        }catch (Exception e) {
            logger.error("AdvertMaterialDAO.listByIds happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public Integer countByIds(ReqMaterialAuditQueryDto queryDto) throws TuiaCoreException{
        try {
            return (Integer)this.getSqlSession().selectOne(this.getStatementNameSpace("countByIds"), queryDto);
        }catch (Exception e) {
            logger.error("AdvertMaterialDAO.countByIds happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<Long> getMaterialIdsByName(String materialName) throws TuiaCoreException{
        try {
            return this.getSqlSession().selectList(this.getStatementNameSpace("getMaterialIdsByName"), materialName);
        }catch (Exception e) {
            logger.error("AdvertMaterialDAO.getMaterialIdsByName happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public int auditCommit(Long id) throws TuiaCoreException {
        try {
            return this.getSqlSession().update(this.getStatementNameSpace("auditCommit"),id);
        }catch (Exception e){
            logger.error("AdvertMaterialDAO.auditCommit happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<Long> getAvailableMaterialIdsByAdvertId(Long advertId) throws TuiaCoreException {
        try {
            return this.getSqlSession().selectList(this.getStatementNameSpace("getAvailableMaterialIdsByAdvertId"),advertId);
        }catch (Exception e){
            logger.error("AdvertMaterialDAO.getAvailableMaterialIdsByAdvertId happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<AdvertMaterialDO> getMaterialListByIds(List<Long> materialIds) throws TuiaCoreException {
        try {
            // The empty check sits inside the try. A null or empty list yields a new mutable
            // ArrayList rather than the immutable empty list used by the lookups above.
            if (CollectionUtils.isEmpty(materialIds)){
                return Lists.newArrayList();
            }
            return this.getSqlSession().selectList(this.getStatementNameSpace("getMaterialListByIds"),materialIds);
        }catch (Exception e){
            // Logged under the label listMaterialByIds.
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
        // From here on, several methods pass the statement id to the session exactly as written
        // instead of through getStatementNameSpace.
        return this.getSqlSession().update("updateSmallPutOnStatus", id);
    }

    @Override
    public List<AdvertMaterialDto> selectActivePassSmallPutOn() {
        return this.getSqlSession().selectList("selectActivePassSmallPutOn");
    }

    @Override
    public int batchUpdateActiveStatus(List<Long> ids, Integer status) throws TuiaCoreException {
        Map<String ,Object> map = Maps.newHashMapWithExpectedSize(2);
        map.put("ids", ids);
        map.put("isActive", status);
        return this.getSqlSession().update("batchUpdateActiveStatus", map);
    }

    @Override
    public int getNewMaterialCount(Long advertId, Long photoId) {
        Map<String ,Object> map = Maps.newHashMapWithExpectedSize(2);
        map.put("advertId", advertId);
        map.put("photoId", photoId);
        return (Integer)this.getSqlSession().selectOne("getNewMaterialCount", map);
    }

    @Override
    public Integer batchInsert(List<AdvertMaterialDO> materialList) {
        return getSqlSession().insert(this.getStatementNameSpace("batchInsert"), materialList);
    }

	@Override
	public List<AdvertMaterialDO> selectAdvertAllDefault(Long advertId) {
		return  getSqlSession().selectList(this.getStatementNameSpace("selectAdvertAllDefault"), advertId);
	}

	@Override
	public List<AdvertMaterialDO> selectByIds(List<Long> ids) {
		return  getSqlSession().selectList(this.getStatementNameSpace("selectByIds"), ids);
	}

	@Override
	public int batchUpdateActiveAndDefault(List<AdvertMaterialDto> advertMaterialDtos) {
		// Sends the full DTO list in a single update call and returns the total row count the
		// session reports.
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
        return getSqlSession().update("updateMaterialHiddenStatus", map) == 1;
    }

    @Override
    public List<AdvertMaterialDto> getAllMaterialsByPhotoIds(List<Long> photoIds) {
        // Calls isEmpty directly, so an empty list returns a new mutable list. A null list,
        // however, throws NullPointerException, unlike the null-tolerant guards above.
        if (photoIds.isEmpty()) {
            return new ArrayList<>();
        }
        return getSqlSession().selectList("getAllMaterialsByPhotoIds", photoIds);
    }

    @Override
    public int newInsert(AdvertMaterialDto newAdvertMaterialDto) {
        return this.getSqlSession().insert(this.getStatementNameSpace("newInsert"),newAdvertMaterialDto);
    }

    @Override
    public List<AdvertMaterialDto> getMaterialsByAdvertIdsAndMaterialName(List<Long> advertIds, String materialName) {
        Map<String, Object> map = Maps.newHashMap();
        map.put("advertIds", advertIds);
        map.put("materialName", materialName);
        return getSqlSession().selectList("getMaterialsByAdvertIdsAndMaterialName", map);
    }

    @Override
    public List<Long> selectMaterialIdByWindId(Long windId, Long advertId) {
        Map<String, Long> param = new HashMap<>(2);
        // If either id is null, an empty mutable list is returned before any query. The map is
        // created first but is filled only when both ids are present.
        if (null == windId || advertId == null) {
            return new ArrayList<>();
        }
        param.put("windId", windId);
        param.put("advertId", advertId);

        return getSqlSession().selectList("selectMaterialIdByWindId", param);
    }

    @Override
    public List<AdvertMaterialDto> getAllLayerMaterialIds() {
        return getSqlSession().selectList("getAllLayerMaterialIds");
    }

    @Override
    public List<Long> getCanEditWindByInput(List<Long> inputWind) {
        // Null or empty input returns the immutable empty list, so no query ever runs with an
        // empty id list.
        if(null == inputWind || inputWind.isEmpty()){
            return Collections.emptyList();
        }
        return getSqlSession().selectList("getCanEditWindByInput", inputWind);
    }
}
