/*
 * Declares system configuration storage keyed by string: inserting a config object, updating a
 * key's value, and reading a value by key.
 */
package cn.com.talrevex.tuia.dao.engine;

import cn.com.talrevex.tuia.domain.dataobject.SystemConfigDO;
import cn.com.talrevex.tuia.exception.TuiaException;

public interface SystemConfigDAO {
    /**
	 * 新增系统配置
	 */
	int insert(SystemConfigDO systemConfig) throws TuiaException;

	int updateSystemConfig(String key, String value) throws TuiaException;

	String getSystemConfig(String key) throws TuiaException;

}
