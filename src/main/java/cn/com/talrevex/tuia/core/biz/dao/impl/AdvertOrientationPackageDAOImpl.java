/*
 * Reads and writes the orientation packages of an advert, and fee values tied to them, by running
 * named statements on the SQL session from BaseDao. Single ids, id lists and dtos go to the
 * statement unchanged, while the two fee lookups pack advertId and advertOrientPackageId into a
 * map. Each method catches any exception, logs it and rethrows TuiaCoreException with
 * ErrorCode.E0002001, so callers handle that one checked type. The class has no fields, so calls
 * share no state.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl;

import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAdvertChargeDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAdvertOrientationPackageBudgetPerDayDto;
import cn.com.talrevex.tuia.core.biz.dao.AdvertOrientationPackageDAO;
import cn.com.talrevex.tuia.core.biz.dao.BaseDao;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * The bean is registered under the name advertOrientationPackageDAO.
 */
@Repository("advertOrientationPackageDAO")
public class AdvertOrientationPackageDAOImpl extends BaseDao implements AdvertOrientationPackageDAO {
    @Override
    public List<AdvertOrientationPackageDto> selectByAdvertId(Long advertId)throws TuiaCoreException {
        try{
            return this.getSqlSession().selectList(this.getStamentNameSpace("selectByAdvertId"),advertId);
        }catch (Exception e) {
            logger.error("AdvertOrientationPackageDAOImpl.selectByAdvertId happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public int insertAdvertOrientPackage(AdvertOrientationPackageDto orientPackage)throws TuiaCoreException{
        try{
            return this.getSqlSession().insert(this.getStamentNameSpace("insertAdvertOrientPackage"),orientPackage);
        }catch (Exception e) {
            logger.error("AdvertOrientationPackageDAOImpl.insertAdvertOrientPackage happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public int updateAdvertOrientPackage(AdvertOrientationPackageDto dto) throws TuiaCoreException {
        try{
            return this.getSqlSession().update(this.getStamentNameSpace("updateAdvertOrientPackage"),dto);
        }catch (Exception e) {
            logger.error("AdvertOrientationPackageDAOImpl.updateAdvertOrientPackage happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public int updateOrientPackage(AdvertOrientationPackageDto dto) throws TuiaCoreException {
        try{
            // updateAdvertOrientPackage and updateOrientPackage send the same dto type to two
            // different statements. Which columns each one writes is set by its statement, so
            // picking the wrong method changes what gets updated.
            return this.getSqlSession().update(this.getStamentNameSpace("updateOrientPackage"),dto);
        }catch (Exception e) {
            logger.error("AdvertOrientationPackageDAOImpl.updateOrientPackage happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<Long> getFeeByAdvertId(Long advertId,Long advertOrientPackageId) throws TuiaCoreException{
        try{
            // Both keys are always put, so a null advertOrientPackageId reaches the statement as a
            // key with a null value rather than as a missing key.
            Map<String,Object> map = new HashMap<String,Object>(2);
            map.put("advertId",advertId);
            map.put("advertOrientPackageId",advertOrientPackageId);
            return this.getSqlSession().selectList(this.getStamentNameSpace("getFeeByAdvertId"),map);
        }catch (Exception e) {
            logger.error("AdvertOrientationPackageDAOImpl.getFeeByAdvertId happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<RspAdvertChargeDto> getFeeAndCpaFeeByAdvertId(Long advertId,Long advertOrientPackageId)
            throws TuiaCoreException {
        try{
            // This method uses the same two keys as getFeeByAdvertId but returns
            // RspAdvertChargeDto rows rather than bare Long values. Keep the keys of both maps in
            // step if either changes.
            Map<String,Object> map = new HashMap<String,Object>(2);
            map.put("advertId",advertId);
            map.put("advertOrientPackageId",advertOrientPackageId);
            return this.getSqlSession().selectList(this.getStamentNameSpace("getFeeAndCpaFeeByAdvertId"),map);
        }catch (Exception e) {
            logger.error("AdvertOrientationPackageDAOImpl.getFeeAndCpaFeeByAdvertId happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public AdvertOrientationPackageDto selectById(Long orientPkgId) throws TuiaCoreException {
        try{
            // A null from selectOne passes through the cast to the caller.
            return (AdvertOrientationPackageDto)this.getSqlSession().selectOne(this.getStamentNameSpace("selectById"),orientPkgId);
        }catch (Exception e) {
            logger.error("AdvertOrientationPackageDAOImpl.selectById happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public AdvertOrientationPackageDto selectDefaultByAdvertId(Long advertId) throws TuiaCoreException {
        try{
            // The method returns whatever single row the selectDefaultByAdvertId statement yields
            // for the advert, or null passed through the cast.
            return (AdvertOrientationPackageDto)this.getSqlSession().selectOne(this.getStamentNameSpace("selectDefaultByAdvertId"),advertId);
        }catch (Exception e) {
            logger.error("AdvertOrientationPackageDAOImpl.selectById happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<AdvertOrientationPackageDto> selectByIds(List<Long> orientPkgIds) throws TuiaCoreException {
        try{
            // The id list is passed unchanged, with no check for null or empty.
            return this.getSqlSession().selectList(this.getStamentNameSpace("selectByIds"),orientPkgIds);
        }catch (Exception e) {
            logger.error("AdvertOrientationPackageDAOImpl.selectByIds happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<RspAdvertOrientationPackageBudgetPerDayDto> selectAdvertOrientationPackageBudget(Long advertId) throws TuiaCoreException {
        try{
            // The rows are mapped to RspAdvertOrientationPackageBudgetPerDayDto for the one advert
            // given.
            return this.getSqlSession().selectList(this.getStamentNameSpace("selectAdvertOrientationPackageBudget"),advertId);
        }catch (Exception e) {
            logger.error("AdvertOrientationPackageDAOImpl.selectByIds happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<AdvertOrientationPackageDto> selectList(AdvertOrientationPackageDto advertOrientationPackageDto)
            throws TuiaCoreException {
        try {
            // The dto acts as the filter object for the selectList statement, and that statement
            // decides which of its fields take part.
            return this.getSqlSession().selectList(this.getStamentNameSpace("selectList"),advertOrientationPackageDto);
        } catch (Exception e) {
            logger.error("AdvertOrientationPackageDAOImpl.selectList happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }
}
