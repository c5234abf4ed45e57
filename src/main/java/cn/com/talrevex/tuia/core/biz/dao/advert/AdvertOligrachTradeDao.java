/*
 * Provides the MyBatis mapper for Oligrach trade records. It supports primary-key insert, read,
 * update and delete, a paged list with a matching count over the same advertiser-list and
 * trade-name filters, and a lookup by new-trade string.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertOligrachTradeDO;
import org.apache.ibatis.annotations.Param;

import java.util.List;

public interface AdvertOligrachTradeDao {
    int deleteByPrimaryKey(Long id);

    int insertSelective(AdvertOligrachTradeDO record);

    AdvertOligrachTradeDO selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(AdvertOligrachTradeDO record);

    /**
     * Takes the same two filters as queryPageList, so its count equals the total rows across all
     * pages of that list.
     */
    int countPageList(@Param("advertiserList") List<Long> advertiserList, @Param("tradeName") String tradeName);

    /**
     * startIndex and pageSize are primitive ints, so the caller must always supply both.
     */
    List<AdvertOligrachTradeDO> queryPageList(@Param("advertiserList") List<Long> advertiserList,
                                              @Param("tradeName") String tradeName,
                                              @Param("startIndex") int startIndex,
                                              @Param("pageSize") int pageSize);

    /**
     * Returns a single row, so MyBatis throws if more than one trade matches the string.
     */
    AdvertOligrachTradeDO selectByNewTrade(String newTrade);
}
