/*
 * MyBatis data access for slot flow-strategy records, with each method delegating to one mapped
 * statement resolved through BaseDao. Reads run by slot id, slot id list or app id, and
 * getListByAppIdExt together with countSlotByAppId give a paged listing and its total. The two
 * app-level write methods differ from the rest: they catch any exception, log it through the
 * inherited logger and rethrow it as TuiaCoreException with ErrorCode.E0002001. Every other method
 * lets database errors propagate unchanged.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.slot;

import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.slot.TbSlotFlowStrategyDAO;
import cn.com.talrevex.tuia.core.biz.domain.slot.TbSlotFlowStrategyDO;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.tuia.core.util.MapHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Repository;

/**
 * 广告位投放类型表 数据库操作
 *
 */
 
@Repository
public class TbSlotFlowStrategyDAOImpl extends BaseDao implements TbSlotFlowStrategyDAO {

    @Override
    public int insertSelective(TbSlotFlowStrategyDO record) {
        return getSqlSession().insert(this.getStatementNameSpace("insertSelective"), record);
    }

    @Override
    public List<TbSlotFlowStrategyDO> selectListBySlotIds(List<Long> ids) {
        // Empty or null ids short-circuit to an immutable empty list; selectBySlotIds, which looks
        // similar, skips this check.
        if(CollectionUtils.isEmpty(ids)){
            return Collections.emptyList();
        }
        return getSqlSession().selectList(this.getStatementNameSpace("selectListBySlotIds"), ids);
    }

    @Override
    public int updateByPrimaryKeySelective(TbSlotFlowStrategyDO record) {
        return getSqlSession().update(this.getStatementNameSpace("updateByPrimaryKeySelective"), record);
    }

    @Override
    public List<TbSlotFlowStrategyDO> getListByAppId(Long appId) {
        return this.getSqlSession().selectList(this.getStatementNameSpace("getListByAppId"), appId);
    }

    @Override
    public TbSlotFlowStrategyDO selectOneBySlotId(Long slotId) {
        return this.getSqlSession().selectOne(this.getStatementNameSpace("selectOneBySlotId"), slotId);
    }

    @Override
    public Integer updateAppFlowStrategy(TbSlotFlowStrategyDO slotFlowStrategyDO) throws TuiaCoreException {
        try{
            // The mapped statement id is updateSlotFlowStrategy, not the method name, so renaming
            // the statement means changing this string and the log text together.
            return this.getSqlSession().update(this.getStatementNameSpace("updateSlotFlowStrategy"), slotFlowStrategyDO);
        } catch (Exception e) {
            logger.error("TbSlotFlowStrategyDaoImpl.updateSlotFlowStrategy happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public Integer insertAppFlowStrategy(TbSlotFlowStrategyDO slotFlowStrategyDO) throws TuiaCoreException {
        try{
            // Returns the insert count from MyBatis; any failure, including a constraint
            // violation, leaves the method only as a TuiaCoreException carrying the original
            // cause.
            return this.getSqlSession().insert(this.getStatementNameSpace("insertSlotFlowStrategy"), slotFlowStrategyDO);
        } catch (Exception e) {
            logger.error("TbSlotFlowStrategyDaoImpl.insertSlotFlowStrategy happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<TbSlotFlowStrategyDO> selectValidPeriodList() {
        return getSqlSession().selectList(this.getStatementNameSpace("selectValidPeriodList"));
    }

    @Override
    public List<TbSlotFlowStrategyDO> selectEnabledFlowStrategy() {
        return getSqlSession().selectList(this.getStatementNameSpace("selectEnabledFlowStrategy"));
    }

    @Override
    public int batchUpdateValidRegions(List<TbSlotFlowStrategyDO> records) {
        if(CollectionUtils.isEmpty(records)){
            // Returning 0 for no records lets callers count affected rows without a database call.
            return 0;
        }
        return getSqlSession().update(this.getStatementNameSpace("batchUpdateValidRegions"), records);
    }

    @Override
    public List<TbSlotFlowStrategyDO> selectBySlotIds(List<Long> slotIds) {
        return getSqlSession().selectList(this.getStatementNameSpace("selectBySlotIds"), slotIds);
    }

    @Override
    public List<TbSlotFlowStrategyDO> getListByAppIdExt(Long appId, long start, int offset) {
        // Capacity 4 holds the three keys below the default resize threshold; start and offset
        // reach the SQL unchanged, so any paging arithmetic is the caller's.
        Map<String, Object> params = new HashMap<String, Object>(4);
        params.put("appId", appId);
        params.put("start", start);
        params.put("offset", offset);
        return this.getSqlSession().selectList(this.getStatementNameSpace("getListByAppIdExt"), params);
    }

    @Override
    public Long countSlotByAppId(Long appId) {
        Map<String, Object> params = MapHelper.withOneEntry("appId", appId);
        return getSqlSession().selectOne(this.getStatementNameSpace("countSlotByAppId"), params);
    }

}
