package cn.com.talrevex.tuia.dao.advertNewtrade;

import cn.com.talrevex.tuia.domain.dataobject.AdvertNewTradeDO;

import java.util.List;

/**
 * Industry lookups for adverts. Only selectAdvertNewTradeByAdIds returns an empty list for empty
 * ids without running a query.
 */
public interface AdvertNewTradeDAO {


    /**
     * 查询广告行业 广告id
     *
     * @param newtradeId
     * @param advertIds
     * @return
     */
    List<Long> selectAdvertNewTrade(String newtradeId, List<Long> advertIds);

    /**
     * 查询广告行业
     *
     * @param id
     * @return
     */
    AdvertNewTradeDO selectAdvertNewTradeById(Long id);

    /**
     * 查询广告行业
     *
     * @param ids
     * @return
     */
    List<AdvertNewTradeDO> selectAdvertNewTradeByAdIds(List<Long> ids);

    /**
     * 根据NewTrade 查询广告
     *
     * @param newTrade
     * @return
     */
    List<Long> selectNewTrade(String newTrade);



}
