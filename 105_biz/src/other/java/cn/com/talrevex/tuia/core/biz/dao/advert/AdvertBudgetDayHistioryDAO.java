/*
 * Declares the MyBatis mapper for per-day advert budget history rows, which the interface Javadoc
 * links to syncing data after Aerospike logs are archived. Callers read rows by an entity filter
 * or by a log date plus advert ids, and write them back one at a time or in batches. The int
 * results of the writes are affected-row counts.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertBudgetDayHistioryDO;
import cn.com.talrevex.tuia.core.biz.domain.entity.advert.AdvertBudgetDayHistioryEntity;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import org.apache.ibatis.annotations.Param;

import java.util.List;

/**
 * Aerospike 日志归档后  数据同步。
 */
public interface AdvertBudgetDayHistioryDAO {

    List<AdvertBudgetDayHistioryDO> selectAdvertBudgetEveryDay(AdvertBudgetDayHistioryEntity entity) throws TuiaCoreException;

    List<AdvertBudgetDayHistioryDO> selectByDateAndAdvertIds(@Param("logDate")String logDate,@Param("advertIds") List<Long> advertIds);

    List<AdvertBudgetDayHistioryDO> selectBudgetDayHistiory(AdvertBudgetDayHistioryEntity entity) throws TuiaCoreException;

    /**
     * The batch is bound under the name list. The result is the number of rows MyBatis reports as
     * inserted.
     */
    int insertBudgetDayHistioryBatch(@Param("list") List<AdvertBudgetDayHistioryDO> list) throws TuiaCoreException;

    int updateBudgetDayHistiory(AdvertBudgetDayHistioryDO entity) throws TuiaCoreException;

    int updateBudgetDayHistioryBatch(@Param("list") List<AdvertBudgetDayHistioryDO> list) throws TuiaCoreException;

    /**
     * The return type is a single object, so MyBatis yields null when nothing matches and throws
     * when more than one row comes back.
     */
    AdvertBudgetDayHistioryDO selectHistoryByIdDate(AdvertBudgetDayHistioryEntity entity) throws TuiaCoreException;

    int insertBudgetDayHistory(AdvertBudgetDayHistioryDO entity) throws TuiaCoreException;
}
