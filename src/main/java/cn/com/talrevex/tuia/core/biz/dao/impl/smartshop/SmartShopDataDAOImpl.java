/*
 * Loads smart shop data rows for one advert and date from the statistics SQL session.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.smartshop;

import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.smartshop.SmartShopDataDAO;
import cn.com.talrevex.tuia.core.biz.domain.smartshop.SmartShopDataDO;

import com.google.common.collect.Maps;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class SmartShopDataDAOImpl extends BaseDao implements SmartShopDataDAO {
    @Override
    public List<SmartShopDataDO> selectByAdvertId(Long advertId, Date curDate) {
        // The map is typed Object because it mixes a Long and a Date; its keys must match the
        // names the selectByAdvertId statement reads, and a null argument is passed on as is.
        Map<String, Object> params = Maps.newHashMap();
        params.put("advertId", advertId);
        params.put("curDate", curDate);
        return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("selectByAdvertId"), params);
    }
}
