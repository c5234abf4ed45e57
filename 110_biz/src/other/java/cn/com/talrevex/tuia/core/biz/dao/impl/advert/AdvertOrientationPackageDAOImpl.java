/*
 * Maps each orientation package data-access call onto a named SQL statement run through the
 * session from BaseDao. Each method turns its Java arguments into the statement parameter: a
 * single id, a list, a DTO, or a small map whose keys must match the names the mapped statement
 * reads. Most statement ids are qualified through getStatementNameSpace, while eight are passed as
 * bare ids. Failure handling differs by method: some log and rethrow as TuiaCoreException with
 * ErrorCode.E0002001, one logs and returns 0, and the rest let the session's exception reach the
 * caller. The class declares no fields of its own, so its methods can be called in any order.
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
import cn.com.talrevex.wolf.utils.DateUtils;

import com.google.common.collect.Maps;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Repository;

/**
 * Registered as a Spring repository bean named advertOrientationPackageDAO, so injection by that
 * name resolves to this class.
 */
@Repository("advertOrientationPackageDAO")
public class AdvertOrientationPackageDAOImpl extends BaseDao implements AdvertOrientationPackageDAO {

    @Override
    public List<AdvertOrientationPackageDto> selectByAdvertId(Long advertId) {
        // Passes the advert id as the sole parameter and returns whatever rows the statement
        // selects, possibly an empty list; any exception reaches the caller unwrapped.
        return getSqlSession().selectList(getStatementNameSpace("selectByAdvertId"), advertId);
    }

    @Override
    public List<AdvertOrientationPackageDto> selectListByAdvertId(Long advertId) {
        return getSqlSession().selectList(getStatementNameSpace("selectListByAdvertId"), advertId);
    }

