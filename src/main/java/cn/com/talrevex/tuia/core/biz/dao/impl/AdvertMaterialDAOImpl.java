/*
 * Reads and writes advert material rows by running named statements on the SQL session inherited
 * from BaseDao. Each statement id is built by getStamentNameSpace from a short name. Single values
 * and dtos are passed to the statement as they are, while methods that need two or three values
 * pack them into a map whose keys are the parameter names the statement receives. Most methods
 * catch any exception, log it and rethrow it as TuiaCoreException with ErrorCode.E0002001, so
 * callers see one error type for database failures; selectActivesByAdvertIds and selectDefaultId
 * have no such wrapper. The class declares no fields, so calls share no state of their own.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl;

import cn.com.talrevex.tuia.core.api.dto.AdvertMaterialDto;
import cn.com.talrevex.tuia.core.api.dto.req.advert.material.ReqMaterialAuditQueryDto;
import cn.com.talrevex.tuia.core.biz.dao.AdvertMaterialDAO;
import cn.com.talrevex.tuia.core.biz.dao.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.advert.material.AdvertMaterialDO;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;
import org.springframework.util.CollectionUtils;

/**
 * The bean is registered under the name advertMaterialDAO, and wiring by name must use that exact
 * string.
 */
@Repository("advertMaterialDAO")
public class AdvertMaterialDAOImpl extends BaseDao implements AdvertMaterialDAO{

