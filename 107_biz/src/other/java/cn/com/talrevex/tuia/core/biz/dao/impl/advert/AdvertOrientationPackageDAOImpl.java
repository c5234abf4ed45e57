/*
 * Data-access layer for orientation-package rows, keyed by advert id or package id. Every method
 * makes one MyBatis call through the session inherited from BaseDao. Arguments go to the mapped
 * statement either directly or in a small map whose keys are the parameter names the statement
 * reads. Error handling differs by method: some catch any exception, log it and rethrow it as
 * TuiaCoreException with E0002001; most let exceptions propagate; one logs and returns 0. Several
 * methods skip the query and return an empty result when the id list is empty, and no state is
 * kept beyond the inherited session.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.advert;

import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAdvertChargeDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAdvertOrientationPackageBudgetPerDayDto;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertOrientationPackageDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertOrientPackageDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertOrientTrusteeshipDO;
import cn.com.talrevex.tuia.core.biz.domain.others.GlobalFlowConfigHitLogDO;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.tuia.core.util.MapHelper;
import cn.com.talrevex.wolf.utils.DateUtils;

import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Repository;

/**
 * Registered under the bean name advertOrientationPackageDAO. getSqlSession, getStatementNameSpace
 * and the logger used in the catch blocks are not declared here and come from BaseDao.
 */
@Repository("advertOrientationPackageDAO")
public class AdvertOrientationPackageDAOImpl extends BaseDao implements AdvertOrientationPackageDAO {

	/**
	 * selectByAdvertId, selectListByAdvertId and selectAllByAdvertId send the same advert id and
	 * differ only in the statement they run, so which rows and columns each returns is set by its
	 * SQL.
	 */
	@Override
	public List<AdvertOrientationPackageDto> selectByAdvertId(Long advertId) {
		return getSqlSession().selectList(getStatementNameSpace("selectByAdvertId"),advertId);
	}

	@Override
	public List<AdvertOrientationPackageDto> selectListByAdvertId(Long advertId) {
		return getSqlSession().selectList(getStatementNameSpace("selectListByAdvertId"),advertId);
	}

	/**
	 * Runs the same advert-id lookup under its own statement. Any failure is logged and rethrown
	 * as TuiaCoreException E0002001 with the original cause attached.
	 */
	@Override
	public List<AdvertOrientationPackageDto> selectAllByAdvertId(Long advertId) throws TuiaCoreException {
		try{
			return getSqlSession().selectList(getStatementNameSpace("selectAllByAdvertId"),advertId);
		}catch(Exception e){
			logger.error("AdvertOrientationPackageDAOImpl.selectByAdvertId happen [DB] error!",e);
			throw new TuiaCoreException(ErrorCode.E0002001,e);
		}
	}

	/**
	 * Returns the affected-row count from SqlSession.insert, and any persistence exception reaches
	 * the caller unwrapped.
	 */
	@Override
	public int insertAdvertOrientPackage(AdvertOrientationPackageDto orientPackage) {
		return getSqlSession().insert(getStatementNameSpace("insertAdvertOrientPackage"), orientPackage);
	}


	@Override
	public int updateAdvertOrientPackage(AdvertOrientationPackageDto dto) throws TuiaCoreException {
		try{
			return getSqlSession().update(getStatementNameSpace("updateAdvertOrientPackage"), dto);
		}catch(Exception e){
			logger.error("AdvertOrientationPackageDAOImpl.updateAdvertOrientPackage happen [DB] error!",e);
			throw new TuiaCoreException(ErrorCode.E0002001,e);
		}
	}

	/**
	 * Sends the same dto type as updateAdvertOrientPackage but without its try/catch, so a
	 * database error surfaces as the raw exception rather than TuiaCoreException.
	 */
	@Override
	public int commonUpdateAdOrientPkg(AdvertOrientationPackageDto dto) {
		return getSqlSession().update(getStatementNameSpace("commonUpdateAdOrientPkg"), dto);
	}

	@Override
	public int updateOrientByAdvertId(AdvertOrientationPackageDto dto) {
		return getSqlSession().update(getStatementNameSpace("updateOrientByAdvertId"),dto);
	}

