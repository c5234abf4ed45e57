/*
 * Reads and writes advert orientation package rows through the SqlSession inherited from BaseDao,
 * with each method running one named statement. Most methods build the statement id with
 * getStatementNameSpace, but several pass a bare id instead. Methods with more than one argument
 * pack them into a map, and the statement must use the same key names. The class keeps no state of
 * its own, so results and row counts come straight from the statements. Error handling differs by
 * method: some log and rethrow any failure as TuiaCoreException with E0002001, one logs and
 * returns 0, and the rest let exceptions propagate unchanged.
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
import cn.com.talrevex.wolf.utils.DateUtils;

import com.google.common.collect.Maps;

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
        return getSqlSession().selectList(getStatementNameSpace("selectByAdvertId"),advertId);
    }

    @Override
    public List<AdvertOrientationPackageDto> selectListByAdvertId(Long advertId) {
        return getSqlSession().selectList(getStatementNameSpace("selectListByAdvertId"),advertId);
    }

    /**
     * Unlike selectByAdvertId and selectListByAdvertId, which let database errors propagate as
     * thrown, this variant logs any exception and converts it into the checked TuiaCoreException
     * with E0002001.
     */
    @Override
    public List<AdvertOrientationPackageDto> selectAllByAdvertId(Long advertId) throws TuiaCoreException {
        try {
            return getSqlSession().selectList(getStatementNameSpace("selectAllByAdvertId"),advertId);
        } catch (Exception e) {
            logger.error("AdvertOrientationPackageDAOImpl.selectByAdvertId happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public int insertAdvertOrientPackage(AdvertOrientationPackageDto orientPackage) {
        // Exceptions from the insert are not wrapped here, so they reach the caller exactly as the
        // SqlSession throws them.
        return super.getSqlSession().insert(super.getStatementNameSpace("insertAdvertOrientPackage"), orientPackage);
    }

    @Override
    public int updateAdvertOrientPackage(AdvertOrientationPackageDto dto) throws TuiaCoreException {
        try {
            return super.getSqlSession().update(super.getStatementNameSpace("updateAdvertOrientPackage"), dto);
        } catch (Exception e) {
            logger.error("AdvertOrientationPackageDAOImpl.updateAdvertOrientPackage happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
	public int commonUpdateAdOrientPkg(AdvertOrientationPackageDto dto) {
    	return super.getSqlSession().update(super.getStatementNameSpace("commonUpdateAdOrientPkg"), dto);
	}

    @Override
    public int updateOrientByAdvertId(AdvertOrientationPackageDto dto) {
        return getSqlSession().update(getStatementNameSpace("updateOrientByAdvertId"),dto);
    }

    @Override
    public int updateOrientPackage(AdvertOrientationPackageDto dto) throws TuiaCoreException {
        try {
            return super.getSqlSession().update(super.getStatementNameSpace("updateOrientPackage"), dto);
        } catch (Exception e) {
            logger.error("AdvertOrientationPackageDAOImpl.updateOrientPackage happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<Long> getFeeByAdvertId(Long advertId, Long advertOrientPackageId) throws TuiaCoreException {
        try {
            // The keys advertId and advertOrientPackageId must match the parameter names used
            // inside the getFeeByAdvertId statement, so renaming either key breaks that binding.
            Map<String, Long> map = new HashMap<String, Long>(2);
            map.put("advertId", advertId);
            map.put("advertOrientPackageId", advertOrientPackageId);
            return super.getSqlSession().selectList(super.getStatementNameSpace("getFeeByAdvertId"), map);
        } catch (Exception e) {
            logger.error("AdvertOrientationPackageDAOImpl.getFeeByAdvertId happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<AdvertOrientationPackageDto> selectDefaultByAdvertIds(List<Long> advertIds) {
        // CollectionUtils.isEmpty treats null and an empty list alike, so both return the shared
        // immutable empty list without a database round trip, and callers must not add to the
        // result.
        if (CollectionUtils.isEmpty(advertIds)) {
            return Collections.emptyList();
        }
        return getSqlSession().selectList(getStatementNameSpace("selectDefaultByAdvertIds"), advertIds);
    }

    /**
     * 获取广告费用包的出价输出
     *
     * @param advertId             广告id
     * @param advertOrientPackageId 费用包id
     * @return 出价
     * @throws TuiaCoreException
     */
    @Override
	public List<RspAdvertChargeDto> getFeeAndCpaFeeByAdvertId(Long advertId,
			Long advertOrientPackageId) throws TuiaCoreException
	{
    	try {
			// Uses the same two keys as getFeeByAdvertId, but the map is Object-valued here and
			// the rows are mapped to RspAdvertChargeDto by the statement.
			Map<String, Object> map = new HashMap<>(2);
			map.put("advertId", advertId);
			map.put("advertOrientPackageId", advertOrientPackageId);
			return super.getSqlSession().selectList(
					super.getStatementNameSpace("getFeeAndCpaFeeByAdvertId"),
					map);
		} catch (Exception e) {
			logger.error(
					"AdvertOrientationPackageDAOImpl.getFeeAndCpaFeeByAdvertId happen [DB] error!",
					e);
			throw new TuiaCoreException(ErrorCode.E0002001, e);
		}
	}

    @Override
    public AdvertOrientationPackageDto selectById(Long orientPkgId) {
        // selectOne returns null when no row matches, so callers must handle a missing package,
        // and the statement must match at most one row for the id.
        return (AdvertOrientationPackageDto)getSqlSession().selectOne(getStatementNameSpace("selectById"), orientPkgId);
    }

    /**
     * 查询广告下的默认费用包
     */
    @Override
    public AdvertOrientationPackageDto selectDefaultByAdvertId(Long advertId){
        // Follows the same single-row contract as selectById, so the statement must find at most
        // one default package per advert.
        return (AdvertOrientationPackageDto) getSqlSession().selectOne(getStatementNameSpace("selectDefaultByAdvertId"), advertId);
    }

    /**
     * 获取费用包
     */
    @Override
    public List<AdvertOrientationPackageDto> selectByIds(List<Long> orientPkgIds) {
        // isEmpty is called on the list directly, so a null argument throws NullPointerException
        // here, while an empty one short-circuits to the immutable empty list.
        if(orientPkgIds.isEmpty()) {
            return Collections.emptyList();
        }
        return getSqlSession().selectList(getStatementNameSpace("selectByIds"), orientPkgIds);
    }

    @Override
    public List<RspAdvertOrientationPackageBudgetPerDayDto> selectAdvertOrientationPackageBudget(Long advertId) throws TuiaCoreException {
        try {

            return super.getSqlSession().selectList(super.getStatementNameSpace("selectAdvertOrientationPackageBudget"), advertId);
        } catch (Exception e) {
            logger.error("AdvertOrientationPackageDAOImpl.selectByIds happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

	@Override
	public List<AdvertOrientationPackageDto> selectList(
			AdvertOrientationPackageDto advertOrientationPackageDto) throws TuiaCoreException {
		try {

			// The whole DTO is the parameter object, so whichever of its fields the selectList
			// statement reads act as the filter values.
			return super.getSqlSession().selectList(super.getStatementNameSpace("selectList"),
					advertOrientationPackageDto);
		} catch (Exception e) {
			logger.error("AdvertOrientationPackageDAOImpl.selectList happen [DB] error!", e);
			throw new TuiaCoreException(ErrorCode.E0002001, e);
		}
	}
	/**
	 *  更新广告的默认费用包
	 */
	@Override
	public int updateDefaultFee(Long advertId, Long fee) throws TuiaCoreException {
		try {
			// newHashMapWithExpectedSize(2) sizes the map so the two puts need no resize, and the
			// keys fee and advertId are the names the updateDefaultFee statement binds.
			Map<String, Long> params = Maps.newHashMapWithExpectedSize(2);
			params.put("fee", fee);
			params.put("advertId", advertId);
			return super.getSqlSession().update(super.getStatementNameSpace("updateDefaultFee"), params);
		} catch (Exception e) {
			logger.error("AdvertOrientationPackageDAOImpl.updateDefaultFee happen [DB] error!", e);
			throw new TuiaCoreException(ErrorCode.E0002001, e);
		}
	}

	@Override
	public List<AdvertOrientationPackageDto> listAdvertOrientationPackageByAdvertIds(List<Long> advertIds) {
		// The list goes to the statement as given, with no empty check unlike
		// selectDefaultByAdvertIds, so a null or empty list reaches the statement unchanged.
		return getSqlSession().selectList(getStatementNameSpace("listAdvertOrientationPackageByAdvertIds"), advertIds);
	}

	@Override
	public int batchUpdateOrientationPackage(List<AdvertOrientPackageDO> list) throws TuiaCoreException {
		try{
			// The whole list is sent in one update call, so the returned count is what that single
			// batch statement reports for all items together.
			return this.getSqlSession().update(this.getStatementNameSpace("batchUpdateOrientationPackage"),list);
		}catch(Exception e){
			logger.error("AdvertOrientationPackageDAOImpl.batchUpdateOrientationPackage happen [DB] error!", e);
			throw new TuiaCoreException(ErrorCode.E0002001, e);
		}
	}

	@Override
	public List<AdvertOrientationPackageDto> selectByAdvertIdList(List<Long> advertIds) {
		return getSqlSession().selectList(getStatementNameSpace("selectByAdvertIdList"),advertIds);
	}

    @Override
    public void updateRegionByAdvertId(Long advertId, String regionIds) {
        // The update count is discarded, so callers cannot tell whether any package of the advert
        // was changed.
        final Map<String, Object> params = Maps.newHashMapWithExpectedSize(2);
        params.put("advertId", advertId);
        params.put("regionIds", regionIds);
        getSqlSession().update(getStatementNameSpace("updateRegionByAdvertId"), params);
    }

    @Override
    public void updateIsAppInstall(Long advertId, Integer isAppInstall, Long orientPkgId) throws TuiaCoreException{
        // The package id is stored under the key id, not orientPkgId, and the map is built before
        // the try so only the update itself is wrapped into TuiaCoreException.
        final Map<String, Object> params = Maps.newHashMapWithExpectedSize(3);
        params.put("advertId", advertId);
        params.put("isAppInstall", isAppInstall);
        params.put("id", orientPkgId);
        try{
            getSqlSession().update(getStatementNameSpace("updateIsAppInstall"), params);
        }catch (Exception e) {
            logger.error("AdvertOrientationPackageDAOImpl.updateIsAppInstall happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }

    }


	@Override
	public int batchUpdateOrientationPackageHitValue(
			List<GlobalFlowConfigHitLogDO> globalFlowConfigHitLogDOS) {
		// Any failure is logged and reported as 0 updated rows instead of being thrown, so a
		// return of 0 cannot tell an error apart from a batch that matched nothing.
		try{
			return this.getSqlSession().update(this.getStatementNameSpace("batchUpdateOrientationPackageHitValue"),globalFlowConfigHitLogDOS);
		}catch(Exception e){
			logger.error("AdvertOrientationPackageDAOImpl.batchUpdateOrientationPackageHitValue happen [DB] error!", e);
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
		// Passes the bare statement id rather than one built by getStatementNameSpace, and nothing
		// here throws the declared TuiaCoreException; any database error propagates unwrapped.
		return getSqlSession().update("batchUpdateMaterialOriPackage", advertOrientationPackageDtos);
	}

	@Override
	public List<AdvertOrientationPackageDto> selectAllEnableSupportOrientPackage() {
		return getSqlSession().selectList(getStatementNameSpace("selectAllEnableSupportOrientPackage"));
	}

	@Override
	public void updateAdjustByAfee(Integer start, Integer end) {
		// A raw map carries the start and end bounds under those exact keys, and the update count
		// is discarded.
		Map param = Maps.newHashMap();
		param.put("start",start);
		param.put("end",end);
		getSqlSession().update("updateAdjustByAfee",param);
	}

	@Override
	public void updatePackageTempXxoo() {
		// Runs its statement with no parameter object and drops the count, so the statement alone
		// decides which rows change.
		getSqlSession().update(getStatementNameSpace("updatePackageTempXxoo"));
	}

	@Override
	public int updateOrientPackagePerBudget(AdvertOrientationPackageDto dto) throws TuiaCoreException {
		return super.getSqlSession().update("updateOrientPackagePerBudget", dto);
	}

	@Override
	public int selectTradePackageCount(String tagValue) {
		// The Integer from selectOne is unboxed to int, so the statement must always return a
		// non-null number, or a NullPointerException is thrown.
		return (Integer)getSqlSession().selectOne("selectTradePackageCount",tagValue);
	}

	@Override
	public List<AdvertOrientTrusteeshipDO> selectTrusteeshipPkgList() {
		return getSqlSession().selectList("selectTrusteeshipPkgList");
	}


	@Override
	public int mobileUpdateOrientPkgBudget(AdvertOrientationPackageDto dto) {
		// Uses a bare statement id like updateOrientPackagePerBudget, and the DTO's own fields
		// supply the values the statement sets.
		return super.getSqlSession().update("mobileUpdateOrientPkgBudget", dto);
	}

	@Override
	public int updateOrientPkgLaunchStrategy(AdvertOrientationPackageDto dto) {
		return super.getSqlSession().update("updateOrientPkgLaunchStrategy", dto);
	}

	@Override
	public int updateOrientPkgPutTargetType(AdvertOrientationPackageDto dto) {
		return super.getSqlSession().update("updateOrientPkgPutTargetType", dto);
	}

	@Override
	public List<AdvertOrientationPackageDto> selectAutoHostPackage() {
		return getSqlSession().selectList(getStatementNameSpace("selectAutoHostPackage"));
	}

	@Override
	public Integer updatePutTargetType(Long id, Integer putTargetType) {
		// The int count from update is boxed into the Integer return, so the result is never null.
		Map param = Maps.newHashMap();
		param.put("id",id);
		param.put("putTargetType",putTargetType);
		return getSqlSession().update(getStatementNameSpace("updatePutTargetType"),param);
	}


    @Override
	public List<AdvertOrientationPackageDto> selectAllSupportEndOrientPackage() {
        Map<String, Date> param = Maps.newHashMapWithExpectedSize(2);

        // The clock is read once, so both bounds derive from the same instant even if the call
        // runs across a day boundary. startDate is built from curDate shifted by -1 day and
        // endDate from curDate itself, each passed through DateUtils.getStartTime.
        Date curDate = new Date();
        Date yestoday = DateUtils.daysAddOrSub(curDate,-1);
        param.put("startDate", DateUtils.getStartTime(yestoday));
        param.put("endDate",DateUtils.getStartTime(curDate));

        return getSqlSession().selectList("selectAllSupportEndOrientPackage", param);
    }

	@Override
	public int batchUpdateOrientationPackageRegions(List<AdvertOrientationPackageDto> list) {
		// A null or empty list returns 0 without touching the database, and otherwise the whole
		// list goes to one update call.
		if (CollectionUtils.isEmpty(list)) {
			return 0;
		}
		return getSqlSession().update(getStatementNameSpace("batchUpdateOrientationPackageRegions"), list);
	}

	@Override
	public List<AdvertOrientationPackageDto> selectValidOrientationByIds(List<Long> orientPkgIds) {
		// Has no empty check and uses the bare statement id, so the list reaches the statement
		// unchanged.
		return getSqlSession().selectList("selectValidOrientationByIds",orientPkgIds);
	}

	@Override
	public int updatePlatformByAdvertId(Long advertId,String platform) {
    	// Each of these per-advert setters packs advertId plus one string value under a fixed key
    	// that the matching statement must bind, and returns the update count.
    	Map<String,Object> param = Maps.newHashMap();
    	param.put("advertId",advertId);
    	param.put("platform",platform);
		return getSqlSession().update(getStatementNameSpace("updatePlatformByAdvertId"),param);
	}

	@Override
	public int updateNetworkByAdvertId(Long advertId,String networkType) {
    	Map<String,Object> param = Maps.newHashMap();
    	param.put("advertId",advertId);
    	// The network type string is passed as given, with no parsing or validation here.
    	param.put("networkType",networkType);
		return getSqlSession().update(getStatementNameSpace("updateNetworkByAdvertId"),param);
	}

	@Override
	public int updateOperatorsByAdvertId(Long advertId,String operators) {
		Map<String,Object> param = Maps.newHashMap();
		param.put("advertId",advertId);
		// Follows the same pattern as updateNetworkByAdvertId, and the operators string is not
		// validated here.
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
	public int updateBannedFlowTypeByAdvertId(Long advertId,String bannedAppFlowType) {
    	Map<String,Object> param = Maps.newHashMap();
    	param.put("advertId",advertId);
    	// The key is bannedAppFlowType even though the parameter and statement id say
    	// BannedFlowType, so the statement must bind that exact key.
    	param.put("bannedAppFlowType",bannedAppFlowType);
		return getSqlSession().update(getStatementNameSpace("updateBannedFlowTypeByAdvertId"),param);
	}






}
