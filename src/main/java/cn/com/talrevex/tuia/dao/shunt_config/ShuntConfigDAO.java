/*
 * Read contract for shunt configuration: fetches one config by shunt id, declaring TuiaException
 * for failures.
 */
package cn.com.talrevex.tuia.dao.shunt_config;

import cn.com.talrevex.tuia.domain.dataobject.ShuntConfigDO;
import cn.com.talrevex.tuia.exception.TuiaException;

public interface ShuntConfigDAO {

    ShuntConfigDO selectShuntConfigByShuntId(Long shuntId)throws TuiaException;

}
