/*
 * Reads and writes advert orientation-package rows through the session from BaseDao. Each method
 * runs one mapped statement, whose id it passes through getStatementNameSpace. Methods that take
 * several values first pack them into a map, and the map keys are the parameter names that
 * statement reads. Methods declaring TuiaCoreException log a database failure and rethrow it
 * wrapped with ErrorCode.E0002001. The others let the session's exceptions reach the caller
 * unchanged. The class declares no fields, so no state is shared between calls here.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.advert;

import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAdvertChargeDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAdvertOrientationPackageBudgetPerDayDto;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertOrientationPackageDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertOrientPackageDO;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import com.google.common.collect.Maps;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Repository;

@Repository("advertOrientationPackageDAO")
public class AdvertOrientationPackageDAOImpl extends BaseDao implements AdvertOrientationPackageDAO {


    @Override
    public List<AdvertOrientationPackageDto> selectByAdvertId(Long advertId) {
        // This method has no try/catch, unlike selectListByAdvertId below, so a database failure
        // reaches the caller as whatever the session throws rather than as TuiaCoreException.
        return getSqlSession().selectList(getStatementNameSpace("selectByAdvertId"), advertId);
    }

    @Override
    public List<AdvertOrientationPackageDto> selectListByAdvertId(Long advertId) throws TuiaCoreException {
        // Any exception from the query, checked or unchecked, is logged and rethrown as
        // TuiaCoreException with code E0002001, with the original kept as the cause.
        try {
            return getSqlSession().selectList(getStatementNameSpace("selectListByAdvertId"), advertId);
        } catch (Exception e) {
            logger.error("AdvertOrientationPackageDAOImpl.selectListByAdvertId happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<AdvertOrientationPackageDto> selectAllByAdvertId(Long advertId) throws TuiaCoreException {
        try {
            // It wraps failures the same way as selectListByAdvertId but runs the separate
            // "selectAllByAdvertId" statement; which rows each one returns is decided by the
            // mapping, not here.
            return getSqlSession().selectList(getStatementNameSpace("selectAllByAdvertId"), advertId);
        } catch (Exception e) {
            logger.error("AdvertOrientationPackageDAOImpl.selectByAdvertId happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public int insertAdvertOrientPackage(AdvertOrientationPackageDto orientPackage) {
        // It returns the insert count the session reports, and failures are not wrapped.
        return getSqlSession().insert(getStatementNameSpace("insertAdvertOrientPackage"), orientPackage);
    }

    @Override
    public int updateAdvertOrientPackage(AdvertOrientationPackageDto dto) throws TuiaCoreException {
        try {
            // The whole dto is the parameter object, and the returned count is the number of rows
            // the statement changed; zero means nothing matched.
            return getSqlSession().update(getStatementNameSpace("updateAdvertOrientPackage"), dto);
        } catch (Exception e) {
            logger.error("AdvertOrientationPackageDAOImpl.updateAdvertOrientPackage happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public int commonUpdateAdOrientPkg(AdvertOrientationPackageDto dto) throws TuiaCoreException {
        try {
            // This runs the statement id "commonUpdate", not one named after the method, so the
            // mapping must define that exact id.
            return getSqlSession().update(getStatementNameSpace("commonUpdate"), dto);
        } catch (Exception e) {
            logger.error("AdvertOrientationPackageDAOImpl.commonUpdate happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public int updateOrientPackage(AdvertOrientationPackageDto dto) throws TuiaCoreException {
        try {
            return getSqlSession().update(getStatementNameSpace("updateOrientPackage"), dto);
        } catch (Exception e) {
            logger.error("AdvertOrientationPackageDAOImpl.updateOrientPackage happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<Long> getFeeByAdvertId(Long advertId, Long advertOrientPackageId) throws TuiaCoreException {
        try {
            // Capacity 2 fits the two entries, and either id may be null and is passed as is; the
            // keys "advertId" and "advertOrientPackageId" must match the names the statement uses.
            Map<String, Long> map = new HashMap<>(2);
            map.put("advertId", advertId);
            map.put("advertOrientPackageId", advertOrientPackageId);
            // The element type is Long, so each result row must map to a single fee value.
            return getSqlSession().selectList(getStatementNameSpace("getFeeByAdvertId"), map);
        } catch (Exception e) {
            logger.error("AdvertOrientationPackageDAOImpl.getFeeByAdvertId happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }


    @Override
    public List<AdvertOrientationPackageDto> selectDefaultByAdvertIds(List<Long> advertIds) {
        // Both a null and an empty id list return an immutable empty list without running the
        // query, so callers get a non-null result either way.
        if (CollectionUtils.isEmpty(advertIds)) {
            return Collections.emptyList();
        }
        // Callers must not add to the result on the empty path above, since that list is
        // immutable.
        return getSqlSession().selectList(getStatementNameSpace("selectDefaultByAdvertIds"), advertIds);
    }

    @Override
    public List<RspAdvertChargeDto> getFeeAndCpaFeeByAdvertId(Long advertId, Long advertOrientPackageId) throws TuiaCoreException {
        try {
            // The keys are the same as in getFeeByAdvertId; only the map's value type differs, and
            // that has no effect on what the statement receives.
            Map<String, Object> map = new HashMap<>(2);
            map.put("advertId", advertId);
            map.put("advertOrientPackageId", advertOrientPackageId);
            // Each row becomes an RspAdvertChargeDto instead of a bare Long, so this call returns
            // more per row than getFeeByAdvertId for the same two filters.
            return getSqlSession().selectList(getStatementNameSpace("getFeeAndCpaFeeByAdvertId"), map);
        } catch (Exception e) {
            logger.error("AdvertOrientationPackageDAOImpl.getFeeAndCpaFeeByAdvertId happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public AdvertOrientationPackageDto selectById(Long orientPkgId) throws TuiaCoreException {
        try {
            // It expects at most one row for the id; when no row matches, the result is null
            // rather than an exception, so callers must check for null.
            return (AdvertOrientationPackageDto) getSqlSession().selectOne(getStatementNameSpace("selectById"), orientPkgId);
        } catch (Exception e) {
            logger.error("AdvertOrientationPackageDAOImpl.selectById happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public AdvertOrientationPackageDto selectDefaultByAdvertId(Long advertId) {
        // There is no wrapping here, and the result is null when the advert has no matching row.
        return getSqlSession().selectOne(getStatementNameSpace("selectDefaultByAdvertId"), advertId);
    }

    @Override
    public List<AdvertOrientationPackageDto> selectByIds(List<Long> orientPkgIds) {
        // Only an empty list takes this early return; a null list throws NullPointerException on
        // this line, unlike selectDefaultByAdvertIds, which accepts null.
        if (orientPkgIds.isEmpty()) {
            return Collections.emptyList();
        }
        return getSqlSession().selectList(getStatementNameSpace("selectByIds"), orientPkgIds);
    }

    @Override
    public List<RspAdvertOrientationPackageBudgetPerDayDto> selectAdvertOrientationPackageBudget(Long advertId) throws TuiaCoreException {
        try {
            // The per-day budget rows for one advert are read here; any failure is wrapped as
            // E0002001.
            return getSqlSession().selectList(getStatementNameSpace("selectAdvertOrientationPackageBudget"), advertId);
        } catch (Exception e) {
            logger.error("AdvertOrientationPackageDAOImpl.selectByIds happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<AdvertOrientationPackageDto> selectList(AdvertOrientationPackageDto advertOrientationPackageDto) throws TuiaCoreException {
        try {
            // The dto serves as the whole parameter object; which of its fields filter the rows is
            // set by the mapped statement.
            return getSqlSession().selectList(getStatementNameSpace("selectList"),advertOrientationPackageDto);
        } catch (Exception e) {
            logger.error("AdvertOrientationPackageDAOImpl.selectList happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public int updateDefaultFee(Long advertId, Long fee) throws TuiaCoreException {
        try {
            // Guava's newHashMapWithExpectedSize sizes the map so the two entries fit without a
            // resize.
            Map<String, Long> params =  Maps.newHashMapWithExpectedSize(2);
            params.put("fee", fee);
            params.put("advertId", advertId);
            // The returned count is how many rows the statement updated for this advertId; zero
            // means none matched.
            return getSqlSession().update(getStatementNameSpace("updateDefaultFee"),params);
        }catch (Exception e){
            logger.error("AdvertOrientationPackageDAOImpl.updateDefaultFee happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001,e);
        }
    }

    @Override
    public List<AdvertOrientationPackageDto> listAdvertOrientationPackageByAdvertIds(List<Long> advertIds) {
        // There is no empty or null guard here, unlike selectDefaultByAdvertIds, so the list goes
        // to the statement as given.
        return getSqlSession().selectList(getStatementNameSpace("listAdvertOrientationPackageByAdvertIds"),advertIds);
    }

    @Override
    public int batchUpdateOrientationPackage(List<AdvertOrientPackageDO> list) throws TuiaCoreException {
        try{
            // The whole list is sent in one update call, and the int returned is what the session
            // reports for that single statement.
            return getSqlSession().update(getStatementNameSpace("batchUpdateOrientationPackage"),list);
        }catch (Exception e){
            logger.error("AdvertOrientationPackageDAOImpl.batchUpdateOrientationPackage happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001,e);
        }
    }


    @Override
    public List<AdvertOrientationPackageDto> selectByAdvertIdAndPackageType(Long advertId, Integer packageType) throws TuiaCoreException {
        try{
            // packageType is an Integer and may be null; it is put into the map unchanged.
            Map<String,Object> params = Maps.newHashMapWithExpectedSize(2);
            params.put("advertId", advertId);
            params.put("packageType", packageType);
            return getSqlSession().selectList(getStatementNameSpace("selectByAdvertIdAndPackageType"),params);
        }catch (Exception e){
            logger.error("AdvertOrientationPackageDAOImpl.selectByAdvertIdAndPackageType happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001,e);
        }
    }

    @Override
    public List<AdvertOrientationPackageDto> selectByAdvertIdListAndPackageType(List<Long> advertIds, Integer packageType) {
        // There is no try/catch and no check on advertIds, so an empty or null list is passed
        // straight to the statement.
        Map<String,Object> params = Maps.newHashMapWithExpectedSize(2);
        params.put("advertIds", advertIds);
        params.put("packageType", packageType);
        return getSqlSession().selectList(getStatementNameSpace("selectByAdvertIdListAndPackageType"),params);
    }


    @Override
    public List<AdvertOrientationPackageDto> selectByAdvertIdList(List<Long> advertIds) {
        // The list is passed as the only parameter, with no empty check and no exception wrapping.
        return getSqlSession().selectList(getStatementNameSpace("selectByAdvertIdList"),advertIds);
    }

    @Override
    public List<AdvertOrientationPackageDto> selectEnabledByAdvertIdAndPackageType(Long advertId, Integer packageType) throws TuiaCoreException {
        try{
            Map<String,Object> params = Maps.newHashMapWithExpectedSize(2);
            params.put("advertId", advertId);
            params.put("packageType", packageType);
            // This takes the same two keys as selectByAdvertIdAndPackageType but runs a different
            // statement, "selectEnabledByAdvertIdAndPackageType".
            return getSqlSession().selectList(getStatementNameSpace("selectEnabledByAdvertIdAndPackageType"),params);
        }catch (Exception e){
            logger.error("AdvertOrientationPackageDAOImpl.selectValidAndEnabledByAdvertId happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001,e);
        }
    }

    @Override
    public void updateDeleteStatus(AdvertOrientPackageDO advertOrientPackageDO) {
        // The update count is discarded, so callers cannot tell whether any row changed.
        getSqlSession().update(getStatementNameSpace("updateDeleteStatus"),advertOrientPackageDO);
    }

    @Override
    public List<RspAdvertOrientationPackageBudgetPerDayDto> getAdOrientationPkgBudgetList(Long advertId, Integer packageType) {
        // The parameters are built as in selectByAdvertIdAndPackageType, but failures here
        // propagate unwrapped.
        Map<String,Object> params = Maps.newHashMapWithExpectedSize(2);
        params.put("advertId", advertId);
        params.put("packageType", packageType);
        return getSqlSession().selectList(getStatementNameSpace("getAdOrientationPkgBudgetList"), params);
    }
}
