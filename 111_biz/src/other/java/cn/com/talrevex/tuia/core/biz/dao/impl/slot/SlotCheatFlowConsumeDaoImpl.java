/*
 * Persists and reads SlotCheatFlowConsumeDO records through the session returned by
 * getStatisticsSqlSessionNew. Each method passes its statement name through getStatementNameSpace
 * and returns the session's result unchanged. The three single-record methods hand the record or
 * id straight to the session, while the list query first gathers its three arguments into one map.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.slot;

import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.slot.SlotCheatFlowConsumeDao;
import cn.com.talrevex.tuia.core.biz.domain.slot.SlotCheatFlowConsumeDO;

import com.google.common.collect.Maps;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class SlotCheatFlowConsumeDaoImpl extends BaseDao implements SlotCheatFlowConsumeDao  {
	@Override
    public int insertSelective(SlotCheatFlowConsumeDO record) {
        return getStatisticsSqlSessionNew().insert(getStatementNameSpace("insertSelective"), record);
    }

    @Override
    public SlotCheatFlowConsumeDO selectByPrimaryKey(Long id) {
        return getStatisticsSqlSessionNew().selectOne(getStatementNameSpace("selectByPrimaryKey"), id);
    }

    @Override
    public int updateByPrimaryKeySelective(SlotCheatFlowConsumeDO record) {
        return getStatisticsSqlSessionNew().update(getStatementNameSpace("updateByPrimaryKeySelective"), record);
    }
    
    @Override
    public List<SlotCheatFlowConsumeDO> getAdvertCheatFlowConsumeList(List<Long> advertIds,Date startDate,Date endDate){
        Map<String,Object> paramMap = Maps.newHashMap();
        // The keys advertIds, startDate and endDate are the names the mapped statement has to
        // reference, so renaming one here without changing the mapping breaks the query.
        paramMap.put("advertIds",advertIds);
        paramMap.put("startDate",startDate);
        paramMap.put("endDate",endDate);
        return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("getAdvertCheatFlowConsumeList"),paramMap);
    }
}
