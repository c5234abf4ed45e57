/*
 * Looks up per-day slot statistics rows and their count for a GetSlotStatisticsReq, handing the
 * request object directly to statements on the getStatisticsSqlSessionNew session.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.statistics;

import cn.com.talrevex.tuia.core.api.statistics.domain.GetSlotStatisticsReq;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetSlotStatisticsRsp;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.statistics.AdvertSlotStatisticsDayDAO;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * 广告位按天统计数据
 */
@Repository
public class AdvertSlotStatisticsDayDAOImpl extends BaseDao implements AdvertSlotStatisticsDayDAO {

    /**
     * Neither method here has a guard or a try/catch, so a null request or a database exception
     * reaches the caller unwrapped.
     */
    @Override
    public List<GetSlotStatisticsRsp> selectByCondition(GetSlotStatisticsReq getSlotStatisticsReq) {
        return this.getStatisticsSqlSessionNew().selectList(this.getStatementNameSpace("selectByCondition"), getSlotStatisticsReq);
    }

    @Override
    public int countByCondition(GetSlotStatisticsReq getSlotStatisticsReq) {
        return this.getStatisticsSqlSessionNew().selectOne(this.getStatementNameSpace("countByCondition"), getSlotStatisticsReq);
    }

}
