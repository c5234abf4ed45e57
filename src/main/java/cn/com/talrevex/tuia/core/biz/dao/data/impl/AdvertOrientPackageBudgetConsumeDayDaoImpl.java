/*
 * Reads and updates per-day budget consumption rows for orientation packages through named
 * statements on the SQL session, with each name resolved under this DAO's namespace by BaseDao.
 * Every method logs any exception and rethrows it as a TuiaCoreException with code E0002001, so
 * callers see one error code for database failures. The count and page queries share one
 * ReqAdvertOrientPackageDataDto, so a single request object yields both a total and a page.
 */
package cn.com.talrevex.tuia.core.biz.dao.data.impl;

import cn.com.talrevex.tuia.core.api.dto.req.data.ReqAdvertOrientPackageDataDto;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.data.AdvertOrientPackageBudgetConsumeDayDao;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertOrientPackageBudgetConsumeDayDO;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.wolf.utils.DateUtils;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.ListUtils;
import org.springframework.stereotype.Repository;

/**
 * @描述 定向包单日预算消耗
 */
@Repository
public class AdvertOrientPackageBudgetConsumeDayDaoImpl extends BaseDao implements AdvertOrientPackageBudgetConsumeDayDao {

    /**
     * The count is returned as an Integer without unboxing, so a null from the statement reaches
     * the caller as null.
     */
    @Override
    public Integer selectOrientPackageBudgetConsumeDayAmount(ReqAdvertOrientPackageDataDto req) throws TuiaCoreException {
        try {
            return this.getSqlSession().selectOne(this.getStatementNameSpace("selectOrientPackageBudgetConsumeDayAmount"), req);
        } catch (Exception e) {
            logger.error("OrientPackageConsumeDao.selectOrientPackageBudgetConsumeDayAmount happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<AdvertOrientPackageBudgetConsumeDayDO> selectOrientPackageBudgetConsumeDayByPage(ReqAdvertOrientPackageDataDto req) throws TuiaCoreException{
        try {
            return this.getSqlSession().selectList(this.getStatementNameSpace("selectOrientPackageBudgetConsumeDayByPage"), req);
        } catch (Exception e) {
            logger.error("OrientPackageConsumeDao.selectOrientPackageBudgetConsumeDayByPage happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<AdvertOrientPackageBudgetConsumeDayDO> selectBudgetConsumeDayByAdvertPackageId(ReqAdvertOrientPackageDataDto req) throws TuiaCoreException {
        try {
            // A null or empty package id list returns the shared unmodifiable empty list without a
            // database call, so callers must not add to the result.
            if(CollectionUtils.isEmpty(req.getOrientationPackageIds())){
                return ListUtils.EMPTY_LIST;
            }
            return this.getSqlSession().selectList(this.getStatementNameSpace("selectBudgetConsumeDayByAdvertPackageId"), req);
        } catch (Exception e) {
            logger.error("OrientPackageConsumeDao.selectBudgetConsumeDayByAdvertPackageId happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public Integer updateAdvertOrientPackageBudgetConsumeDay(Long budget, Long orientPackageId) throws TuiaCoreException {
        try {
            // The throw sits inside the try, so the catch below rewraps this E0001005 error as
            // E0002001, and the caller receives that code instead.
            if(orientPackageId==null){
                throw new TuiaCoreException(ErrorCode.E0001005.getErrorCode(), "定向配置id不可为空");
            }
            Map<String,Object> param = new HashMap<>();
            param.put("budget", budget);
            param.put("orientPackageId", orientPackageId);
            // The day boundary comes from the server clock at call time, so a call just after
            // midnight is passed the new day's start.
            param.put("curDate", DateUtils.getSecondStr(DateUtils.getDayStartTime(new Date())));
            return this.getSqlSession().update(this.getStatementNameSpace("updateAdvertOrientPackageBudgetConsumeDay"), param);
        } catch (Exception e) {
            logger.error("OrientPackageConsumeDao.selectBudgetConsumeDayByAdvertPackageId happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }
}
