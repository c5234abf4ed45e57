package cn.com.talrevex.tuia.core.api.remoteservice.advert;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertNewTradeDto;
import cn.com.talrevex.tuia.core.api.dto.advert.TagNewTradeDto;
import cn.com.talrevex.tuia.core.api.statistics.domain.BaseQueryReq;

import java.util.List;

/**
 * Remote client. Records are keyed by Long id, but trade tags are keyed by Integer. deleteById is
 * documented as a soft delete, while deleteByTradeTagId is keyed by the trade tag id.
 * getByTradeTagIds takes a list named start and returns a single Integer. selectByTagNum takes the
 * tag number as a String.
 */
@AdvancedFeignClient
public interface RemoteTagNewTradeService {

    /**
     * 插入新行业信息
     *
     * @param tagNewTradeDto
     * @return
     */
    Integer insert(TagNewTradeDto tagNewTradeDto);


    /**
     * 根据id更新新行业分类信息
     * @param tagNewTradeDto
     * @return
     */
    Integer updateById(TagNewTradeDto tagNewTradeDto);

    /**
     * 根据id软删除新行业分类信息
     * @param id
     * @return
     */
    Integer deleteById(Long id);

    /**
     * 分页查询新行业分类
     * @return
     */
    PageDto<TagNewTradeDto> queryPage(BaseQueryReq baseQueryReq);

    /**
     * 根据新行业分类查询详情信息
     * @param newTrade
     * @return
     */
    TagNewTradeDto getByNewTrade(String newTrade);

    /**
     * 获取最大tagid
     * @return
     */
    Integer getMaxTradeTagId();

    /**
     * 根据新行业tag获取一个
     * @param start
     * @return
     */
    Integer getByTradeTagIds(List<Integer> start);

    /**
     * 根据标签号获取一个新行业
     * @param tagNum
     * @return
     */
    String selectByTagNum(String tagNum);

    /**
     * 根据新行业Id删除一个新行业
     * @param newTradeid
     * @return
     */
    Integer deleteByTradeTagId(Integer newTradeid);

    /**
     * 根据广告id查询新行业广告信息
     * @param advertIds
     * @return
     */
    List<AdvertNewTradeDto> getAdvertNewTradeByAdvertIds(List<Long> advertIds);

    /**
     * 更新或插入新行业广告信息
     * @param advertNewTradeDto
     * @return
     */
    Integer saveOrUpdateAdvertNewTrade(AdvertNewTradeDto advertNewTradeDto);


    /**
     * 查询所有的新行业数据
     * @return
     */
    List<TagNewTradeDto> getAllTagNewTrade();
}
