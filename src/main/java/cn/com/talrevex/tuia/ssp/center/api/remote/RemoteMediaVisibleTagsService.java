/*
 * Declares remote calls for the visible tag settings of each media. VisibleTagsDto settings are
 * read, saved and updated, and one can be turned into a ShieldTagsDto; shield tags can also be
 * fetched by slot id. For a media id, the invisible industry, advert and promote tags are listed
 * as TagLevelInfo.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.VisibleTagsDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.advertselect.AdvertSelectedDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.advertselect.ShieldTagsDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.advertselect.TagLevelInfo;

import java.util.List;

@AdvancedFeignClient
public interface RemoteMediaVisibleTagsService {
    VisibleTagsDto selectVisibleTags(Long mediaId);

    Boolean saveVisibleTags(VisibleTagsDto visibleTagsDto);

    Boolean updateVisibleTags(VisibleTagsDto visibleTagsDto);

    List<VisibleTagsDto> selectListByIds(List<Long> mediaIds);

    ShieldTagsDto computeShieldTags(VisibleTagsDto visibleTagsDto);

    /**
     * Takes no argument and returns only Long values, while selectAppIds below returns
     * AdvertSelectedDto entries.
     */
    List<Long> selectAppIdsById();

    /**
     * The media that elected adverts, with when they last changed.
     */
    List<AdvertSelectedDto> selectAppIds();

    ShieldTagsDto findShieldTagsDtoBySlotId(Long slotId);

    List<TagLevelInfo> findAllInvisibleIndustriesTags(Long mediaId);

    List<TagLevelInfo> findAllInvisibleAdvertTags(Long mediaId);

    List<TagLevelInfo> findAllInvisiblePromoteTags(Long mediaId);

    /**
     * Returns a primitive boolean, unlike the Boolean results of saveVisibleTags and
     * updateVisibleTags.
     */
    boolean findVisibleOpenFlag(Long mediaId);
}
