/*
 * Stores and queries per-slot flow strategy rows through BaseDao's SQL session, mostly by passing
 * the argument straight to a mapped statement. updateAppFlowStrategy and insertAppFlowStrategy log
 * any failure and rethrow it as a TuiaCoreException with ErrorCode.E0002001; the other methods let
 * exceptions propagate. selectValidPeriodList and selectEnabledFlowStrategy run statements without
 * parameters. selectListBySlotIds and batchUpdateValidRegions return early on a null or empty
 * list, before any database call.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.slot;

import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.slot.TbSlotFlowStrategyDAO;
import cn.com.talrevex.tuia.core.biz.domain.slot.TbSlotFlowStrategyDO;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.Collections;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Repository;

@Repository
public class TbSlotFlowStrategyDAOImpl  extends BaseDao implements TbSlotFlowStrategyDAO {

    @Override
    public int insertSelective(TbSlotFlowStrategyDO tbSlotFlowStrategyDO) {
        return this.getSqlSession().insert(this.getStatementNameSpace("insertSelective"), tbSlotFlowStrategyDO);
    }

    @Override
    public List<TbSlotFlowStrategyDO> selectListBySlotIds(List<Long> slotIds) {
        // A null or empty slotIds yields an immutable empty list, so the statement never sees an
        // empty id list.
        if (CollectionUtils.isEmpty(slotIds)) {
            return Collections.emptyList();
        }
        return this.getSqlSession().selectList(this.getStatementNameSpace("selectListBySlotIds"), slotIds);
    }

    @Override
    public int updateByPrimaryKeySelective(TbSlotFlowStrategyDO tbSlotFlowStrategyDO) {
        return this.getSqlSession().update(this.getStatementNameSpace("updateByPrimaryKeySelective"), tbSlotFlowStrategyDO);
    }

    @Override
    public List<TbSlotFlowStrategyDO> getListByAppId(Long appId){
        return this.getSqlSession().selectList(this.getStatementNameSpace("getListByAppId"), appId);
    }

    /**
     * 根据广告位id获取单条数据
     *
     * @param slotId
     * @return
     */
    @Override
    public TbSlotFlowStrategyDO selectOneBySlotId(Long slotId) {
        // selectOne returns null when no row matches and fails when several rows match. The cast
        // relies on the statement yielding a TbSlotFlowStrategyDO.
        return (TbSlotFlowStrategyDO) this.getSqlSession().selectOne(this.getStatementNameSpace("selectOneBySlotId"),slotId);
    }

    @Override
    public Integer updateAppFlowStrategy(TbSlotFlowStrategyDO slotFlowStrategyDO) throws TuiaCoreException {
        try {
            // The statement id is updateSlotFlowStrategy, not the method's own name, and the log
            // line names that statement.
            return this.getSqlSession().update(getStatementNameSpace("updateSlotFlowStrategy"),slotFlowStrategyDO);
        }catch (Exception e){
            logger.error("TbSlotFlowStrategyDaoImpl.updateSlotFlowStrategy happen [DB] error!",e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public Integer insertAppFlowStrategy(TbSlotFlowStrategyDO slotFlowStrategyDO) throws TuiaCoreException {
        try {
            // Runs the insertSlotFlowStrategy statement and returns the session's insert count.
            return this.getSqlSession().insert(getStatementNameSpace("insertSlotFlowStrategy"),slotFlowStrategyDO);
        }catch (Exception e){
            logger.error("TbSlotFlowStrategyDaoImpl.insertSlotFlowStrategy happen [DB] error!",e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<TbSlotFlowStrategyDO> selectValidPeriodList() {
        // No parameter object is passed, so which rows come back depends only on the statement's
        // own SQL.
        return this.getSqlSession().selectList(this.getStatementNameSpace("selectValidPeriodList"));

    }

    @Override
    public List<TbSlotFlowStrategyDO> selectEnabledFlowStrategy(){
        return this.getSqlSession().selectList(this.getStatementNameSpace("selectEnabledFlowStrategy"));
    }

    @Override
    public int batchUpdateValidRegions(List<TbSlotFlowStrategyDO> list) {
        // A null or empty list returns 0 and skips the batch statement.
        if (CollectionUtils.isEmpty(list)) {
            return 0;
        }
        return this.getSqlSession().update(getStatementNameSpace("batchUpdateValidRegions"),list);
    }

    @Override
    public List<TbSlotFlowStrategyDO> selectBySlotIds(List<Long> slotIds) {
        // slotIds goes to the statement as given, so unlike selectListBySlotIds a null or empty
        // list still reaches the database.
        return this.getSqlSession().selectList(getStatementNameSpace("selectBySlotIds"), slotIds);
    }

}
