/*
 * Maps orientation-package reads and writes for adverts onto MyBatis statements, using the session
 * inherited from BaseDao and holding no state of its own. Each method builds its parameter and
 * makes one session call. That parameter is the raw argument, a DTO, a list, or a small map whose
 * keys the statement must name. The methods differ in how they fail: several catch any exception,
 * log it and rethrow it as TuiaCoreException with code E0002001; one logs and returns 0; the rest
 * let the exception through. Some list methods return early on empty input instead of querying.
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

@Repository("advertOrientationPackageDAO")
public class AdvertOrientationPackageDAOImpl extends BaseDao implements AdvertOrientationPackageDAO {


	@Override
	public List<AdvertOrientationPackageDto> selectByAdvertId(Long advertId) {
		return this.getSqlSession().selectList(getStatementNameSpace("selectByAdvertId"),advertId);
	}

	@Override
	public List<AdvertOrientationPackageDto> selectListByAdvertId(Long advertId) {
		return this.getSqlSession().selectList(getStatementNameSpace("selectListByAdvertId"),advertId);
	}

	@Override
	public List<AdvertOrientationPackageDto> selectAllByAdvertId(Long advertId) throws TuiaCoreException {
		try{
			// Any exception here, including MyBatis runtime exceptions, is turned into the checked
			// TuiaCoreException, so callers handle a single type.
			return getSqlSession().selectList( this.getStatementNameSpace("selectAllByAdvertId"), advertId );
		}catch (Exception e) {
			logger.error("AdvertOrientationPackageDAOImpl.selectByAdvertId happen [DB] error!", e);
			// The original exception is kept as the cause. E0002001 is the code used by every
			// wrapping method in this class.
			throw new TuiaCoreException(ErrorCode.E0002001, e);
		}
	}

	@Override
	public int insertAdvertOrientPackage(AdvertOrientationPackageDto orientPackage) {
		// Returns the row count that MyBatis reports for the insert. Failures are not wrapped.
		return getSqlSession().insert(getStatementNameSpace("insertAdvertOrientPackage"), orientPackage);
	}

	@Override
	public int updateAdvertOrientPackage(AdvertOrientationPackageDto dto)  throws TuiaCoreException {
		try{
			return getSqlSession().update(getStatementNameSpace("updateAdvertOrientPackage"), dto);
		}catch (Exception e) {
			logger.error("AdvertOrientationPackageDAOImpl.updateAdvertOrientPackage happen [DB] error!", e);
			throw new TuiaCoreException(ErrorCode.E0002001, e);
		}
	}

	@Override
	public int commonUpdateAdOrientPkg(AdvertOrientationPackageDto dto) {
		// Unlike updateOrientPackage and updateAdvertOrientPackage, a failure here is not wrapped
		// and reaches the caller as the MyBatis runtime exception.
		return getSqlSession().update(this.getStatementNameSpace("commonUpdateAdOrientPkg"),dto);
	}

	@Override
	public int updateOrientByAdvertId(AdvertOrientationPackageDto dto) {
		return getSqlSession().update(this.getStatementNameSpace("updateOrientByAdvertId"), dto);
	}

	@Override
	public int updateOrientPackage(AdvertOrientationPackageDto dto)  throws TuiaCoreException {
		try{
			return this.getSqlSession().update(getStatementNameSpace("updateOrientPackage"), dto);
		}catch (Exception e) {
			logger.error("AdvertOrientationPackageDAOImpl.updateOrientPackage happen [DB] error!", e);
			throw new TuiaCoreException(ErrorCode.E0002001, e);
		}
	}

	@Override
	public List<Long> getFeeByAdvertId(Long advertId, Long advertOrientPackageId) throws TuiaCoreException {
		try{
			// Both ids go in under the keys advertId and advertOrientPackageId. A null package id
			// is stored as null, and the statement decides how that filters.
			Map<String, Long> map = new HashMap<String, Long>(2);
			map.put("advertId", advertId);
			map.put("advertOrientPackageId", advertOrientPackageId);
			return getSqlSession().selectList(this.getStatementNameSpace("getFeeByAdvertId"), map);
		}catch (Exception e) {
			logger.error("AdvertOrientationPackageDAOImpl.getFeeByAdvertId happen [DB] error!", e);
			throw new TuiaCoreException(ErrorCode.E0002001, e);
		}
	}

	@Override
	public List<AdvertOrientationPackageDto> selectDefaultByAdvertIds(List<Long> advertIds) {
		// A null or empty id list returns an immutable empty list without a query, so callers must
		// not add to the result.
		if (CollectionUtils.isEmpty(advertIds)) {
			return Collections.emptyList();
		}
		return this.getSqlSession().selectList(this.getStatementNameSpace("selectDefaultByAdvertIds"), advertIds);
	}

	@Override
	public List<RspAdvertChargeDto> getFeeAndCpaFeeByAdvertId(Long advertId, Long advertOrientPackageId) throws TuiaCoreException {
		try{
			// Uses the same keys as getFeeByAdvertId. The map is typed Object here, but it holds
			// only the two Long ids.
			Map<String, Object> map = new HashMap<String, Object>(2);
			map.put("advertId", advertId);
			map.put("advertOrientPackageId", advertOrientPackageId);
			return getSqlSession().selectList(this.getStatementNameSpace("getFeeAndCpaFeeByAdvertId"), map);
		}catch (Exception e) {
			logger.error("AdvertOrientationPackageDAOImpl.getFeeAndCpaFeeByAdvertId happen [DB] error!", e);
			throw new TuiaCoreException(ErrorCode.E0002001, e);
		}
	}

	@Override
	public AdvertOrientationPackageDto selectById(Long orientPkgId) {
		// Returns null when no package has this id. MyBatis throws if more than one row comes
		// back.
		return this.getSqlSession().selectOne(this.getStatementNameSpace("selectById"), orientPkgId);
	}

	@Override
	public AdvertOrientationPackageDto selectDefaultByAdvertId(Long advertId) {
		// selectOne requires at most one default package per advert, or MyBatis throws. It returns
		// null when the advert has none.
		return this.getSqlSession().selectOne(this.getStatementNameSpace("selectDefaultByAdvertId"), advertId);
	}

	@Override
	public List<AdvertOrientationPackageDto> selectByIds(List<Long> orientPkgIds) {
    // Only an empty list returns early, with an immutable empty list. isEmpty is called directly,
    // so the caller must pass a non-null list.
    if (orientPkgIds.isEmpty()){
      return Collections.emptyList();
    }
		return this.getSqlSession().selectList(this.getStatementNameSpace("selectByIds"), orientPkgIds);
	}

	@Override
	public List<RspAdvertOrientationPackageBudgetPerDayDto> selectAdvertOrientationPackageBudget(Long advertId) throws TuiaCoreException {
		try{
			return getSqlSession().selectList(this.getStatementNameSpace("selectAdvertOrientationPackageBudget"),advertId);
		}catch (Exception e) {
			logger.error("AdvertOrientationPackageDAOImpl.selectByIds happen [DB] error!", e);
			throw new TuiaCoreException(ErrorCode.E0002001, e);
		}
	}

	@Override
	public List<AdvertOrientationPackageDto> selectList(AdvertOrientationPackageDto advertOrientationPackageDto) throws TuiaCoreException {
		try{
			// The DTO itself is the parameter, so its fields are what the statement filters on.
			return getSqlSession().selectList(this.getStatementNameSpace("selectList"), advertOrientationPackageDto );
		}catch (Exception e) {
			logger.error("AdvertOrientationPackageDAOImpl.selectList happen [DB] error!", e);
			throw new TuiaCoreException(ErrorCode.E0002001, e);
		}
	}

	@Override
	public int updateDefaultFee(Long advertId, Long fee) throws TuiaCoreException {
		try{
			// Both values are Long, so the map is typed Map<String, Long>, with the keys fee and
			// advertId.
			Map<String, Long> params = Maps.newHashMapWithExpectedSize(2);
			params.put("fee", fee);
			params.put("advertId", advertId);
			return getSqlSession().update(this.getStatementNameSpace("updateDefaultFee"), params);
		}catch (Exception e) {
			logger.error("AdvertOrientationPackageDAOImpl.updateDefaultFee happen [DB] error!", e);
			throw new TuiaCoreException(ErrorCode.E0002001, e);
		}

	}

	@Override
	public List<AdvertOrientationPackageDto> listAdvertOrientationPackageByAdvertIds(List<Long> advertIds) {
		// There is no empty check here, so an empty list goes to the statement as it is.
		return this.getSqlSession().selectList(this.getStatementNameSpace("listAdvertOrientationPackageByAdvertIds"), advertIds);
	}

	@Override
	public int batchUpdateOrientationPackage(List<AdvertOrientPackageDO> list) throws TuiaCoreException {
		try {
			// The whole list is one parameter to a single update call, so the statement must
			// iterate over it itself.
			return getSqlSession().update(this.getStatementNameSpace("batchUpdateOrientationPackage"), list);
		}catch (Exception e) {
			logger.error("AdvertOrientationPackageDAOImpl.batchUpdateOrientationPackage happen [DB] error!", e);
			throw new TuiaCoreException(ErrorCode.E0002001, e);
		}
	}

  @Override
  public List<AdvertOrientationPackageDto> selectByAdvertIdList(List<Long> advertIds) {
    return this.getSqlSession().selectList(this.getStatementNameSpace("selectByAdvertIdList"), advertIds);
  }

  @Override
  public void updateRegionByAdvertId(Long advertId, String regionIds) {
    // The affected row count is discarded, and failures are not wrapped.
    Map<String, Object> params = Maps.newHashMapWithExpectedSize(2);
    params.put("advertId", advertId);
    params.put("regionIds", regionIds);
    this.getSqlSession().update(this.getStatementNameSpace("updateRegionByAdvertId"), params);
  }

  @Override
  public void updateIsAppInstall(Long advertId, Integer isAppInstall,Long orientPkgId) throws TuiaCoreException {
    Map<String,Object> params = Maps.newHashMapWithExpectedSize(3);
    params.put("advertId", advertId);
    params.put("isAppInstall", isAppInstall);
    // The package id goes in under the key id, not orientPkgId, so the statement must read it by
    // that name.
    params.put("id", orientPkgId);
    try{
      this.getSqlSession().update(this.getStatementNameSpace("updateIsAppInstall"),params);
    }catch (Exception e) {
      logger.error("AdvertOrientationPackageDAOImpl.updateIsAppInstall happen [DB] error!", e);
      throw new TuiaCoreException(ErrorCode.E0002001, e);
    }
  }

  @Override
  public int batchUpdateOrientationPackageHitValue(List<GlobalFlowConfigHitLogDO> globalFlowConfigHitLogDOS) {
    try {
      return getSqlSession().update(this.getStatementNameSpace("batchUpdateOrientationPackageHitValue"),globalFlowConfigHitLogDOS);
    }catch (Exception e) {
      logger.error("AdvertOrientationPackageDAOImpl.batchUpdateOrientationPackageHitValue happen [DB] error!", e);
      // A database failure is logged and reported as 0 rows instead of being thrown, so to a
      // caller it looks the same as no matching row.
      return 0;
    }
  }

	@Override
	public List<AdvertOrientationPackageDto> selectOrientPackageTemp() {
		return getSqlSession().selectList(this.getStatementNameSpace("selectOrientPackageTemp"));
	}

	@Override
	public List<Long> selectShowAdvertActType() {
		return getSqlSession().selectList(this.getStatementNameSpace("selectShowAdvertActType"));
	}

	@Override
	public int batchUpdateMaterialOriPackage(List<AdvertOrientationPackageDto> advertOrientationPackageDtos)  throws TuiaCoreException{
		  // Passes the bare statement id rather than one built by getStatementNameSpace.
		  // TuiaCoreException is declared but never raised here, so failures surface as MyBatis
		  // runtime exceptions.
		  return getSqlSession().update("batchUpdateMaterialOriPackage",advertOrientationPackageDtos);
	}

	@Override
	public List<AdvertOrientationPackageDto> selectAllEnableSupportOrientPackage() {
		return getSqlSession().selectList(this.getStatementNameSpace("selectAllEnableSupportOrientPackage"));
	}

	@Override
	public void updateAdjustByAfee(Integer start, Integer end) {
		// Uses an untyped Map, so the keys start and end and their Integer values are not checked
		// at compile time.
		Map param = Maps.newHashMap();
		param.put("start",start);
		param.put("end",end);
		getSqlSession().update("updateAdjustByAfee",param);
	}

	@Override
	public void updatePackageTempXxoo() {
		 // Runs an update with no parameter and discards the row count.
		 getSqlSession().update(this.getStatementNameSpace("updatePackageTempXxoo"));
	}

	@Override
	public int updateOrientPackagePerBudget(AdvertOrientationPackageDto dto)  throws TuiaCoreException {
		// Uses the bare statement id and does not wrap failures, even though TuiaCoreException is
		// declared.
		return getSqlSession().update("updateOrientPackagePerBudget",dto);
	}

	@Override
	public int selectTradePackageCount(String tagValue) {
		// The statement's result is cast to Integer and unboxed to int, so it must return one
		// non-null number. A null result would throw NullPointerException during unboxing.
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
    return getSqlSession().selectList(this.getStatementNameSpace("selectAutoHostPackage"));
  }

  @Override
  public Integer updatePutTargetType(Long id, Integer putTargetType) {
    // The keys are id and putTargetType. The int row count from update is boxed to the Integer
    // return type.
    Map param = Maps.newHashMap();
    param.put("id",id);
    param.put("putTargetType",putTargetType);
    return getSqlSession().update(this.getStatementNameSpace("updatePutTargetType"),param);
  }

	@Override
	public List<AdvertOrientationPackageDto> selectAllSupportEndOrientPackage() {
		Map<String,Date> param = Maps.newHashMapWithExpectedSize(2);
		// A single Date is used to compute both bounds, so they come from the same instant and
		// cannot fall on two different days because of separate clock reads.
		Date curDate = new Date();
		Date yestoday = DateUtils.daysAddOrSub(curDate, -1);
		// startDate comes from the day before the call and endDate from the call's own day, each
		// passed through getDayStartTime.
		param.put("startDate",DateUtils.getDayStartTime(yestoday));
		param.put("endDate",DateUtils.getDayStartTime(curDate));
		return getSqlSession().selectList("selectAllSupportEndOrientPackage",param);
	}

	@Override
	public int batchUpdateOrientationPackageRegions(List<AdvertOrientationPackageDto> list) {
		// A null or empty list reports 0 rows without running the update.
		if (CollectionUtils.isEmpty(list)){
			return 0;
		}
		return getSqlSession().update(this.getStatementNameSpace("batchUpdateOrientationPackageRegions"),list);
	}

	@Override
	public List<AdvertOrientationPackageDto> selectValidOrientationByIds(List<Long> orientPkgIds) {
		// Uses the bare statement id and has no empty check, so the list goes to the statement as
		// it is.
		return getSqlSession().selectList("selectValidOrientationByIds", orientPkgIds);
	}

	@Override
	public int updatePlatformByAdvertId(Long advertId, String platform) {
		// This method and the next five each build a two-entry map: advertId plus the one string
		// field they set, keyed by the parameter's own name. Each returns the update's row count,
		// and the string is passed on as given, including null.
		Map<String,Object> param = Maps.newHashMap();
		param.put("advertId",advertId);
		param.put("platform",platform);
		return getSqlSession().update(this.getStatementNameSpace("updatePlatformByAdvertId"),param);
	}

	@Override
	public int updateNetworkByAdvertId(Long advertId, String networkType) {
		Map<String,Object> param = Maps.newHashMap();
		param.put("advertId",advertId);
		param.put("networkType",networkType);
		return getSqlSession().update(this.getStatementNameSpace("updateNetworkByAdvertId"),param);
	}

	@Override
	public int updateOperatorsByAdvertId(Long advertId, String operators) {
		Map<String,Object> param = Maps.newHashMap();
		param.put("advertId",advertId);
		param.put("operators",operators);
		return getSqlSession().update(this.getStatementNameSpace("updateOperatorsByAdvertId"),param);
	}

	@Override
	public int updateBrandNameByAdvertId(Long advertId, String brandName) {
		Map<String,Object> param = Maps.newHashMap();
		param.put("advertId",advertId);
		param.put("brandName",brandName);
		return getSqlSession().update(this.getStatementNameSpace("updateBrandNameByAdvertId"),param);
	}

	@Override
	public int updatePhoneLevelByAdvertId(Long advertId, String phoneLevel) {
		Map<String,Object> param = Maps.newHashMap();
		param.put("advertId",advertId);
		param.put("phoneLevel",phoneLevel);
		return getSqlSession().update(this.getStatementNameSpace("updatePhoneLevelByAdvertId"),param);
	}

	@Override
	public int updateBannedFlowTypeByAdvertId(Long advertId, String bannedAppFlowType){
		Map<String,Object> param = Maps.newHashMap();
		param.put("advertId",advertId);
		// The map key is bannedAppFlowType, which is the parameter's name, so the statement must
		// use that name.
		param.put("bannedAppFlowType",bannedAppFlowType);
		return getSqlSession().update(this.getStatementNameSpace("updateBannedFlowTypeByAdvertId"),param);
	}

	@Override
	public List<AdvertOrientationPackageDto> getPotentionalOrientationPackageByAdvertIds(List<Long> advertIds) {
		if(CollectionUtils.isEmpty(advertIds)){
			// Returns a new mutable ArrayList on null or empty input, unlike the immutable empty
			// list returned by selectDefaultByAdvertIds.
			return new ArrayList<>();
		}
		return getSqlSession().selectList(this.getStatementNameSpace("getPotentionalOrientationPackageByAdvertIds"),advertIds);
	}

	@Override
	public int batchUpdateTestStatus(List<AdvertOrientationPackageDto> list) {
		// The list goes to a single update call with no empty check, so the statement must iterate
		// over it.
		return getSqlSession().update(this.getStatementNameSpace("batchUpdateTestStatus"),list);
	}

	@Override
	public int updateDepthSubType() {
		return getSqlSession().update(this.getStatementNameSpace("updateDepthSubType"));
	}

	@Override
	public void newInsert(AdvertOrientationPackageDto newAdvertOrientPackageDO) {
		// The insert's row count is discarded.
		getSqlSession().insert(this.getStatementNameSpace("newInsert"),newAdvertOrientPackageDO);
	}

	@Override
	public List<Long> selectAutoBiddingOrientIdsByAdvertId(Long advertId) {
		return getSqlSession().selectList(this.getStatementNameSpace("selectAutoBiddingOrientIdsByAdvertId"),advertId);
	}

	@Override
	public List<AdvertOrientPackageDO> findOrientIdsByAdvertIds(List<Long> advertIdList,Integer type) {
		// The parameter map carries the keys advertIdList and type, and the statement must read
		// both by those names.
		Map<String, Object> param = MapHelper.withTwoEntry("advertIdList", advertIdList, "type", type);
		return getSqlSession().selectList(this.getStatementNameSpace("findOrientIdsByAdvertIds"), param);
	}

	@Override
	public List<Long> getCfgIdsForAdvertUrl(List<Long> advertIdList) {
		return getSqlSession().selectList(getStatementNameSpace("getCfgIdsForAdvertUrl"),advertIdList);
	}

	/**
	 * The orientation packages of the adverts that are switched on and not deleted.
	 */
	@Override
	public List<AdvertOrientationPackageDto> getEffectAdvertOrientPackageByAdvertIds(List<Long> advertIds) {
		// A null or empty list returns an immutable empty list without a query.
		if (CollectionUtils.isEmpty(advertIds)) {
			return Collections.emptyList();
		}
		return this.getSqlSession().selectList(this.getStatementNameSpace("getEffectAdvertOrientPackageByAdvertIds"), advertIds);
	}

	/**
	 * The orientation packages that are switched on and not deleted, of adverts of the source.
	 */
	@Override
	public List<AdvertOrientationPackageDto> getEffectAdvertOrientPackageBySource(Integer source) {
		return this.getSqlSession().selectList(this.getStatementNameSpace("getEffectAdvertOrientPackageBySource"), source);
	}
}
