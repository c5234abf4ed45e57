/*
 * Declares read access to activity types: the full list, and a list limited to given activity type
 * ids, with failures reported as TuiaCoreException.
 */
package cn.com.talrevex.tuia.core.biz.service.advert;

import cn.com.talrevex.tuia.core.biz.domain.advert.ActivityTypeDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface ActivityTypeService {

    /**
     * 查询
     * @return
     * @throws TuiaCoreException
     */
    List<ActivityTypeDO> selectList() throws TuiaCoreException;


    /**
     * 根据id查询
     * @return
     * @throws TuiaCoreException
     */
    List<ActivityTypeDO> selectListByIds(List<Integer> activityTypeIds) throws TuiaCoreException;
}
