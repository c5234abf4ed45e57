/*
 * Read-only lookup of activity types, either the full list or only those matching a list of
 * integer ids.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.biz.domain.advert.ActivityTypeDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface ActivityTypeDAO {
	public List<ActivityTypeDO> selectList() throws TuiaCoreException;

	public List<ActivityTypeDO> selectListByIds(List<Integer> activityTypeIds) throws TuiaCoreException;
}
