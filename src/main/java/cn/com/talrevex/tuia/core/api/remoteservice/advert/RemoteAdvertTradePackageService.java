/*
 * Declares remote management of targeting package tags: listing, saving, updating, existence and
 * usage checks, deletion by numeric id or by string tag value, and lookups that include deleted
 * tags. Tag values appear as a String in most methods but as Long in the map query, so callers
 * must convert between them.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.advert;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertTradePackageDto;

import java.util.List;
import java.util.Map;

/**
 * 定向包标签配置
 */

@AdvancedFeignClient
public interface RemoteAdvertTradePackageService {
    /**
     * Takes no filter, unlike queryTradePackageTagByType.
     */
    List<AdvertTradePackageDto> queryTradePackageTag();

    /**
     * Returns a Long, whereas updateTradePackageTag returns a Boolean.
     */
    Long saveTradePackageTag(AdvertTradePackageDto advertTradePackageDto);


    /**
     * Deletes by numeric id, while deleteTradePackageTagByTagValue deletes by the string tag
     * value.
     */
    int deleteTradePackageTag(Long id);

    /**
     * 判断一级行业和二级行业是否已经存在
     * @param advertTradePackageDto
     * @return
     */
    Boolean checkTagIsExisted(AdvertTradePackageDto advertTradePackageDto);

    /**
     * Keyed by the string tag value, like the delete and lookup methods that work by value.
     */
    Boolean checkTagIsUsed(String tagValue);

    /**
     * Takes tag values as Long here, unlike the String tag values used elsewhere, and maps each
     * Long key to a String.
     */
    Map<Long,String> queryOrientPeoplePackagTypesByTagValues(List<Long> tagValues);

    /**
     * 删除定向包tag
     * @param tagValue
     * @return
     */
    Boolean deleteTradePackageTagByTagValue(String tagValue);

    /**
     * 查询所有定向包tag，包括已经删除的
     * @param tagValue
     * @return
     */
    AdvertTradePackageDto queryAllTradePackageTagByTagValue(String tagValue);

    /**
     * 更新
     * @param advertTradePackageDto
     * @return
     */
    Boolean updateTradePackageTag(AdvertTradePackageDto advertTradePackageDto);

    /**
     * 根据typ查询tradePackageTag
     * @param type
     * @return
     */
    List<AdvertTradePackageDto> queryTradePackageTagByType(String type);

    /**
     * 根据tagName查询最近删除的tradePackageTag
     * @param tagNameList
     * @return key TAG_NAME + TAG_VALUE; value AdvertTradePackageDto
     */
    Map<String,AdvertTradePackageDto> queryRecentlyDeleteTradePackageTagByType(String tagNameList);

    /**
     * Returns plain tag strings for one advert rather than DTOs.
     */
    List<String> querySystemPackageTagByAdvertId(Long advertId);
}
