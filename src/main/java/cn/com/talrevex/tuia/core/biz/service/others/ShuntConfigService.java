/*
 * Contract for counting, listing, updating and inserting shunt configuration records, where each
 * call can fail with TuiaCoreException. ShuntConfigServiceImpl fulfils it by delegating to the
 * DAO.
 */
package cn.com.talrevex.tuia.core.biz.service.others;

import cn.com.talrevex.tuia.core.biz.domain.others.ShuntConfigDO;
import cn.com.talrevex.tuia.core.biz.entity.BaseQueryEntity;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface ShuntConfigService  {
    Integer selectShuntConfigCount() throws TuiaCoreException;

    List<ShuntConfigDO> selectShuntConfigList(BaseQueryEntity baseQueryEntity) throws TuiaCoreException;

    Integer updateShuntConfig(ShuntConfigDO shuntConfig) throws TuiaCoreException;

    Integer insertShuntConfig(ShuntConfigDO shuntConfig) throws TuiaCoreException;
}
