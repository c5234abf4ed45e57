/*
 * Declares per-day budget history storage for adverts, with AdvertBudgetDayHistioryDO as rows and
 * AdvertBudgetDayHistioryEntity as the query object. It covers entity-driven queries, single and
 * batch inserts and updates, and a lookup by date string and advert ids. Every method taking the
 * entity or a DO may throw TuiaCoreException, while the date lookup declares none.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertBudgetDayHistioryDO;
import cn.com.talrevex.tuia.core.biz.domain.entity.advert.AdvertBudgetDayHistioryEntity;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface AdvertBudgetDayHistioryDAO {
    /**
     * Shares its entity parameter type with selectBudgetDayHistiory and selectHistoryByIdDate, so
     * one filter object can feed all three reads.
     */
    List<AdvertBudgetDayHistioryDO> selectAdvertBudgetEveryDay(AdvertBudgetDayHistioryEntity entity) throws TuiaCoreException;
    List<AdvertBudgetDayHistioryDO> selectBudgetDayHistiory(AdvertBudgetDayHistioryEntity advertEntity)throws TuiaCoreException;
    /**
     * Batch counterpart of insertBudgetDayHistory, taking a list of rows in one call.
     */
    int insertBudgetDayHistioryBatch(List<AdvertBudgetDayHistioryDO> list)throws TuiaCoreException;
    int updateBudgetDayHistiory(AdvertBudgetDayHistioryDO budgetDayHistioryDO)throws TuiaCoreException;
    /**
     * Batch counterpart of updateBudgetDayHistiory, taking a list of rows in one call.
     */
    int updateBudgetDayHistioryBatch(List<AdvertBudgetDayHistioryDO> list)throws TuiaCoreException;

    /**
     * 获取广告某天的预算日志
     * @param budgetDayHistioryEntity
     * @return
     * @throws TuiaCoreException
     */
    AdvertBudgetDayHistioryDO selectHistoryByIdDate(AdvertBudgetDayHistioryEntity budgetDayHistioryEntity) throws TuiaCoreException;

    /**
     * 插入广告日志
     * @param advertBudgetDayHistioryDO
     * @return
     * @throws TuiaCoreException
     */
    int insertBudgetDayHistory(AdvertBudgetDayHistioryDO advertBudgetDayHistioryDO) throws TuiaCoreException;

    /**
     * The budget rows of the adverts on the day logDate (yyyy-MM-dd).
     */
    List<AdvertBudgetDayHistioryDO> selectByDateAndAdvertIds(String logDate, List<Long> advertIds);
}
