package cn.com.talrevex.tuia.dao.advertNewtrade;

import java.util.List;

/**
 * App ids come through the statistics session template, not the default one.
 */
public interface NewtradeGoodAppDAO {


    /**
     * 根据NewTradeId 查询AppIds
     *
     * @param newtradeNum
     * @return
     */
    List<Long> selectNewTradeGoodAppIds(String newtradeNum);




}