    @Override
    public List<AdvertOrientationPackageDto> selectAllByAdvertId(Long advertId) throws TuiaCoreException {
        // Any exception from the query, runtime ones included, is logged and rethrown as
        // TuiaCoreException with ErrorCode.E0002001, keeping the cause, so callers handle one
        // checked type.
        try {
            return getSqlSession().selectList(getStatementNameSpace("selectAllByAdvertId"), advertId);
        } catch (Exception e) {
            logger.error("AdvertOrientationPackageDAOImpl.selectByAdvertId happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public int insertAdvertOrientPackage(AdvertOrientationPackageDto orientPackage) {
        return getSqlSession().insert(getStatementNameSpace("insertAdvertOrientPackage"), orientPackage);
    }

    @Override
    public int updateAdvertOrientPackage(AdvertOrientationPackageDto dto) throws TuiaCoreException {
        try {
            // Returns the row count the update reports, so zero means the statement matched no
            // rows.
            return getSqlSession().update(getStatementNameSpace("updateAdvertOrientPackage"), dto);
        } catch (Exception e) {
            logger.error("AdvertOrientationPackageDAOImpl.updateAdvertOrientPackage happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public int commonUpdateAdOrientPkg(AdvertOrientationPackageDto dto) {
        // Same DTO-driven update shape as the method above but with no wrapping, so database
        // errors surface as the session's own exceptions.
        return getSqlSession().update(getStatementNameSpace("commonUpdateAdOrientPkg"), dto);
    }

    @Override
    public int updateOrientByAdvertId(AdvertOrientationPackageDto dto) {
        return getSqlSession().update(getStatementNameSpace("updateOrientByAdvertId"), dto);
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
            // Keys advertId and advertOrientPackageId must match the names the getFeeByAdvertId
            // statement reads; a null argument is stored as a null value and passed through.
            Map<String, Long> map = new HashMap<>(2);
            map.put("advertId", advertId);
            map.put("advertOrientPackageId", advertOrientPackageId);
            return getSqlSession().selectList(getStatementNameSpace("getFeeByAdvertId"), map);
        } catch (Exception e) {
            logger.error("AdvertOrientationPackageDAOImpl.getFeeByAdvertId happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<AdvertOrientationPackageDto> selectDefaultByAdvertIds(List<Long> advertIds) {
        // CollectionUtils.isEmpty treats null and empty alike, so either returns an immutable
        // empty list without running a query.
        if (CollectionUtils.isEmpty(advertIds)) {
            return Collections.emptyList();
        }
        return getSqlSession().selectList(getStatementNameSpace("selectDefaultByAdvertIds"), advertIds);
    }


    @Override
    public List<RspAdvertChargeDto> getFeeAndCpaFeeByAdvertId(Long advertId, Long advertOrientPackageId) throws TuiaCoreException {
        try {
            // Same two keys as getFeeByAdvertId, but the rows are mapped to RspAdvertChargeDto
            // instead of bare Long values.
            Map<String, Object> map = new HashMap<>(2);
            map.put("advertId", advertId);
            map.put("advertOrientPackageId", advertOrientPackageId);
            return getSqlSession().selectList(getStatementNameSpace("getFeeAndCpaFeeByAdvertId"), map);
        } catch (Exception e) {
            logger.error("AdvertOrientationPackageDAOImpl.getFeeAndCpaFeeByAdvertId happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public AdvertOrientationPackageDto selectById(Long orientPkgId) {
        // selectOne returns null when no row matches and throws if the statement returns more than
        // one row.
        return getSqlSession().selectOne(getStatementNameSpace("selectById"), orientPkgId);
    }

    @Override
    public AdvertOrientationPackageDto selectDefaultByAdvertId(Long advertId) {
        // Same selectOne contract, so the statement must yield at most one row for the given
        // advert.
        return getSqlSession().selectOne(getStatementNameSpace("selectDefaultByAdvertId"), advertId);
    }

    @Override
    public List<AdvertOrientationPackageDto> selectByIds(List<Long> orientPkgIds) {
        // Calls isEmpty directly, so orientPkgIds must not be null; an empty list returns an
        // immutable empty list without a query.
        if (orientPkgIds.isEmpty()) {
            return Collections.emptyList();
        }
        return getSqlSession().selectList(getStatementNameSpace("selectByIds"), orientPkgIds);
    }

    /**
     * 广告 包的预算设置情况
     * @param  advertId
     * @return
     */
    @Override
    public List<RspAdvertOrientationPackageBudgetPerDayDto> selectAdvertOrientationPackageBudget(Long advertId) throws TuiaCoreException {
        try {
            return  getSqlSession().selectList(getStatementNameSpace("selectAdvertOrientationPackageBudget"), advertId);
        } catch (Exception e) {
            logger.error("AdvertOrientationPackageDAOImpl.selectByIds happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<AdvertOrientationPackageDto>  selectList(AdvertOrientationPackageDto advertOrientationPackageDto) throws TuiaCoreException{
        try {
            return getSqlSession().selectList(getStatementNameSpace("selectList"), advertOrientationPackageDto);
        } catch (Exception e) {
            logger.error("AdvertOrientationPackageDAOImpl.selectList happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public int updateDefaultFee(Long advertId, Long fee) throws TuiaCoreException {
        try {
            // newHashMapWithExpectedSize(2) sizes the map so that both entries fit without a
            // rehash.
            Map<String, Long> params = Maps.newHashMapWithExpectedSize(2);
            params.put("fee", fee);
            params.put("advertId", advertId);
            // Returns the affected row count; zero means the statement matched no rows for this
            // advert.
            return getSqlSession().update(getStatementNameSpace("updateDefaultFee"), params);
        } catch (Exception e) {
            logger.error("AdvertOrientationPackageDAOImpl.updateDefaultFee happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<AdvertOrientationPackageDto> listAdvertOrientationPackageByAdvertIds(List<Long> advertIds) {
        // Has no empty check, unlike selectDefaultByAdvertIds, so a null or empty list goes
        // straight to the statement.
        return getSqlSession().selectList(getStatementNameSpace("listAdvertOrientationPackageByAdvertIds"), advertIds);
    }

    @Override
    public int batchUpdateOrientationPackage(List<AdvertOrientPackageDO> list) throws TuiaCoreException {
        try {
            // The whole list is one parameter to a single update call, so the returned int is the
            // one count the session reports for that statement, not a sum computed here.
            return getSqlSession().update(getStatementNameSpace("batchUpdateOrientationPackage"), list);
        } catch (Exception e) {
            logger.error("AdvertOrientationPackageDAOImpl.batchUpdateOrientationPackage happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<AdvertOrientationPackageDto> selectByAdvertIdList(List<Long> advertIds) {
        return getSqlSession().selectList(getStatementNameSpace("selectByAdvertIdList"), advertIds);
    }

    @Override
    public void updateRegionByAdvertId(Long advertId, String regionIds) {
        // Returns nothing, so callers cannot see how many rows changed; exceptions propagate
        // unwrapped.
        Map<String, Object> params = Maps.newHashMapWithExpectedSize(2);
        params.put("advertId", advertId);
        params.put("regionIds", regionIds);
        getSqlSession().update(getStatementNameSpace("updateRegionByAdvertId"), params);
    }

    @Override
    public void updateIsAppInstall(Long advertId, Integer isAppInstall,Long orientPkgId) throws TuiaCoreException {
        // The map is built outside the try, so only the update itself is wrapped; the package id
        // goes in under the key id.
        Map<String, Object> params = Maps.newHashMapWithExpectedSize(3);
        params.put("advertId", advertId);
        params.put("isAppInstall", isAppInstall);
        params.put("id", orientPkgId);
        try {
            getSqlSession().update(getStatementNameSpace("updateIsAppInstall"), params);
        } catch (Exception e) {
            logger.error("AdvertOrientationPackageDAOImpl.updateIsAppInstall happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public int  batchUpdateOrientationPackageHitValue(List<GlobalFlowConfigHitLogDO> globalFlowConfigHitLogDOS) {
        // Failures are logged and reported as 0 instead of thrown, so a caller cannot tell a
        // failed batch from one that matched no rows.
        try {
            return getSqlSession().update(getStatementNameSpace("batchUpdateOrientationPackageHitValue"), globalFlowConfigHitLogDOS);
        } catch (Exception e) {
            logger.error("AdvertOrientationPackageDAOImpl.batchUpdateOrientationPackageHitValue happen [DB] error!", e);
            return 0;
        }
    }

    @Override
    public List<AdvertOrientationPackageDto> selectOrientPackageTemp() {
        // Takes no parameter; the statement alone decides which rows are returned.
        return getSqlSession().selectList(getStatementNameSpace("selectOrientPackageTemp"));
    }

    @Override
    public List<Long> selectShowAdvertActType() {
        return getSqlSession().selectList(getStatementNameSpace("selectShowAdvertActType"));
    }


    @Override
    public int batchUpdateMaterialOriPackage(List<AdvertOrientationPackageDto> advertOrientationPackageDtos)
            throws TuiaCoreException {
        // Uses the bare id batchUpdateMaterialOriPackage without getStatementNameSpace, and
        // nothing here wraps exceptions despite the declared TuiaCoreException.
        return getSqlSession().update("batchUpdateMaterialOriPackage", advertOrientationPackageDtos);
    }

    @Override
    public List<AdvertOrientationPackageDto> selectAllEnableSupportOrientPackage() {
        return getSqlSession().selectList(getStatementNameSpace("selectAllEnableSupportOrientPackage"));
    }

    @Override
    public void updateAdjustByAfee(Integer start, Integer end) {
        // Raw map holding the boxed start and end values as given, null included, for a bare-id
        // update whose row count is discarded.
        Map param = Maps.newHashMap();
        param.put("start", start);
        param.put("end", end);
        getSqlSession().update("updateAdjustByAfee", param);
    }

    @Override
    public void updatePackageTempXxoo() {
        // No parameter; the statement alone decides which rows change, and its count is discarded.
        getSqlSession().update(getStatementNameSpace("updatePackageTempXxoo"));
    }

    @Override
    public int updateOrientPackagePerBudget(AdvertOrientationPackageDto dto) throws TuiaCoreException {
        // Bare statement id; the DTO goes through unchanged and the update count is returned.
        return getSqlSession().update("updateOrientPackagePerBudget", dto);
    }


    /**
     * 获取行业分类投放当前可独立针对的广告包个数
     *
     * @param tagValue
     * @return
     */
    @Override
    public int selectTradePackageCount(String tagValue) {
        // The Integer type witness makes selectOne return an Integer, which is then unboxed into
        // the int result.
        return getSqlSession().<Integer>selectOne("selectTradePackageCount", tagValue);
    }

    /**
     * 调整广告包单日预算
     * @param dto
     * @return
     */
    @Override
    public int mobileUpdateOrientPkgBudget(AdvertOrientationPackageDto dto) {
        // This method and the two below use bare statement ids, pass the DTO unchanged and let
        // exceptions propagate.
        return getSqlSession().update("mobileUpdateOrientPkgBudget", dto);
    }

    @Override
    public int updateOrientPkgLaunchStrategy(AdvertOrientationPackageDto dto) {
        return getSqlSession().update("updateOrientPkgLaunchStrategy", dto);
    }

    @Override
    public int updateOrientPkgPutTargetType(AdvertOrientationPackageDto dto) {
        return getSqlSession().update("updateOrientPkgPutTargetType", dto);
    }

    @Override
    public List<AdvertOrientationPackageDto> selectAutoHostPackage() {
        return getSqlSession().selectList(getStatementNameSpace("selectAutoHostPackage"));
    }

    @Override
    public Integer updatePutTargetType(Long id, Integer putTargetType) {
        // Raw map with keys id and putTargetType; the int update count is boxed into the Integer
        // return type.
        Map param = Maps.newHashMap();
        param.put("id", id);
        param.put("putTargetType", putTargetType);
        return getSqlSession().update(getStatementNameSpace("updatePutTargetType"), param);
    }

	@Override
	public List<AdvertOrientationPackageDto> selectAllSupportEndOrientPackage() {
		Map<String, Date> param = Maps.newHashMapWithExpectedSize(2);
		// Both bounds come from the same instant, so the window is taken from a single clock
		// reading.
		Date curDate = new Date();
		// daysAddOrSub with -1 steps back one day from curDate; getStartTime is then applied to
		// that date for startDate and to curDate itself for endDate.
		Date yestoday = DateUtils.daysAddOrSub(curDate, -1);      
		param.put("startDate", DateUtils.getStartTime(yestoday));
		param.put("endDate", DateUtils.getStartTime(curDate));		
		// Bare statement id; the map carries only the two Date keys startDate and endDate.
		return getSqlSession().selectList("selectAllSupportEndOrientPackage", param);
	}

    @Override
    public int batchUpdateOrientationPackageRegions(List<AdvertOrientationPackageDto> list) {
        // A null or empty list returns 0 without a query, the same value an update touching no
        // rows reports.
        if(CollectionUtils.isEmpty(list)) {
            return 0;
        }
        return getSqlSession().update(getStatementNameSpace("batchUpdateOrientationPackageRegions"), list);
    }

    /**
     * 按广告更新平台定向
     * @param advertId
     * @param platform
     * @return
     */
    @Override
    public int updatePlatformByAdvertId(Long advertId, String platform){
        // This method and each per-advert setter below build a two-key map of advertId plus one
        // column value and return the update count; the value key differs per method and must
        // match its statement.
        Map<String, Object> param = Maps.newHashMap();
        param.put("advertId", advertId);
        param.put("platform", platform);
        return getSqlSession().update(getStatementNameSpace("updatePlatformByAdvertId"),param);
    }

    @Override
    public int updateNetworkByAdvertId(Long advertId, String networkType) {
        Map<String, Object> param = Maps.newHashMap();
        param.put("advertId", advertId);
        param.put("networkType", networkType);
        return getSqlSession().update(getStatementNameSpace("updateNetworkByAdvertId"),param);
    }

    @Override
    public int updateOperatorsByAdvertId(Long advertId, String operators) {
        Map<String, Object> param = Maps.newHashMap();
        param.put("advertId", advertId);
        param.put("operators", operators);
        return getSqlSession().update(getStatementNameSpace("updateOperatorsByAdvertId"),param);
    }

    @Override
    public int updateBrandNameByAdvertId(Long advertId, String brandName) {
        Map<String, Object> param = Maps.newHashMap();
        param.put("advertId", advertId);
        param.put("brandName", brandName);
        return getSqlSession().update(getStatementNameSpace("updateBrandNameByAdvertId"),param);
    }
    @Override
    public int updatePhoneLevelByAdvertId(Long advertId, String phoneLevel) {
        Map<String, Object> param = Maps.newHashMap();
        param.put("advertId", advertId);
        param.put("phoneLevel", phoneLevel);
        return getSqlSession().update(getStatementNameSpace("updatePhoneLevelByAdvertId"),param);
    }

    @Override
    public int updateBannedFlowTypeByAdvertId(Long advertId, String bannedAppFlowType) {
        Map<String, Object> param = Maps.newHashMap();
        param.put("advertId", advertId);
        param.put("bannedAppFlowType", bannedAppFlowType);
       // The value goes under the key bannedAppFlowType, and that is the name the statement reads.
       return getSqlSession().update(getStatementNameSpace("updateBannedFlowTypeByAdvertId"),param);
    }


}
