/*
 * Serves remote requests for trade-tag classification data and for the links between adverts and
 * those tags. Each method forwards its arguments unchanged to TagNewTradeService and returns the
 * service's result. No state, validation or error handling is added here, and service exceptions
 * reach the caller as thrown. getByTradeTagIds is the only method that changes the result: it
 * returns a count instead of the matching entries.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.advert;

import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertNewTradeDto;
import cn.com.talrevex.tuia.core.api.dto.advert.TagNewTradeDto;
import cn.com.talrevex.tuia.core.api.remoteservice.advert.RemoteTagNewTradeService;
import cn.com.talrevex.tuia.core.api.statistics.domain.BaseQueryReq;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.advert.TagNewTradeService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description 广告分类管理
 **/
@RestController
public class RemoteTagNewTradeServiceImpl  extends RemoteBaseService implements RemoteTagNewTradeService {

    /**
     * This is the only collaborator and holds all the behaviour, so this class keeps no state of
     * its own.
     */
    @Autowired
    private TagNewTradeService tagNewTradeService;

    @Override
    public Integer insert(TagNewTradeDto tagNewTradeDto) {
        return tagNewTradeService.insert(tagNewTradeDto);
    }

    @Override
    public Integer updateById(TagNewTradeDto tagNewTradeDto) {
        return tagNewTradeService.updateById(tagNewTradeDto);
    }

    @Override
    public Integer deleteById(Long id) {
        return tagNewTradeService.deleteById(id);
    }

    @Override
    public PageDto<TagNewTradeDto> queryPage(BaseQueryReq queryReq) {
        return tagNewTradeService.queryPage(queryReq);
    }

    @Override
    public TagNewTradeDto getByNewTrade(String newTrade) {
        return tagNewTradeService.getByNewTrade(newTrade);
    }

    @Override
    public Integer getMaxTradeTagId() {
        return tagNewTradeService.getMaxTradeTagId();
    }

    @Override
    public Integer getByTradeTagIds(List<Integer> tradeTagIds) {
        // The service's list is reduced to its size, so callers get a count of matching entries
        // rather than the entries, and an empty result gives 0.
        return tagNewTradeService.getByTradeTagIds(tradeTagIds).size();
    }

    @Override
    public String selectByTagNum(String tagNum) {
        return tagNewTradeService.selectByTagNum(tagNum);
    }

    @Override
    public Integer deleteByTradeTagId(Integer tradeTagId) {
        // Deletion here is keyed by trade tag id, while deleteById above takes the row id.
        return tagNewTradeService.deleteByTradeTagId(tradeTagId);
    }

    @Override
    public List<AdvertNewTradeDto> getAdvertNewTradeByAdvertIds(List<Long> advertIds) {
        return tagNewTradeService.getAdvertNewTradeByAdvertIds(advertIds);
    }

    @Override
    public Integer saveOrUpdateAdvertNewTrade(AdvertNewTradeDto param) {
        // The service's Integer result is passed back as is, and whether this method inserts or
        // updates is decided inside the service.
        return tagNewTradeService.saveOrUpdateAdvertNewTrade(param);
    }

    @Override
    public List<TagNewTradeDto> getAllTagNewTrade() {
        return tagNewTradeService.getAllTagNewTrade();
    }
}
