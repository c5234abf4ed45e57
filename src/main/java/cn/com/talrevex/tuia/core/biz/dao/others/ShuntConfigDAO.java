/*
 * Defines the persistence contract for shunt config: a total count, a list filtered by a
 * BaseQueryEntity, an update and an insert, with failures reported as TuiaCoreException.
 */
package cn.com.talrevex.tuia.core.biz.dao.others;

import cn.com.talrevex.tuia.core.biz.domain.others.ShuntConfigDO;
import cn.com.talrevex.tuia.core.biz.entity.BaseQueryEntity;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface ShuntConfigDAO {
    Integer selectShuntConfigCount() throws TuiaCoreException;

    List<ShuntConfigDO> selectShuntConfigList(BaseQueryEntity entity) throws TuiaCoreException;

    Integer updateShuntConfig(ShuntConfigDO shuntConfigDO) throws TuiaCoreException;

    Integer insertShuntConfig(ShuntConfigDO shuntConfigDO) throws TuiaCoreException;
}