    @Override
    public int insert(AdvertMaterialDto t) throws TuiaCoreException {
        try {
            // The deleted flag is forced to 0 on the caller's own dto before the insert. Every new
            // row therefore starts undeleted whatever the caller set, and the caller's object
            // reads 0 afterwards.
            t.setIsDeleted(0);
            return this.getSqlSession().insert(this.getStamentNameSpace("insert"), t);
        } catch (Exception e) {
            logger.error("AdvertMaterialDAO.insert happen [DB] error!", e);
            // The original exception is handed to TuiaCoreException together with the error code,
            // so the underlying database error travels with it to the caller.
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public int update(AdvertMaterialDto t) throws TuiaCoreException {
        try {
            return this.getSqlSession().update(this.getStamentNameSpace("update"), t);
        } catch (Exception e) {
            logger.error("AdvertMaterialDAO.update happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public int updateActiveStatus(Long id, Integer status, Integer everActivated) throws TuiaCoreException {
        try {
            // The status argument travels under the key isActive, not status, so isActive is the
            // name the statement sees. All three keys are put even when a value is null.
            Map<String, Object> map = new HashMap<>(3);
            map.put("id", id);
            map.put("isActive", status);
            map.put("everActivated", everActivated);
            return this.getSqlSession().update(this.getStamentNameSpace("updateActiveStatus"), map);
        } catch (Exception e) {
            logger.error("AdvertMaterialDAO.updateActiveStatus happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public int selectActivatedMaterialCount(Long advertId) throws TuiaCoreException {
        try {
            // The result is cast to Integer and unboxed to int inside the try. If selectOne gives
            // null, the unboxing raises NullPointerException, which the catch below turns into
            // TuiaCoreException rather than a return of 0.
            return (Integer)this.getSqlSession().selectOne(this.getStamentNameSpace("selectActivatedMaterialCount"), advertId);
        } catch (Exception e) {
            logger.error("AdvertMaterialDAO.queryActivatedMaterialCount happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<AdvertMaterialDto> selectMaterialList(Long advertId) throws TuiaCoreException {
        try {
            return this.getSqlSession().selectList(this.getStamentNameSpace("selectMaterialList"), advertId);
        } catch (Exception e) {
            logger.error("AdvertMaterialDAO.queryMaterialList happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

	@Override
	public int updateDeleteStatus(Long id, Integer status) throws TuiaCoreException {
        try {
        	// The value given as status is written under isDeleted, the same flag that insert
        	// always starts at 0.
        	Map<String,Object> map = new HashMap<String,Object>(2);
        	map.put("id", id);
        	map.put("isDeleted", status);
            return this.getSqlSession().update(this.getStamentNameSpace("updateDeleteStatus"), map);
        } catch (Exception e) {
            logger.error("AdvertMaterialDAO.updateDeleteStatus happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
	}

	@Override
	public int updateMaterialName(Long advertId, String materialName) throws TuiaCoreException {
        try {
        	Map<String,Object> map = new HashMap<String,Object>(2);
        	// The filter value is the advert id under the key advertId, not a material id.
        	map.put("advertId", advertId);
        	map.put("materialName", materialName);
            return this.getSqlSession().update(this.getStamentNameSpace("updateMaterialName"), map);
        } catch (Exception e) {
            logger.error("AdvertMaterialDAO.upadateMaterialName happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
	}

    @Override
    public List<Long> selectActivatedIdsByAdvertId(Long advertId) throws TuiaCoreException {
        try {
            return this.getSqlSession().selectList(this.getStamentNameSpace("selectActivatedIdsByAdvertId"), advertId);
        } catch (Exception e) {
            logger.error("AdvertMaterialDAO.selectActivatedIdsByAdvertId happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public AdvertMaterialDto selectById(Long id) throws TuiaCoreException {
        try {
            // A null from selectOne passes through the cast and reaches the caller unchanged.
            return (AdvertMaterialDto) this.getSqlSession().selectOne(this.getStamentNameSpace("selectById"), id);
        } catch (Exception e) {
            logger.error("AdvertMaterialDAO.selectById happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<AdvertMaterialDto> selectActivesByAdvertIds(List<Long> advertIds) {
        // Spring's CollectionUtils.isEmpty is true for both null and an empty list. In either case
        // the method returns an immutable empty list without any database call, so callers must
        // not add to it.
        if (CollectionUtils.isEmpty(advertIds)) {
            return Collections.emptyList();
        }
        // There is no try/catch here, so a database failure reaches the caller as the session's
        // own exception rather than as TuiaCoreException.
        return  this.getSqlSession().selectList(this.getStamentNameSpace("selectActivesByAdvertIds"), advertIds);
    }

    @Override
    public Long selectDefaultId(Long advertId) {
        // The result is cast to Long without unboxing, so a null result is returned as null. As in
        // selectActivesByAdvertIds, failures propagate as thrown.
        return (Long)this.getSqlSession().selectOne(this.getStamentNameSpace("selectDefaultId"), advertId);
    }

    @Override
    public int updateCheckStatus(AdvertMaterialDO advertMaterialDO) throws TuiaCoreException {
        try {
            // Unlike update, this method takes the domain object AdvertMaterialDO rather than the
            // dto. Which fields are written is set by the updateCheckStatus statement.
            return this.getSqlSession().update(this.getStamentNameSpace("updateCheckStatus"), advertMaterialDO);
        } catch (Exception e) {
            logger.error("AdvertMaterialDAO.updateCheckStatus happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

	@Override
	public List<Long> getAllIdsExceptDefault() throws TuiaCoreException {
		 try {
	            // No parameter object is passed, so nothing from the caller narrows this
	            // statement.
	            return this.getSqlSession().selectList(this.getStamentNameSpace("getAllIdsExceptDefault"));
	        } catch (Exception e) {
	            logger.error("AdvertMaterialDAO.getAllIdsExceptDefault happen [DB] error!", e);
	            throw new TuiaCoreException(ErrorCode.E0002001, e);
	        }
	}

	@Override
	public List<Long> getIdsByCouponName(String couponName) throws TuiaCoreException {
		try {
            return this.getSqlSession().selectList(this.getStamentNameSpace("getIdsByCouponName"), couponName);
        } catch (Exception e) {
            logger.error("AdvertMaterialDAO.getIdsByCouponName happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
	}

	@Override
	public List<Long> getNotDefaultMaterialIdsByAdvertIds(List<Long> advertIds) throws TuiaCoreException {
		try {
            // The advertIds list goes to the statement as given; there is no empty or null guard
            // like the one in selectActivesByAdvertIds.
            return this.getSqlSession().selectList(this.getStamentNameSpace("getNotDefaultMaterialIdsByAdvertIds"), advertIds);
        } catch (Exception e) {
            logger.error("AdvertMaterialDAO.getNotDefaultMaterialIdsByAdvertIds happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
	}

	@Override
	public List<AdvertMaterialDO> listByIds(ReqMaterialAuditQueryDto queryDto) throws TuiaCoreException {
		try {
            // listByIds and countByIds take the same ReqMaterialAuditQueryDto, so one query object
            // can feed both the row list and its count.
            return this.getSqlSession().selectList(this.getStamentNameSpace("listByIds"), queryDto);
        } catch (Exception e) {
            logger.error("AdvertMaterialDAO.listByIds happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
	}

	@Override
	public Integer countByIds(ReqMaterialAuditQueryDto queryDto) throws TuiaCoreException {
		try {
            // No cast is needed because the generic selectOne returns the Integer directly. A null
            // result therefore reaches the caller as null instead of failing, unlike in
            // selectActivatedMaterialCount.
            return this.getSqlSession().selectOne(this.getStamentNameSpace("countByIds"), queryDto);
        } catch (Exception e) {
            logger.error("AdvertMaterialDAO.countByIds happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
	}

	@Override
	public List<Long> getMaterialIdsByName(String materialName) throws TuiaCoreException {
		try {
            return this.getSqlSession().selectList(this.getStamentNameSpace("getMaterialIdsByName"), materialName);
        } catch (Exception e) {
            logger.error("AdvertMaterialDAO.getMaterialIdsByName happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
	}

	@Override
	public int auditCommit(Long id) throws TuiaCoreException {
		try {
            // Only the id is sent; which columns change is decided entirely by the auditCommit
            // statement.
            return this.getSqlSession().update(this.getStamentNameSpace("auditCommit"), id);
        } catch (Exception e) {
            logger.error("AdvertMaterialDAO.auditCommit happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
	}

	@Override
	public List<Long> getAvailableMaterialIdsByAdvertId(Long advertId) throws TuiaCoreException {
		try {
            // The result has the same List<Long> shape as selectActivatedIdsByAdvertId. Which ids
            // count as available is set by the getAvailableMaterialIdsByAdvertId statement.
            return this.getSqlSession().selectList(this.getStamentNameSpace("getAvailableMaterialIdsByAdvertId"), advertId);
        } catch (Exception e) {
            logger.error("AdvertMaterialDAO.getAvailableMaterialIdsByAdvertId happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
	}

}
