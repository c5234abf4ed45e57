/*
 * Repository bean that runs named statements for daily advert budget history through SQL sessions
 * supplied by BaseDao. Reads go through getStatisticsSqlSessionNew(), writes through the
 * advertStatisticsSqlSession field, and the date-and-advert lookup through getSqlSession() with a
 * namespaced statement name. Where a guard exists, input that cannot match returns an empty list,
 * 0 or null without a database call. Every method except selectByDateAndAdvertIds logs failures
 * and rethrows them as TuiaCoreException with code E0002001, keeping the cause.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert.impl;

import java.util.Map;
import java.util.HashMap;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertBudgetDayHistioryDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertBudgetDayHistioryDO;
import cn.com.talrevex.tuia.core.biz.domain.entity.advert.AdvertBudgetDayHistioryEntity;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import com.google.common.collect.Lists;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Repository;

@Repository
public class AdvertBudgetDayHistioryDAOImpl extends BaseDao implements AdvertBudgetDayHistioryDAO {

    @Override
    public List<AdvertBudgetDayHistioryDO> selectAdvertBudgetEveryDay(AdvertBudgetDayHistioryEntity entity)
            throws TuiaCoreException {
        try {
        	  // Returns an empty list when advert ids are null or empty or either date is null.
        	  // The guard sits inside the try, so a null entity raises a NullPointerException that
        	  // the catch turns into TuiaCoreException.
        	  if (CollectionUtils.isEmpty(entity.getAdvertIds()) || entity.getStartDate() == null || entity.getEndDate() == null) {
                  return Lists.newArrayList();
              }
            return this.getStatisticsSqlSessionNew().selectList("selectAdvertBudgetEveryDay", entity);
        } catch (Exception e) {
            logger.error("AdvertBudgetDayHourHistioryDAOImpl.selectAdvertBudgetOneDay happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<AdvertBudgetDayHistioryDO> selectBudgetDayHistiory(AdvertBudgetDayHistioryEntity entity)
            throws TuiaCoreException {
        try {
        	  // Only the two dates are required here; no advert id list is checked, unlike
        	  // selectAdvertBudgetEveryDay.
        	  if (entity.getStartDate() == null || entity.getEndDate() == null) {
                  return Lists.newArrayList();
              }
            return this.getStatisticsSqlSessionNew().selectList("selectBudgetDayHistiory", entity);
        } catch (Exception e) {
            logger.error("AdvertBudgetDayHourHistioryDAOImpl.selectBudgetDayHistiory happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public int insertBudgetDayHistioryBatch(List<AdvertBudgetDayHistioryDO> list) throws TuiaCoreException {
        try {
        	  // A null or empty list returns 0 without touching the session.
        	  if (CollectionUtils.isEmpty(list)) {
                  return 0;
              }
            // Writes use the advertStatisticsSqlSession field, not the
            // getStatisticsSqlSessionNew() session used by the reads.
            return advertStatisticsSqlSession.insert("insertBudgetDayHistioryBatch", list);
        } catch (Exception e) {
            logger.error("AdvertBudgetDayHourHistioryDAOImpl.insertBudgetDayHistioryBatch happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public int updateBudgetDayHistiory(AdvertBudgetDayHistioryDO histioryDO) throws TuiaCoreException {
        try {
            // No guard: the object is handed to the statement as given.
            return advertStatisticsSqlSession.update("updateBudgetDayHistiory", histioryDO);
        } catch (Exception e) {
            logger.error("AdvertBudgetDayHourHistioryDAOImpl.updateBudgetDayHistiory happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public int updateBudgetDayHistioryBatch(List<AdvertBudgetDayHistioryDO> list) throws TuiaCoreException {
    	  // This empty check sits before the try; CollectionUtils.isEmpty returns true for null
    	  // instead of throwing, so null and empty both yield 0.
    	  if(CollectionUtils.isEmpty(list)) {
    		  return 0;
    	  }
    	try {
    		return advertStatisticsSqlSession.update("updateBudgetDayHistioryBatch", list);
    	} catch(Exception e) {
    		  logger.error("AdvertBudgetDayHourHistioryDAOImpl.updateBudgetDayHistioryBatch happen [DB] error!", e);
    		  throw new TuiaCoreException(ErrorCode.E0002001, e);
    	}
    }

    
    @Override
    public AdvertBudgetDayHistioryDO selectHistoryByIdDate(
    		AdvertBudgetDayHistioryEntity entity) throws TuiaCoreException {
    	  try {
    		  // Returns null, not an empty result, when advert id or date is missing, so callers
    		  // must null-check.
    		  if(entity.getAdvertId() == null || entity.getCurDate() == null) {
    			  return null;
    		  }
              return this.getStatisticsSqlSessionNew().selectOne("selectHistoryByIdDate", entity);
          } catch (Exception e) {
              logger.error("AdvertBudgetDayHourHistioryDAOImpl.selectHistoryByIdDate happen [DB] error!", e);
              throw new TuiaCoreException(ErrorCode.E0002001, e);
          }
    }

	@Override
	public int insertBudgetDayHistory(AdvertBudgetDayHistioryDO entity)
			throws TuiaCoreException {
		try {
            return advertStatisticsSqlSession.insert("insertBudgetDayHistory", entity);
        } catch (Exception e) {
            logger.error("AdvertBudgetDayHourHistioryDAOImpl.insertBudgetDayHistory happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
	}

    @Override
    public List<AdvertBudgetDayHistioryDO> selectByDateAndAdvertIds(String logDate, List<Long> advertIds) {
        // No try/catch and no input checks here: a null or empty advertIds list goes to the
        // statement as is, and failures propagate without being wrapped. logDate is passed as a
        // String, not a Date.
        Map<String, Object> param = new HashMap<>(4);
        param.put("logDate", logDate);
        param.put("advertIds", advertIds);
        return getSqlSession().selectList(getStatementNameSpace("selectByDateAndAdvertIds"), param);
    }
}