	@Override
	public int updateOrientPackage(AdvertOrientationPackageDto dto) throws TuiaCoreException {
		try{
			return getSqlSession().update(getStatementNameSpace("updateOrientPackage"), dto);
		}catch(Exception e){
			logger.error("AdvertOrientationPackageDAOImpl.updateOrientPackage happen [DB] error!",e);
			throw new TuiaCoreException(ErrorCode.E0002001,e);
		}
	}

	@Override
	public List<Long> getFeeByAdvertId(Long advertId, Long advertOrientPackageId) throws TuiaCoreException {
		try {
			// advertId and advertOrientPackageId are the parameter names the getFeeByAdvertId
			// statement reads. Either value may be null and is stored as given.
			Map<String, Long> map = new HashMap<>(2);
			map.put("advertId", advertId);
			map.put("advertOrientPackageId", advertOrientPackageId);
			return getSqlSession().selectList(getStatementNameSpace("getFeeByAdvertId"), map);
		} catch (Exception e) {
			logger.error("AdvertOrientationPackageDAOImpl.getFeeByAdvertId happen [DB] error!",e);
			throw new TuiaCoreException(ErrorCode.E0002001,e);
		}
    }
	@Override
	public List<AdvertOrientationPackageDto> selectDefaultByAdvertIds(List<Long> advertIds){
		// A null or empty id list returns the immutable Collections.emptyList without a query, so
		// callers must not add to the result.
		if(CollectionUtils.isEmpty(advertIds)){
			return Collections.emptyList();
		}
		return getSqlSession().selectList(getStatementNameSpace("selectDefaultByAdvertIds"), advertIds);
	}

	@Override
	public List<RspAdvertChargeDto> getFeeAndCpaFeeByAdvertId(Long advertId,
			Long advertOrientPackageId) throws TuiaCoreException {
		try {
			// Uses the same two keys as getFeeByAdvertId, so both statements take the same pair of
			// ids.
			Map<String, Object> map = new HashMap<>(2);
			map.put("advertId", advertId);
			map.put("advertOrientPackageId", advertOrientPackageId);
			return getSqlSession().selectList(getStatementNameSpace("getFeeAndCpaFeeByAdvertId"), map);
		} catch (Exception e) {
			logger.error("AdvertOrientationPackageDAOImpl.getFeeAndCpaFeeByAdvertId happen [DB] error!",e);
			throw new TuiaCoreException(ErrorCode.E0002001,e);
		}
	}

	@Override
	public AdvertOrientationPackageDto selectById(Long orientPkgId) {
		// selectOne returns null when no row matches, and MyBatis throws if the statement yields
		// more than one row.
		return getSqlSession().selectOne(getStatementNameSpace("selectById"),orientPkgId);
	}

	@Override
	public AdvertOrientationPackageDto selectDefaultByAdvertId(Long advertId){
		return getSqlSession().selectOne(getStatementNameSpace("selectDefaultByAdvertId"),advertId);
	}

	@Override
	public List<AdvertOrientationPackageDto> selectByIds(List<Long> orientPkgIds){
		// Requires a non-null list, because isEmpty is called on it directly. An empty list
		// returns an immutable empty result without a query.
		if(orientPkgIds.isEmpty()){
			return Collections.emptyList();
		}
		return getSqlSession().selectList(getStatementNameSpace("selectByIds"),orientPkgIds);
	}

	@Override
	public List<RspAdvertOrientationPackageBudgetPerDayDto> selectAdvertOrientationPackageBudget(Long advertId) throws TuiaCoreException{
		try {
			return getSqlSession().selectList(getStatementNameSpace("selectAdvertOrientationPackageBudget"), advertId);
		} catch (Exception e) {
			logger.error("AdvertOrientationPackageDAOImpl.selectByIds happen [DB] error!",e);
			throw new TuiaCoreException(ErrorCode.E0002001,e);
		}
	}

	@Override
	public List<AdvertOrientationPackageDto> selectList(AdvertOrientationPackageDto advertOrientationPackageDto) throws TuiaCoreException {
		try {
			return getSqlSession().selectList(getStatementNameSpace("selectList"), advertOrientationPackageDto);
		} catch (Exception e) {
			logger.error("AdvertOrientationPackageDAOImpl.selectList happen [DB] error!",e);
			throw new TuiaCoreException(ErrorCode.E0002001,e);
		}
	}
	@Override
	public int updateDefaultFee(Long advertId, Long fee) throws TuiaCoreException{
		try {
			// The new fee and the advert id travel together in one map under the keys fee and
			// advertId, and the updated row count is returned.
			Map<String,Long> params = Maps.newHashMapWithExpectedSize(2);
			params.put("fee",fee);
			params.put("advertId",advertId);
			return getSqlSession().update(getStatementNameSpace("updateDefaultFee"), params);
		} catch (Exception e) {
			logger.error("AdvertOrientationPackageDAOImpl.updateDefaultFee happen [DB] error!",e);
			throw new TuiaCoreException(ErrorCode.E0002001,e);
		}
	}

