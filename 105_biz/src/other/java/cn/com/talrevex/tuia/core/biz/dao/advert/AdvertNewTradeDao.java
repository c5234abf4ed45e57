/*
 * Provides a MyBatis mapper with a single read that returns the latest new-trade list as strings.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert;

import java.util.List;

public interface AdvertNewTradeDao {
    List<String> getLatestNewTradeList();
}
