/*
 * Looks up advert ids by new-industry tag name.
 */
package cn.com.talrevex.tuia.dao.tag;

import java.util.List;

/**
 * 新行业标签广告dao
 */
public interface NewTradeAdvertDAO {
    List<Long> selectNewTradeAdvertList(String newTradeName);
}
