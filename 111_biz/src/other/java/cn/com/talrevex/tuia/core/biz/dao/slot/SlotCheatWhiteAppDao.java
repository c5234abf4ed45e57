/*
 * Declares insert, id lookup and id-keyed update for SlotCheatWhiteAppDO records; both writes
 * return an int.
 */
package cn.com.talrevex.tuia.core.biz.dao.slot;

import cn.com.talrevex.tuia.core.biz.domain.slot.SlotCheatWhiteAppDO;

public interface SlotCheatWhiteAppDao {

    int insertSelective(SlotCheatWhiteAppDO record);

    SlotCheatWhiteAppDO selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(SlotCheatWhiteAppDO record);

}
