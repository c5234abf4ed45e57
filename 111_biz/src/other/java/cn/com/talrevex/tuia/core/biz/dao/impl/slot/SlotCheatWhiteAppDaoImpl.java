/*
 * Inserts, loads by id and selectively updates SlotCheatWhiteAppDO records, each call forwarding
 * one record or id to a statement named through getStatementNameSpace. Unlike the other two DAOs
 * shown, it runs on getStatisticsSqlSession rather than getStatisticsSqlSessionNew, so its
 * statements go through that session.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.slot;

import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.slot.SlotCheatWhiteAppDao;
import cn.com.talrevex.tuia.core.biz.domain.slot.SlotCheatWhiteAppDO;

import org.springframework.stereotype.Repository;

@Repository
public class SlotCheatWhiteAppDaoImpl extends BaseDao implements SlotCheatWhiteAppDao {

	@Override
    public int insertSelective(SlotCheatWhiteAppDO record) {
        return getStatisticsSqlSession().insert(getStatementNameSpace("insertSelective"), record);
    }

    @Override
    public SlotCheatWhiteAppDO selectByPrimaryKey(Long id) {
        return getStatisticsSqlSession().selectOne(getStatementNameSpace("selectByPrimaryKey"), id);
    }

    @Override
    public int updateByPrimaryKeySelective(SlotCheatWhiteAppDO record) {
        return getStatisticsSqlSession().update(getStatementNameSpace("updateByPrimaryKeySelective"), record);
    }
}
