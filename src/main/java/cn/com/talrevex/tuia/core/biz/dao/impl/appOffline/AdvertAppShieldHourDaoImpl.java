/*
 * Reads hourly app shield rows, and one hour value for a given date string, both through
 * getStatisticsSqlSessionNew. Neither method catches exceptions.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.appOffline;

import cn.com.talrevex.tuia.core.biz.dao.appOffline.AdvertAppShieldHourDao;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.appOffline.AdvertAppShieldHourDO;
import cn.com.talrevex.tuia.core.biz.domain.entity.appOfflien.AdvertAppShieldHourEntity;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class AdvertAppShieldHourDaoImpl extends BaseDao implements AdvertAppShieldHourDao {

    @Override
    public List<AdvertAppShieldHourDO> selectAdvertAppShieldHour(AdvertAppShieldHourEntity query) {
        return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("selectAdvertAppShieldHour"),query);
    }

    @Override
    public Integer selectAdvertAppShieldMaxHour(String curDate) {
        // The boxed Integer return leaves room for null, so check it before unboxing. The date
        // string goes to the statement as it is, with no parsing here.
        return getStatisticsSqlSessionNew().selectOne(getStatementNameSpace("selectAdvertAppShieldMaxHour"),curDate);
    }
}
