/*
 * Declares a paged slot statistics query: the same GetSlotStatisticsReq gives both the result rows
 * and an int count.
 */
package cn.com.talrevex.tuia.core.biz.dao.statistics;

import cn.com.talrevex.tuia.core.api.statistics.domain.GetSlotStatisticsReq;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetSlotStatisticsRsp;

import java.util.List;

public interface SlotFreeStatisticsDayDAO {
    List<GetSlotStatisticsRsp> selectByCondition(GetSlotStatisticsReq req);

    int countByCondition(GetSlotStatisticsReq req);
}
