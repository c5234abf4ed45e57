/*
 * Reads daily app offline rows through getStatisticsSqlSessionNew rather than getSqlSession. The
 * query entity is passed whole as the statement parameter, and exceptions are not caught.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.appOffline;

import cn.com.talrevex.tuia.core.biz.dao.appOffline.AdvertAppOfflineDayDao;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.appOffline.AdvertAppOfflineDayDO;
import cn.com.talrevex.tuia.core.biz.domain.entity.appOfflien.AdvertAppOfflineDayEntity;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class AdvertAppOfflineDayDaoImpl extends BaseDao implements AdvertAppOfflineDayDao{

    @Override
    public List<AdvertAppOfflineDayDO> selectAdvertAppOfflineDay(AdvertAppOfflineDayEntity query) {

        // Every condition comes from the query entity's properties, so the result can be empty.
        return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("selectAdvertAppOfflineDay"),query);
    }
}
