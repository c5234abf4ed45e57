/*
 * Declares a per-app lookup of a Double value that fails with TuiaException.
 */
package cn.com.talrevex.tuia.dao.appArpu;

import cn.com.talrevex.tuia.exception.TuiaException;

public interface AppArpuDao {

	Double getAppArpuByAppId(Long appId) throws TuiaException;

}
