/*
 * Declares lookup of a single app by app id, throwing TuiaException on failure.
 */
package cn.com.talrevex.tuia.dao.engine;

import cn.com.talrevex.tuia.domain.dataobject.AppDO;
import cn.com.talrevex.tuia.exception.TuiaException;

public interface AppDAO {

    AppDO getAppByAppId(Long appId) throws TuiaException;

}
