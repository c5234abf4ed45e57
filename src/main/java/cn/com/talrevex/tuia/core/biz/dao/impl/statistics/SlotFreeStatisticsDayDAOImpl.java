/*
 * Reads daily slot statistics for a GetSlotStatisticsReq: selectByCondition returns the matching
 * rows and countByCondition returns the total for the same request, which callers can pair for
 * paging.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.statistics;

import cn.com.talrevex.tuia.core.api.statistics.domain.GetSlotStatisticsReq;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetSlotStatisticsRsp;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.statistics.SlotFreeStatisticsDayDAO;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class SlotFreeStatisticsDayDAOImpl extends BaseDao implements SlotFreeStatisticsDayDAO {

    @Override
    public List<GetSlotStatisticsRsp> selectByCondition(GetSlotStatisticsReq getSlotStatisticsReq) {
        return getStatisticsSqlSessionNew().selectList( getStatementNameSpace("selectByCondition"), getSlotStatisticsReq);
    }

    @Override
    public int countByCondition(GetSlotStatisticsReq getSlotStatisticsReq) {
        // Casting the Object result to int unboxes it, so a statement that yields null throws
        // NullPointerException here.
        return (int) getStatisticsSqlSessionNew().selectOne(getStatementNameSpace("countByCondition"), getSlotStatisticsReq);
    }
}
