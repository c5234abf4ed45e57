/*
 * Reads advert industry data on the default session. Two queries filter by an industry value, and
 * two fetch records by id or by advert ids, all through statements named after this class.
 */
package cn.com.talrevex.tuia.dao.advertNewtrade.impl;

import cn.com.talrevex.tuia.dao.advertNewtrade.AdvertNewTradeDAO;
import cn.com.talrevex.tuia.dao.base.TuiaBaseDao;
import cn.com.talrevex.tuia.domain.dataobject.AdvertNewTradeDO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Repository;

@Repository
public class AdvertNewTradeDAOImpl extends TuiaBaseDao  implements AdvertNewTradeDAO {


    /**
     * 查询广告行业 广告id
     *
     * @param newtradeId
     * @param advertIds
     * @return
     */
    @Override
    public List<Long> selectAdvertNewTrade(String newtradeId, List<Long> advertIds) {
        // The mapper sees the industry id under the key newTrade and the list under advertIds, so
        // renaming either key breaks the statement.
        Map<String, Object> param = new HashMap<String,Object>(2);
        param.put("newTrade", newtradeId);
        param.put("advertIds", advertIds);
        return getSqlSession().selectList(getStamentNameSpace("selectAdvertNewTrade"),param);
    }

    /**
     * 查询广告行业
     * @param id
     * @return
     */
    @Override
    public AdvertNewTradeDO selectAdvertNewTradeById(Long id) {
        // selectOne returns null when no row matches and throws if more than one does.
        return this.getSqlSession().selectOne(getStamentNameSpace("selectAdvertNewTradeById"),id);
    }

    /**
     *查询广告行业
     * @param ids
     * @return
     */
    @Override
    public List<AdvertNewTradeDO> selectAdvertNewTradeByAdIds(List<Long> ids) {
        // A null or empty list returns a new empty list without a database call.
        if(CollectionUtils.isEmpty(ids)){
            return new ArrayList<>();
        }
        return this.getSqlSession().selectList(getStamentNameSpace("selectAdvertNewTradeByAdIds"),ids);
    }

    /**
     * NewTrade 查询广告
     *
     * @param newTrade
     * @return
     */
    @Override
    public List<Long> selectNewTrade(String newTrade) {
        return this.getSqlSession().selectList(getStamentNameSpace("selectNewTrade"),newTrade);
    }

}
