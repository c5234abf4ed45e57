/*
 * Lists app ids for an industry number from the statistics template rather than the default one.
 */
package cn.com.talrevex.tuia.dao.advertNewtrade.impl;

import cn.com.talrevex.tuia.dao.advertNewtrade.NewtradeGoodAppDAO;
import cn.com.talrevex.tuia.dao.base.TuiaBaseDao;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class NewtradeGoodAppDAOImpl extends TuiaBaseDao  implements NewtradeGoodAppDAO {


    /**
     * 根据NewTradeId 查询AppIds
     *
     * @param newtradeNum
     * @return
     */
    @Override
    public List<Long> selectNewTradeGoodAppIds(String newtradeNum) {
        // The statistics template is not injected, so its setter must run before this call.
        return this.getStatisticsSqlSessionTemplate().selectList(getStamentNameSpace("selectNewTradeGoodAppIds"),newtradeNum);
    }

}
