/*
 * Provides the MyBatis mapper for KA advertiser rows under an Oligrach trade. It supports
 * selective insert and update, deletion by Oligrach id and trade id, and lookup by advertiser ids
 * or by trade ids.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertOligrachKaAdvertiserDO;
import org.apache.ibatis.annotations.Param;

import java.util.List;

public interface AdvertOligrachKaAdvertiserDao {
    int insertSelective(AdvertOligrachKaAdvertiserDO record);

    int updateByPrimaryKeySelective(AdvertOligrachKaAdvertiserDO record);

    /**
     * The Oligrach id is bound as id and paired with tradeId to pick the rows to delete.
     */
    int deleteAdvertiserByOligrachId(@Param("id") Long id, @Param("tradeId") Long tradeId);

    /**
     * The list is unannotated, so it is bound under MyBatis's default collection names.
     */
    List<AdvertOligrachKaAdvertiserDO> selectByAdvertiserIds(List<Long> advertiserIds);

    List<AdvertOligrachKaAdvertiserDO> selectByOligrachTradeIds(List<Long> oligrachTradeIds);
}
