/*
 * Maintains the cheat whitelist of apps through named MyBatis statements on the inherited SQL
 * session, returning affected row counts from the writes.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.slot;

import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.slot.SlotCheatWhiteAppDao;
import cn.com.talrevex.tuia.core.biz.domain.slot.SlotCheatWhiteAppDO;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class SlotCheatWhiteAppDaoImpl extends BaseDao implements SlotCheatWhiteAppDao {

    @Override
    public int insertSelective(SlotCheatWhiteAppDO record) {
        // Writes the record through the statement named insertSelective and returns the number of
        // rows inserted.
        return getSqlSession().insert(getStatementNameSpace("insertSelective"), record);
    }

    @Override
    public SlotCheatWhiteAppDO selectByPrimaryKey(Long id) {
        return (SlotCheatWhiteAppDO) getSqlSession().selectOne(getStatementNameSpace("selectByPrimaryKey"), id);
    }

    @Override
    public int updateByPrimaryKeySelective(SlotCheatWhiteAppDO record){
        return getSqlSession().update(getStatementNameSpace("updateByPrimaryKeySelective"), record);
    }


    @Override
    public List<Long> selectAllWhiteAppIds() {
        // Runs the statement with no parameter and returns the app ids it selects as a list.
        return getSqlSession().selectList(getStatementNameSpace("selectAllWhiteAppIds"));
    }

    @Override
    public Integer deleteByAppId(Long appId) {
        // Returns the number of rows deleted, which is 0 when no row matched the app id.
        return getSqlSession().delete(getStatementNameSpace("deleteByAppId"), appId);
    }
}
