/*
 * Maintains white-listed apps for cheat-flow checks with selective writes, key lookup, full id
 * listing and deletion by app id.
 */
package cn.com.talrevex.tuia.core.biz.dao.slot;

import cn.com.talrevex.tuia.core.biz.domain.slot.SlotCheatWhiteAppDO;

import java.util.List;

public interface SlotCheatWhiteAppDao {
    int insertSelective(SlotCheatWhiteAppDO whiteApp);

    SlotCheatWhiteAppDO selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(SlotCheatWhiteAppDO whiteApp);

    List<Long> selectAllWhiteAppIds();

    Integer deleteByAppId(Long id);
}