	@Override
	public List<AdvertOrientationPackageDto> listAdvertOrientationPackageByAdvertIds(List<Long> advertIds) {
		// Unlike selectDefaultByAdvertIds, this method has no empty check, so an empty or null
		// list is handed to the statement as is.
		return getSqlSession().selectList(getStatementNameSpace("listAdvertOrientationPackageByAdvertIds"), advertIds);
	}

	@Override
	public int batchUpdateOrientationPackage(List<AdvertOrientPackageDO> list) throws TuiaCoreException{
		try {
			// The whole list goes to a single update call, so the returned int is the one count
			// the statement reports for the batch, not a count per element.
			return getSqlSession().update(getStatementNameSpace("batchUpdateOrientationPackage"), list);
		} catch (Exception e) {
			logger.error("AdvertOrientationPackageDAOImpl.batchUpdateOrientationPackage happen [DB] error!",e);
			throw new TuiaCoreException(ErrorCode.E0002001,e);
		}
	}

	@Override
	public List<AdvertOrientationPackageDto> selectByAdvertIdList(List<Long> advertIds) {
		return getSqlSession().selectList(getStatementNameSpace("selectByAdvertIdList"),advertIds);
	}
	
	@Override
	public void updateRegionByAdvertId(Long advertId,String regionIds) {
		// The row count from the update is discarded, and exceptions propagate unwrapped.
		Map<String,Object> params = Maps.newHashMapWithExpectedSize(2);
		params.put("advertId", advertId);
		params.put("regionIds", regionIds);
		getSqlSession().update(getStatementNameSpace("updateRegionByAdvertId"), params);
	}

	@Override
	public void updateIsAppInstall(Long advertId, Integer isAppInstall,Long orientPkgId) throws TuiaCoreException{
		// The parameter map is built before the try, so only the database call is wrapped. The
		// package id is sent under the key id, not orientPkgId.
		Map<String, Object> params = Maps.newHashMapWithExpectedSize(3);
		params.put("advertId", advertId);
		params.put("isAppInstall", isAppInstall);
		params.put("id",orientPkgId);
		try {
			getSqlSession().update(getStatementNameSpace("updateIsAppInstall"), params);
		} catch (Exception e) {
			logger.error("AdvertOrientationPackageDAOImpl.updateIsAppInstall happen [DB] error!", e);
			throw new TuiaCoreException(ErrorCode.E0002001,e);
		}
	}

	@Override
	public int batchUpdateOrientationPackageHitValue(List<GlobalFlowConfigHitLogDO> globalFlowConfigHitLogDOS) {
		try {
			// Any exception is logged and turned into a return of 0, so 0 covers both a failed
			// update and one that matched no rows.
			return getSqlSession().update(getStatementNameSpace("batchUpdateOrientationPackageHitValue"), globalFlowConfigHitLogDOS);
		} catch (Exception e) {
			logger.error("AdvertOrientationPackageDAOImpl.batchUpdateOrientationPackageHitValue happen [DB] error!",e);
			return 0;
		}
	}

	@Override
	public List<AdvertOrientationPackageDto> selectOrientPackageTemp() {
		return getSqlSession().selectList(getStatementNameSpace("selectOrientPackageTemp"));
	}

	@Override
	public List<Long> selectShowAdvertActType() {
		return getSqlSession().selectList(getStatementNameSpace("selectShowAdvertActType"));
	}

	@Override
	public int batchUpdateMaterialOriPackage(List<AdvertOrientationPackageDto> advertOrientationPackageDtos) throws TuiaCoreException {
		// The statement id is passed as is, without getStatementNameSpace, and although
		// TuiaCoreException is declared, nothing here catches or wraps errors.
		return getSqlSession().update("batchUpdateMaterialOriPackage", advertOrientationPackageDtos);
	}

