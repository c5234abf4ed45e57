/*
 * Declares reads and writes of new-trade records, returning Strings, AdvertNewTradeDO rows or
 * AdvertNewTradeDto objects; insert and updateById take the DTO and return an Integer.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.api.dto.advert.AdvertNewTradeDto;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertNewTradeDO;

import java.util.List;

public interface AdvertNewTradeDao {


     List<String> getLatestNewTradeList();

     String getNewTradeByAdvertId(Long advertId);

     List<AdvertNewTradeDO> getNewTradeByAdvertIds(List<Long> advertIds);

     List<AdvertNewTradeDO> getNewAdvertTradeList(List<String> tradeList);

     /**
      * The date arrives as a String named curate, so the compiler does not check its format.
      */
     List<AdvertNewTradeDO> getNewTradeByAdvertIdsAndCurDate(String curate,
                                                             List<Long> effectAdvertIds);

    Integer insert(AdvertNewTradeDto dto);

    Integer updateById(AdvertNewTradeDto dto);

    List<AdvertNewTradeDto> getProblemAdvertNewTradeList();
}
