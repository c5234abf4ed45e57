/*
 * Declares one lookup that returns app ids for a trade given as a String.
 */
package cn.com.talrevex.tuia.core.biz.dao.statistics;

import java.util.List;

public interface NewtradeGoodAppDAO {

    /**
     * 获取新行业有效媒体
     *
     * @param newTrade
     * @return
     */
    List<Long> selectLatestAppIdsByTrade(String newTrade);
}