	@Override
	public List<AdvertOrientationPackageDto> selectAllEnableSupportOrientPackage() {
		return getSqlSession().selectList(getStatementNameSpace("selectAllEnableSupportOrientPackage"));
	}

	@Override
	public void updateAdjustByAfee(Integer start, Integer end) {
		// Sends start and end in an untyped map, and the update count is discarded.
		Map param = Maps.newHashMap();
		param.put("start", start);
		param.put("end", end);
		 getSqlSession().update("updateAdjustByAfee", param);
	}

	@Override
	public void updatePackageTempXxoo() {
		getSqlSession().update(getStatementNameSpace("updatePackageTempXxoo"));
	}

	@Override
	public int updateOrientPackagePerBudget(AdvertOrientationPackageDto dto) throws TuiaCoreException {
		return getSqlSession().update("updateOrientPackagePerBudget",dto);
	}

	@Override
	public int selectTradePackageCount(String tagValue) {
		// The selectOne result is cast to Integer and unboxed to int, so the statement must return
		// a non-null count.
		return (Integer) getSqlSession().selectOne("selectTradePackageCount",tagValue);
	}

	@Override
	public List<AdvertOrientTrusteeshipDO> selectTrusteeshipPkgList() {
		return getSqlSession().selectList("selectTrusteeshipPkgList");
	}

	@Override
	public int mobileUpdateOrientPkgBudget(AdvertOrientationPackageDto dto) {
		return getSqlSession().update("mobileUpdateOrientPkgBudget",dto);
	}

	@Override
	public int updateOrientPkgLaunchStrategy(AdvertOrientationPackageDto dto) {
		return getSqlSession().update("updateOrientPkgLaunchStrategy",dto);
	}

	@Override
	public int updateOrientPkgPutTargetType(AdvertOrientationPackageDto dto) {
		return getSqlSession().update("updateOrientPkgPutTargetType",dto);
	}

	@Override
	public List<AdvertOrientationPackageDto> selectAutoHostPackage() {
		return getSqlSession().selectList(getStatementNameSpace("selectAutoHostPackage"));
	}

	@Override
	public Integer updatePutTargetType(Long id, Integer putTargetType) {
		// The returned Integer is the updated row count boxed from SqlSession.update.
		Map param = Maps.newHashMap();
		param.put("id",id);
		param.put("putTargetType",putTargetType);
		return getSqlSession().update(getStatementNameSpace("updatePutTargetType"),param);
	}

	@Override
	public List<AdvertOrientationPackageDto> selectAllSupportEndOrientPackage() {
		// Builds a one-day window. startDate is getDayStartTime of the date one day before
		// curDate, and endDate is getDayStartTime of curDate itself, both taken from a single new
		// Date().
		Map<String, Date> param = Maps.newHashMapWithExpectedSize(2);
		Date curDate = new Date();
		Date yestoday = DateUtils.daysAddOrSub(curDate,-1);
		param.put("startDate",DateUtils.getDayStartTime(yestoday));
		param.put("endDate",DateUtils.getDayStartTime(curDate));
		return getSqlSession().selectList("selectAllSupportEndOrientPackage",param);
	}

	@Override
	public int batchUpdateOrientationPackageRegions(List<AdvertOrientationPackageDto> list) {
		// A null or empty list returns 0 without a database call, the same value an update
		// matching no rows would give.
		if(CollectionUtils.isEmpty(list)){
			return 0;
		}
		return getSqlSession().update(getStatementNameSpace("batchUpdateOrientationPackageRegions"),list);
	}

	@Override
	public List<AdvertOrientationPackageDto> selectValidOrientationByIds(List<Long> orientPkgIds) {
		return getSqlSession().selectList("selectValidOrientationByIds",orientPkgIds);
	}

