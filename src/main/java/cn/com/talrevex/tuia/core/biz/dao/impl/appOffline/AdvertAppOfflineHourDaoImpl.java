/*
 * Reads hourly app offline rows through getStatisticsSqlSessionNew. The query entity is passed
 * whole as the statement parameter, and exceptions are not caught.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.appOffline;

import cn.com.talrevex.tuia.core.biz.dao.appOffline.AdvertAppOfflineHourDao;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.appOffline.AdvertAppOfflineHourDO;
import cn.com.talrevex.tuia.core.biz.domain.entity.appOfflien.AdvertAppOfflineHourEntity;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class AdvertAppOfflineHourDaoImpl extends BaseDao implements AdvertAppOfflineHourDao {

    @Override
    public List<AdvertAppOfflineHourDO> selectAdvertAppOfflineHour(AdvertAppOfflineHourEntity query) {

        // The entity's properties supply every condition, so the result can be empty.
        return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("selectAdvertAppOfflineHour"),query);
    }
}
