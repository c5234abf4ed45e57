/*
 * Declares the upkeep of two kinds of new-trade data. Tag new trades can be inserted, updated,
 * deleted by id or by trade tag id, paged, and looked up by trade, tag ids or tag number. Advert
 * new trades are read by advert ids and saved or updated through one call.
 */
package cn.com.talrevex.tuia.core.biz.service.advert;

import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertNewTradeDto;
import cn.com.talrevex.tuia.core.api.dto.advert.TagNewTradeDto;
import cn.com.talrevex.tuia.core.api.statistics.domain.BaseQueryReq;
import java.util.List;

/**
 * The new trades of tags and of adverts.
 */
public interface TagNewTradeService {

    Integer insert(TagNewTradeDto tagNewTrade);

    Integer updateById(TagNewTradeDto tagNewTrade);

    Integer deleteById(Long id);

    PageDto<TagNewTradeDto> queryPage(BaseQueryReq baseQueryReq);

    TagNewTradeDto getByNewTrade(String newTrade);

    Integer getMaxTradeTagId();

    List<TagNewTradeDto> getByTradeTagIds(List<Integer> tradeTagIds);

    /**
     * The one lookup that returns a plain String instead of a DTO.
     */
    String selectByTagNum(String tagnum);

    Integer deleteByTradeTagId(Integer tradeTagId);

    List<AdvertNewTradeDto> getAdvertNewTradeByAdvertIds(List<Long> advertIds);

    Integer saveOrUpdateAdvertNewTrade(AdvertNewTradeDto param);

    /**
     * Every tag's new trade.
     */
    List<TagNewTradeDto> getAllTagNewTrade();
}