	@Override
	public int updatePlatformByAdvertId(Long advertId,String platform) {
		// This and the next five methods share one shape: advertId plus a single string value,
		// stored under a key named after the field being set, with the update count returned.
		Map<String,Object> param = Maps.newHashMap();
		param.put("advertId",advertId);
		param.put("platform",platform);
		return getSqlSession().update(getStatementNameSpace("updatePlatformByAdvertId"),param);
	}
	@Override
	public int updateNetworkByAdvertId(Long advertId,String networkType) {
		Map<String,Object> param = Maps.newHashMap();
		param.put("advertId",advertId);
		param.put("networkType",networkType);
		return getSqlSession().update(getStatementNameSpace("updateNetworkByAdvertId"),param);
	}
	@Override
	public int updateOperatorsByAdvertId(Long advertId,String operators) {
		Map<String,Object> param = Maps.newHashMap();
		param.put("advertId",advertId);
		param.put("operators",operators);
		return getSqlSession().update(getStatementNameSpace("updateOperatorsByAdvertId"),param);
	}
	@Override
	public int updateBrandNameByAdvertId(Long advertId,String brandName) {
		Map<String,Object> param = Maps.newHashMap();
		param.put("advertId",advertId);
		param.put("brandName",brandName);
		return getSqlSession().update(getStatementNameSpace("updateBrandNameByAdvertId"),param);
	}
	@Override
	public int updatePhoneLevelByAdvertId(Long advertId,String phoneLevel) {
		Map<String,Object> param = Maps.newHashMap();
		param.put("advertId",advertId);
		param.put("phoneLevel",phoneLevel);
		return getSqlSession().update(getStatementNameSpace("updatePhoneLevelByAdvertId"),param);
	}

	@Override
	public int updateBannedFlowTypeByAdvertId(Long advertId, String bannedAppFlowType) {
		Map<String,Object> param = Maps.newHashMap();
		param.put("advertId",advertId);
		param.put("bannedAppFlowType",bannedAppFlowType);
		return getSqlSession().update(getStatementNameSpace("updateBannedFlowTypeByAdvertId"),param);
	}

	@Override
	public List<AdvertOrientationPackageDto> getPotentionalOrientationPackageByAdvertIds(List<Long> advertIds) {
		// Returns a new mutable ArrayList on null or empty input, whereas selectDefaultByAdvertIds
		// returns an immutable empty list.
		if (CollectionUtils.isEmpty(advertIds)) {
			return new ArrayList<>();
		} else {
			return getSqlSession().selectList(getStatementNameSpace("getPotentionalOrientationPackageByAdvertIds"), advertIds);
		}
	}

	@Override
	public int batchUpdateTestStatus(List<AdvertOrientationPackageDto> list) {
		return getSqlSession().update(getStatementNameSpace("batchUpdateTestStatus"),list);
	}

	@Override
	public int updateDepthSubType() {
		// Takes no parameters, so the statement alone decides which rows are updated.
		return getSqlSession().update(getStatementNameSpace("updateDepthSubType"));
	}

	@Override
	public void newInsert(AdvertOrientationPackageDto newAdvertOrientPackageDO){
		// The insert count is discarded, and exceptions propagate unwrapped.
		getSqlSession().insert(getStatementNameSpace("newInsert"), newAdvertOrientPackageDO);
	}

	@Override
	public List<Long> selectAutoBiddingOrientIdsByAdvertId(Long advertId) {
		return getSqlSession().selectList(getStatementNameSpace("selectAutoBiddingOrientIdsByAdvertId"),advertId);
	}

	@Override
	public List<AdvertOrientPackageDO> findOrientIdsByAdvertIds(List<Long> advertIdList, Integer type) {
		// MapHelper.withTwoEntry supplies the named parameters advertIdList and type to the
		// statement.
		Map<String, Object> param = MapHelper.withTwoEntry("advertIdList", advertIdList, "type", type);
		return getSqlSession().selectList(getStatementNameSpace("findOrientIdsByAdvertIds"), param);
	}

	@Override
	public List<Long> getCfgIdsForAdvertUrl(List<Long> advertIdList) {
		return getSqlSession().selectList(getStatementNameSpace("getCfgIdsForAdvertUrl"),advertIdList);
	}

	@Override
	public Integer getAdvertOrientPackageTotalNum() {
		// The cast result is returned as Integer without unboxing, so a null from selectOne
		// reaches the caller as null.
		return (Integer) getSqlSession().selectOne(getStatementNameSpace("getAdvertOrientPackageTotalNum"));
	}

	@Override
	public List<AdvertOrientationPackageDto> getAdvertOrientPackageByPos(Integer skip, Integer size) {
		// skip and size are passed unchecked, nulls included, and the statement decides how they
		// limit the rows.
		Map<String, Object> paramMap = new HashMap<String, Object>();
		paramMap.put("skip", skip);
		paramMap.put("size", size);
		return getSqlSession().selectList(getStatementNameSpace("getAdvertOrientPackageByPos"), paramMap);
	}
}
