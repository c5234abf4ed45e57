/*
 * Declares the data access contract for per-slot flow pricing strategy rows: inserts, updates and
 * several lookups by slot ids, app id or row state, with no behavior of its own.
 */
package cn.com.talrevex.tuia.core.biz.dao.slot;

import cn.com.talrevex.tuia.core.biz.domain.slot.TbSlotFlowStrategyDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

/**
 * APP流量调价策略表(TbSlotFlowStrategy)数据库访问层
 */
public interface TbSlotFlowStrategyDAO {
    /**
     * 新增slot流量账户
     * @param slotFlowStrategyDO
     * @return
     */
    int insertSelective(TbSlotFlowStrategyDO slotFlowStrategyDO);

    /**
     * 获取slotId的流量调价策略
     * @param slotIds
     * @return
     */
    List<TbSlotFlowStrategyDO> selectListBySlotIds(List<Long> slotIds);

    int updateByPrimaryKeySelective(TbSlotFlowStrategyDO slotFlowStrategyDO);

    List<TbSlotFlowStrategyDO> getListByAppId(Long id);

    TbSlotFlowStrategyDO selectOneBySlotId(Long slotId);

    /**
     * Declares the checked TuiaCoreException, so every caller must catch or rethrow it;
     * insertAppFlowStrategy does the same.
     */
    Integer updateAppFlowStrategy(TbSlotFlowStrategyDO slotFlowStrategy)throws TuiaCoreException;

    Integer insertAppFlowStrategy(TbSlotFlowStrategyDO slotFlowStrategy) throws TuiaCoreException;

    List<TbSlotFlowStrategyDO> selectValidPeriodList();

    List<TbSlotFlowStrategyDO> selectEnabledFlowStrategy();

    /**
     * 批量更新slotFlowStrategy 的有效时段
     * @param slotFlowStrategys
     * @return
     */
    int batchUpdateValidRegions(List<TbSlotFlowStrategyDO> slotFlowStrategys);

    /**
     * Has the same parameter and result types as selectListBySlotIds; the signatures alone do not
     * tell the two apart.
     */
    List<TbSlotFlowStrategyDO> selectBySlotIds(List<Long> slotIds);

    /**
     * pageStart and pageSize are primitives and cannot be null, unlike appId.
     */
    List<TbSlotFlowStrategyDO> getListByAppIdExt(Long appId,long pageStart,int pageSize);

    Long countSlotByAppId(Long appId);
}
