/*
 * Reads one advert's OCPA cost suggestions as a list and writes many suggestions in one bulk call.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertOCPACostSuggestDO;

import java.util.List;

/**
 * Suggested OCPA costs of adverts.
 */
public interface AdvertOCPACostSuggestDAO {

    List<AdvertOCPACostSuggestDO> selectAdvertOCPACostSuggest(Long advertId);

    int batchInsert(List<AdvertOCPACostSuggestDO> advertOCPACostSuggestDOS);
}
