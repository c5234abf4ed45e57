/*
 * Clears, bulk-inserts and lists slot direction rows. Unlike the other DAOs, it passes bare
 * statement ids without getStatementNameSpace, so those ids must resolve as written.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.slot;

import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.slot.SlotDirectionDAO;
import cn.com.talrevex.tuia.core.biz.domain.slot.SlotDirectionDO;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class SlotDirectionDAOImpl extends BaseDao implements SlotDirectionDAO {
    
    @Override
    public int deleteAllSlotDirection(){
	   // Deletes every row with no parameter and returns how many were removed; a rebuild would
	   // call this before insertBatchSlotDirection.
	   return this.getSqlSession().delete("deleteAllSlotDirection");
	}
	@Override
	public int insertBatchSlotDirection(List<SlotDirectionDO> list){
	   // The list goes over as one parameter for a single multi-row insert.
	   return this.getSqlSession().insert("insertBatchSlotDirection", list);
	}
	@Override
	public List<SlotDirectionDO> selectAllSlotDirection(){
       return this.getSqlSession().selectList("selectAllSlotDirection");
	}
	
}
