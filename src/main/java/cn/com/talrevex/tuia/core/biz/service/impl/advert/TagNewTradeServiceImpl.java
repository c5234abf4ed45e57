/*
 * Manages trade tags through TagNewtradeDAO and the links between adverts and trades through
 * AdvertNewTradeDao, mostly passing calls straight through. queryPage runs a count first, turns
 * the page number into a row offset and fetches that page. It then loads, in a single query, the
 * rows for every tradeTagId on the page and attaches them to the matching parents as child lists.
 * saveOrUpdateAdvertNewTrade decides between insert and update by whether the id is null.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.advert;

import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertNewTradeDto;
import cn.com.talrevex.tuia.core.api.dto.advert.TagNewTradeDto;
import cn.com.talrevex.tuia.core.api.statistics.domain.BaseQueryReq;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertNewTradeDao;
import cn.com.talrevex.tuia.core.biz.dao.advert.TagNewtradeDAO;
import cn.com.talrevex.tuia.core.biz.service.advert.TagNewTradeService;
import cn.com.talrevex.wolf.utils.BeanUtils;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/***
 * @Description 交易标签
 */
@Service
public class TagNewTradeServiceImpl implements TagNewTradeService{

    @Autowired
    private TagNewtradeDAO tagNewtradeDAO;

    @Autowired
    private AdvertNewTradeDao advertNewTradeDao;

    @Override
    public Integer insert(TagNewTradeDto tagNewTrade) {
        return tagNewtradeDAO.insert(tagNewTrade);
    }

    @Override
    public Integer updateById(TagNewTradeDto tagNewTrade) {
        return tagNewtradeDAO.updateById(tagNewTrade);
    }

    @Override
    public Integer deleteById(Long id) {
        return tagNewtradeDAO.deleteById(id);
    }

    @Override
    public PageDto<TagNewTradeDto> queryPage(BaseQueryReq baseQueryReq) {
        //总条数
        int count = tagNewtradeDAO.getTagNewTradeCount(baseQueryReq);

        // Pages start at 1. For example, page 3 with a size of 20 gives an offset of 40, and page
        // 0 gives a negative offset.
        int rowStart = (baseQueryReq.getCurrentPage() - 1)* baseQueryReq.getPageSize();
        // A request that starts at or beyond the total count gets an empty page without running
        // the page query.
        if (count == 0 || rowStart >= count ) {
            return PageDto.emptyPage();
        }
        //设置分页查询
        baseQueryReq.setRowStart(rowStart);
        // The offset is written into the caller's request object, which this query then reads.
        List<TagNewTradeDto> resultList = tagNewtradeDAO.getTagNewTradeLimit(baseQueryReq);
        if (CollectionUtils.isEmpty(resultList)) {
            return PageDto.emptyPage();
        }
        //层级格式的list
        //加载子行业标签
        List<Integer> tradeTagIds = resultList.stream().map(TagNewTradeDto::getTradeTagId).collect(Collectors.toList());
        // The child rows are grouped by tradeTagId. A parent whose id has no group keeps its
        // childList unset.
        Map<Integer, List<TagNewTradeDto>> childMap = tagNewtradeDAO.getByTradeTagIds(tradeTagIds).stream().collect(Collectors.groupingBy(TagNewTradeDto::getTradeTagId));
        resultList.forEach(result ->
                Optional.ofNullable(childMap.get(result.getTradeTagId())).ifPresent(list -> result.setChildList(list))
        );
        // The total count is passed along, so the page total is worked out from the whole table
        // rather than from this page.
        return new PageDto<>(count, resultList, baseQueryReq.getPageSize());
    }

    @Override
    public TagNewTradeDto getByNewTrade(String newTrade) {
        return tagNewtradeDAO.getByNewTrade(newTrade);
    }

    @Override
    public Integer getMaxTradeTagId() {
        return tagNewtradeDAO.getMaxTradeTagId();
    }

    @Override
    public List<TagNewTradeDto> getByTradeTagIds(List<Integer> tradeTagIds) {
        return tagNewtradeDAO.getByTradeTagIds(tradeTagIds);
    }

    @Override
    public String selectByTagNum(String tagnum) {
        return tagNewtradeDAO.selectByTagNum(tagnum);
    }

    @Override
    public Integer deleteByTradeTagId(Integer tradeTagId) {
        return tagNewtradeDAO.deleteByTradeTagId(tradeTagId);
    }

    @Override
    public List<AdvertNewTradeDto> getAdvertNewTradeByAdvertIds(List<Long> advertIds) {
        return BeanUtils.copyList(advertNewTradeDao.getNewTradeByAdvertIds(advertIds),AdvertNewTradeDto.class);
    }

    @Override
    public Integer saveOrUpdateAdvertNewTrade(AdvertNewTradeDto param) {
        // Records with a null id are inserted, and all others are updated by id.
        if (param.getId() == null) {
            return advertNewTradeDao.insert(param);
        } else {
            return advertNewTradeDao.updateById(param);
        }
    }

    @Override
    public List<TagNewTradeDto> getAllTagNewTrade() {
        // Uses a new request with every paging and filter field left at its default.
        return tagNewtradeDAO.getTagNewTradeLimit(new BaseQueryReq());
    }
}
