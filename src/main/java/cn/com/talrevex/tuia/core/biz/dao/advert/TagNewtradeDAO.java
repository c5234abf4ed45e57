/*
 * Manages new-trade tag records: insert, update and delete by id, name or trade tag id; lookups by
 * tag number, name or trade tag ids; a full listing; and paged counting and listing driven by a
 * BaseQueryReq.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.api.dto.advert.TagNewTradeDto;
import cn.com.talrevex.tuia.core.api.statistics.domain.BaseQueryReq;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertNewTradeDO;

import java.util.List;

public interface TagNewtradeDAO {

	int insert(TagNewTradeDto newtrade);

	String selectByTagNum(String tagNum);

	List<AdvertNewTradeDO> selectByTagNums(List<String> tagNumList);

	List<AdvertNewTradeDO> selectAll();

	Boolean delete(String newTradeName);

	int updateById(TagNewTradeDto newTradeDto);

	int deleteById(Long id);
	// 查看新行业标签数
	int getTagNewTradeCount(BaseQueryReq baseQueryReq);
	// 查看限制跳页的新行业标签
	List<TagNewTradeDto> getTagNewTradeLimit(BaseQueryReq baseQueryReq);

	List<TagNewTradeDto> getByTradeTagIds(List<Integer> tradeTagId);

	TagNewTradeDto getByNewTrade(String newTrade);

	/**
	 * Returns Integer, so the result can be null when no record exists.
	 */
	Integer getMaxTradeTagId();

	int deleteByTradeTagId(Integer tradeTagId);

}
