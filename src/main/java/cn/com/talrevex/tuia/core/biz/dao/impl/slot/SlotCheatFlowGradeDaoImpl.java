/*
 * Writes and reads SlotCheatFlowGradeDO records on the session from getStatisticsSqlSessionNew,
 * resolving each statement name through getStatementNameSpace and returning the session's count,
 * object or list as it comes back.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.slot;

import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.slot.SlotCheatFlowGradeDao;
import cn.com.talrevex.tuia.core.biz.domain.slot.SlotCheatFlowGradeDO;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class SlotCheatFlowGradeDaoImpl extends BaseDao implements SlotCheatFlowGradeDao  {
    
    @Override
    public int insertSelective(SlotCheatFlowGradeDO record) {
        return getStatisticsSqlSessionNew().insert(getStatementNameSpace("insertSelective"), record);
    }

    @Override
    public SlotCheatFlowGradeDO selectByPrimaryKey(Long id) {
        return getStatisticsSqlSessionNew().selectOne(getStatementNameSpace("selectByPrimaryKey"), id);
    }

    @Override
    public int updateByPrimaryKeySelective(SlotCheatFlowGradeDO record) {
        return getStatisticsSqlSessionNew().update(getStatementNameSpace("updateByPrimaryKeySelective"), record);
    }

	@Override
	public List<SlotCheatFlowGradeDO> selectCurDateHourDataBySlotIds(List<Long> slotIds) {
		// The slot id list is passed as it is, not wrapped in a map, so the mapped statement
		// receives the list itself as its parameter.
		return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("selectCurDateHourDataBySlotIds"), slotIds);
	}
}
