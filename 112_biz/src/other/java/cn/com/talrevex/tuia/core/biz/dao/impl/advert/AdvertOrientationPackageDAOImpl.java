/*
 * Runs the orientation package reads and writes of AdvertOrientationPackageDAO as named statements
 * on the session from BaseDao, mostly under ids built by getStatementNameSpace. A single id, DTO
 * or list goes in as the statement parameter as it is; calls needing two or more values first pack
 * them into a map whose keys the statements read. Many methods catch any exception, log it and
 * rethrow it as TuiaCoreException with ErrorCode.E0002001. Others let session exceptions propagate
 * unchanged, and one logs and returns 0 instead. The class keeps no state of its own beyond what
 * BaseDao supplies.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.advert;

import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAdvertChargeDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAdvertOrientationPackageBudgetPerDayDto;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertOrientationPackageDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertOrientPackageDO;
import cn.com.talrevex.tuia.core.biz.domain.others.GlobalFlowConfigHitLogDO;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import com.google.common.collect.Maps;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Repository;

/**
 * Registered under the bean name advertOrientationPackageDAO, so injection by that name resolves
 * to this class.
 */
@Repository("advertOrientationPackageDAO")
public class AdvertOrientationPackageDAOImpl extends BaseDao implements AdvertOrientationPackageDAO {
    @Override
    public List<AdvertOrientationPackageDto> selectByAdvertId(Long advertId) {
        return this.getSqlSession().selectList(getStatementNameSpace("selectByAdvertId"), advertId);
    }

    @Override
    public List<AdvertOrientationPackageDto> selectListByAdvertId(Long advertId) {
        return this.getSqlSession().selectList(getStatementNameSpace("selectListByAdvertId"), advertId);
    }

