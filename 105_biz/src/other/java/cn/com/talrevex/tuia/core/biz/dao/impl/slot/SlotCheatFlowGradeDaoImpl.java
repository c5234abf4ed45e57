/*
 * Reads slot cheat-flow grade rows through getStatisticsSqlSessionNew, a different session from
 * the getSqlSession used by the other DAOs here: one row by primary key, and a list for given slot
 * ids from a statement named for the current date and hour.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.slot;

import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.slot.SlotCheatFlowGradeDao;
import cn.com.talrevex.tuia.core.biz.domain.slot.SlotCheatFlowGradeDO;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class SlotCheatFlowGradeDaoImpl extends BaseDao implements SlotCheatFlowGradeDao {

    @Override
    public SlotCheatFlowGradeDO selectByPrimaryKey(Long id) {
        return (SlotCheatFlowGradeDO) this.getStatisticsSqlSessionNew().selectOne(this.getStatementNameSpace("selectByPrimaryKey"), id);
    }

    @Override
    public List<SlotCheatFlowGradeDO> selectCurDateHourDataBySlotIds(List<Long> slotIds) {
        return this.getStatisticsSqlSessionNew().selectList(this.getStatementNameSpace("selectCurDateHourDataBySlotIds"), slotIds);
    }

}
