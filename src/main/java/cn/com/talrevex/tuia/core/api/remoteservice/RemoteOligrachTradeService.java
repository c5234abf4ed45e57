/*
 * Declares remote calls for Oligrach trades and their advertisers. A trade is created from a name
 * and an expected KA count, looked up by id or by name, has its KA count edited, and is deleted by
 * id. Advertisers are added to a trade as a list of ids and removed one at a time by trade id and
 * advertiser id. Paged queries combine advertiser ids with a trade name.
 */
package cn.com.talrevex.tuia.core.api.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.OligrachTradeDto;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.advert.OligrachAdvertiserDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.AdvertOligrachTradeDto;

import java.util.List;

/**
 * 寡头行业及其广告主
 */
@AdvancedFeignClient
public interface RemoteOligrachTradeService {

    List<String> getNewTradeList();

    /**
     * The only method here that declares a checked BizException, so callers must catch or rethrow
     * it.
     */
    Boolean addNewTrade(String newTradeName, Integer expectKaNum) throws BizException;

    AdvertOligrachTradeDto selectOligrachTradeById(Long id);

    AdvertOligrachTradeDto selectByNewTrade(String newTradeName);

    Boolean addAdvertiser(List<Long> advertiserIds, Long id);

    Boolean editKaNum(Integer expectKaNum, Long id);

    Boolean deleteOligrachTrade(Long id);

    Boolean deleteOligrachAdvertiser(Long id, Long advertiserId);

    List<OligrachAdvertiserDto> queryAdvertiserList(List<Long> advertiserIds);

    /**
     * Takes the page numbers as primitive ints, so they can never be null, unlike the boxed ids in
     * the other methods; the result comes back wrapped in PageDto.
     */
    PageDto<OligrachTradeDto> queryPageList(List<Long> advertiserIds, String newTradeName, int currentPage, int pageSize);
}