    @Override
    public List<AdvertOrientationPackageDto> selectAllByAdvertId(Long advertId) throws TuiaCoreException {
        // Any exception from the query is logged and replaced by TuiaCoreException with E0002001,
        // keeping the cause for callers that inspect it.
        try {
            return this.getSqlSession().selectList(getStatementNameSpace("selectAllByAdvertId"), advertId);
        } catch (Exception e) {
            logger.error("AdvertOrientationPackageDAOImpl.selectByAdvertId happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public int insertAdvertOrientPackage(AdvertOrientationPackageDto orientPackage) {
        return this.getSqlSession().insert(getStatementNameSpace("insertAdvertOrientPackage"), orientPackage);
    }

    @Override
    public int updateAdvertOrientPackage(AdvertOrientationPackageDto dto) throws TuiaCoreException {
        try {
            return this.getSqlSession().update(getStatementNameSpace("updateAdvertOrientPackage"), dto);
        } catch (Exception e) {
            logger.error("AdvertOrientationPackageDAOImpl.updateAdvertOrientPackage happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public int commonUpdateAdOrientPkg(AdvertOrientationPackageDto dto) {
        return this.getSqlSession().update(getStatementNameSpace("commonUpdateAdOrientPkg"), dto);
    }

    @Override
    public int updateOrientPackage(AdvertOrientationPackageDto dto) throws TuiaCoreException {
        try {
            return this.getSqlSession().update(getStatementNameSpace("updateOrientPackage"), dto);
        } catch (Exception e) {
            logger.error("AdvertOrientationPackageDAOImpl.updateOrientPackage happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<Long> getFeeByAdvertId(Long advertId, Long advertOrientPackageId)  throws TuiaCoreException  {
        try {
            // Both ids travel in one map under the keys advertId and advertOrientPackageId. The
            // statement sees only these two names, so renaming a key changes what it receives.
            Map<String, Long> map = new HashMap<String, Long>(2);
            map.put("advertId", advertId);
            map.put("advertOrientPackageId", advertOrientPackageId);
            // Each returned row becomes one Long, so the list can hold several fees or be empty
            // when nothing matches.
            return this.getSqlSession().selectList(getStatementNameSpace("getFeeByAdvertId"), map);
        } catch (Exception e) {
            logger.error("AdvertOrientationPackageDAOImpl.getFeeByAdvertId happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<AdvertOrientationPackageDto> selectDefaultByAdvertIds(List<Long> advertIds) {
        // A null or empty id list returns an immutable empty list without a database round trip,
        // so callers must not add to the result.
        if(CollectionUtils.isEmpty(advertIds))
            return Collections.emptyList();
        return  this.getSqlSession().selectList(getStatementNameSpace("selectDefaultByAdvertIds"), advertIds);
    }

    @Override
    public List<RspAdvertChargeDto> getFeeAndCpaFeeByAdvertId(Long advertId, Long advertOrientPackageId)  throws TuiaCoreException {
        try {
            // Same two keys as getFeeByAdvertId, but each row maps to a RspAdvertChargeDto instead
            // of a single Long.
            Map<String, Object> map = new HashMap<String, Object>(2);
            map.put("advertId", advertId);
            map.put("advertOrientPackageId", advertOrientPackageId);
            return this.getSqlSession().selectList(getStatementNameSpace("getFeeAndCpaFeeByAdvertId"), map);
        } catch (Exception e) {
            logger.error("AdvertOrientationPackageDAOImpl.getFeeAndCpaFeeByAdvertId happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }


    @Override
    public AdvertOrientationPackageDto selectById(Long orientPkgId) {
        return this.getSqlSession().selectOne(getStatementNameSpace("selectById"), orientPkgId);
    }

    @Override
    public AdvertOrientationPackageDto selectDefaultByAdvertId(Long advertId) {
        return this.getSqlSession().selectOne(getStatementNameSpace("selectDefaultByAdvertId"), advertId);
    }

    @Override
    public List<AdvertOrientationPackageDto> selectByIds(List<Long> orientPkgIds) {
        // Unlike selectDefaultByAdvertIds, a null list is not accepted here: calling isEmpty on it
        // throws NullPointerException before any query. An empty list gets the immutable empty
        // result.
        if(orientPkgIds.isEmpty()){
            return Collections.emptyList();
        }
        return this.getSqlSession().selectList(getStatementNameSpace("selectByIds"), orientPkgIds);
    }

    @Override
    public List<RspAdvertOrientationPackageBudgetPerDayDto> selectAdvertOrientationPackageBudget(Long advertId) throws TuiaCoreException{
        try{
            return this.getSqlSession().selectList(getStatementNameSpace("selectAdvertOrientationPackageBudget"), advertId);
        } catch (Exception e) {
            logger.error("AdvertOrientationPackageDAOImpl.selectByIds happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<AdvertOrientationPackageDto> selectList(AdvertOrientationPackageDto advertOrientationPackageDto) throws TuiaCoreException{
        try{
            return this.getSqlSession().selectList(getStatementNameSpace("selectList"), advertOrientationPackageDto);
        } catch (Exception e) {
            logger.error("AdvertOrientationPackageDAOImpl.selectList happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public int updateDefaultFee(Long advertId, Long fee)throws TuiaCoreException {
        int count;
        try{
            // Guava sizes this map for two entries, so adding fee and advertId needs no resize.
            Map<String, Long> params = Maps.newHashMapWithExpectedSize(2);
            params.put("fee", fee);
            params.put("advertId", advertId); 
            // The value returned is the count from the session's update call, passed back
            // unchanged on success.
            count = this.getSqlSession().update(getStatementNameSpace("updateDefaultFee"), params); 
            return count;
        } catch (Exception e) {
            logger.error("AdvertOrientationPackageDAOImpl.updateDefaultFee happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
	public List<AdvertOrientationPackageDto> listAdvertOrientationPackageByAdvertIds(List<Long> advertIds) {
		// No empty-list guard here: the list, null or empty included, goes straight to the
		// statement.
		return this.getSqlSession().selectList(getStatementNameSpace("listAdvertOrientationPackageByAdvertIds"), advertIds);
	}

    @Override
    public int batchUpdateOrientationPackage(List<AdvertOrientPackageDO> list)  throws TuiaCoreException  {
        try{
            // The whole list is sent as one parameter in a single update call, and the returned
            // int is that one call's count.
            return this.getSqlSession().update(getStatementNameSpace("batchUpdateOrientationPackage"), list);
        }catch(Exception e){
            logger.error("AdvertOrientationPackageDAOImpl.batchUpdateOrientationPackage happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
	}

    @Override
    public List<AdvertOrientationPackageDto> selectByAdvertIdList(List<Long> advertIds)  {
        return this.getSqlSession().selectList(getStatementNameSpace("selectByAdvertIdList"), advertIds);
    }

    @Override
    public void updateRegionByAdvertId(Long advertId, String regionIds)  {
        // regionIds travels as one String under the key regionIds. The update count is discarded
        // and session exceptions propagate unwrapped.
        Map<String, Object> params = Maps.newHashMapWithExpectedSize(2);
        params.put("advertId", advertId);
        params.put("regionIds", regionIds);
        getSqlSession().update(getStatementNameSpace("updateRegionByAdvertId"), params);
    }

    @Override
    public void updateIsAppInstall(Long advertId, Integer isAppInstall,Long orientPkgId) throws TuiaCoreException{
        Map<String, Object> params = Maps.newHashMapWithExpectedSize(3);
        params.put("advertId", advertId);
        params.put("isAppInstall", isAppInstall);
        // The package id is stored under the key id, not orientPkgId, so a statement edit must
        // keep reading id.
        params.put("id", orientPkgId);
        // Only the update sits inside the try; building the map cannot raise the wrapped error.
        try {
            getSqlSession().update(getStatementNameSpace("updateIsAppInstall"), params);
        }catch (Exception e) {
            logger.error("AdvertOrientationPackageDAOImpl.updateIsAppInstall happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public int batchUpdateOrientationPackageHitValue(List<GlobalFlowConfigHitLogDO> globalFlowConfigHitLogDOS) {
        try{
            return this.getSqlSession().update(getStatementNameSpace("batchUpdateOrientationPackageHitValue"), globalFlowConfigHitLogDOS);
        }catch (Exception e){
            // Failures are logged and turned into 0, so a 0 result covers both no matched rows and
            // a failed call, and nothing is thrown.
            logger.error("AdvertOrientationPackageDAOImpl.batchUpdateOrientationPackageHitValue happen [DB] error!", e);
            return 0;
        }
    }

    @Override
    public List<AdvertOrientationPackageDto> selectOrientPackageTemp() {
        // Parameterless query; the statement alone decides which packages come back.
        return this.getSqlSession().selectList(getStatementNameSpace("selectOrientPackageTemp"));
    }

    @Override
    public List<Long> selectShowAdvertActType(){
        return this.getSqlSession().selectList(getStatementNameSpace("selectShowAdvertActType"));
    }

    @Override
    public int batchUpdateMaterialOriPackage(List<AdvertOrientationPackageDto> aops) throws TuiaCoreException {
        // No try block here, so a session failure reaches the caller as it is rather than as
        // TuiaCoreException.
        return this.getSqlSession().update("batchUpdateMaterialOriPackage", aops);
    }

    @Override
    public List<AdvertOrientationPackageDto> selectAllEnableSupportOrientPackage() {
        return this.getSqlSession().selectList(getStatementNameSpace("selectAllEnableSupportOrientPackage"));
    }

    @Override
    public void updateAdjustByAfee(Integer start,Integer end) {
        // start and end go in under those literal keys. The update count is discarded and nothing
        // is returned.
        Map param = Maps.newHashMap();
        param.put("start",start);
        param.put("end",end);
        getSqlSession().update("updateAdjustByAfee",param);
    }

    @Override
    public int updateOrientPackagePerBudget(AdvertOrientationPackageDto dto) throws TuiaCoreException {
        // The DTO is passed whole; its fields decide what the statement writes, and the raw update
        // count is returned.
        return this.getSqlSession().update("updateOrientPackagePerBudget", dto);
    }
}
