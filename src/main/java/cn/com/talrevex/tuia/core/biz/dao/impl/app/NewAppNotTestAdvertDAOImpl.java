/*
 * Reads adverts not yet trial-launched for new apps, for the current day and over ten days, and
 * records a batch of adverts to be fused. Both reads catch any exception, log it through the
 * inherited logger and return a new empty list, so callers see a failure the same way as no rows.
 * The batch insert has no such guard and lets exceptions reach the caller.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.app;

import cn.com.talrevex.tuia.core.biz.dao.app.NewAppNotTestAdvertDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.app.NewAppNotTestAdvertDO;

import java.util.List;

import org.apache.curator.shaded.com.google.common.collect.Lists;
import org.springframework.stereotype.Repository;

/**
 * 新应用未试投广告 DAO
 */
@Repository
public class NewAppNotTestAdvertDAOImpl extends BaseDao implements NewAppNotTestAdvertDAO{

    /**
     * 获取当天未试投的广告id列表，查询出错时返回空列表
     * @return 广告id列表
     */
    @Override
    public List<Long> getTodayNotTestAdvert() {
        try {
            // On success the session's list is returned directly; only the exception path builds a
            // fresh mutable list.
            return this.getSqlSession().selectList(this.getStatementNameSpace("getTodayNotTestAdvert"));
        }catch (Exception e){
            logger.error("NewAppNotTestAdvertDAOImpl.getTodayNotTestAdvert happen [DB] error!",e);
        }
        return Lists.newArrayList();
    }

    /**
     * 获取10天内未试投的广告数据，查询出错时返回空列表
     * @return 广告数据列表
     */
    @Override
    public List<NewAppNotTestAdvertDO> get10DayNotTestAdvert() {
        try {
            return this.getSqlSession().selectList(this.getStatementNameSpace("get10DayNotTestAdvert"));
        }catch (Exception e){
            logger.error("NewAppNotTestAdvertDAOImpl.get10DayNotTestAdvert happen [DB] error!",e);
        }
        return Lists.newArrayList();
    }

    /**
     * 批量插入应当被熔断的广告id列表
     * @param fusingAdvertIds ids
     * @return 插入条数
     */
    @Override
    public Integer batchAddFusingAdvertId(List<NewAppNotTestAdvertDO> fusingAdvertIds) {
        // Unlike the reads, a failure here propagates, and the return value is the inserted-row
        // count.
        return this.getSqlSession().insert(this.getStatementNameSpace("batchAddFusingAdvertId"),fusingAdvertIds);
    }
}
