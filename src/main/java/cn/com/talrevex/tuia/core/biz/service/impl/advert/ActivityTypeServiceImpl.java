/*
 * Implements ActivityTypeService by passing both queries straight to ActivityTypeDAO, with no
 * caching, filtering or conversion, so callers receive exactly the lists the DAO returns.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.advert;

import cn.com.talrevex.tuia.core.biz.dao.advert.ActivityTypeDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.ActivityTypeDO;
import cn.com.talrevex.tuia.core.biz.service.advert.ActivityTypeService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ActivityTypeServiceImpl implements ActivityTypeService {

    @Autowired
    private ActivityTypeDAO activityTypeDAO;

    @Override
    public List<ActivityTypeDO> selectList() throws TuiaCoreException{
        return activityTypeDAO.selectList();
    }

    @Override
    public List<ActivityTypeDO> selectListByIds(List<Integer> activityTypeIds) throws TuiaCoreException{
        // activityTypeIds is passed through as given, so handling of a null or empty list rests
        // with the DAO.
        return activityTypeDAO.selectListByIds(activityTypeIds);
    }
}
