/*
 * Remote contract for guide pages and their skins, direct blocks and money config, and for their
 * relations to buoys and main-meet pages. Where two signatures share a name, the added one gets
 * its own @RequestMapping path. Most calls return DubboResult; getGuidePageSkinListByType and the
 * calls from getMainMeetTags on return bare values.
 */
package cn.com.talrevex.tuia.adx.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.common.PageDto;
import cn.com.talrevex.tuia.adx.center.api.dto.ActivityOptionDto;
import cn.com.talrevex.tuia.adx.center.api.dto.GuidePageBlockDto;
import cn.com.talrevex.tuia.adx.center.api.dto.GuidePageDataDto;
import cn.com.talrevex.tuia.adx.center.api.dto.GuidePageDto;
import cn.com.talrevex.tuia.adx.center.api.dto.GuidePageMoneyConfigDto;
import cn.com.talrevex.tuia.adx.center.api.dto.GuidePageSkinDto;
import cn.com.talrevex.tuia.adx.center.api.dto.req.ReqDirectBlock;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.web.bind.annotation.RequestMapping;

@AdvancedFeignClient
public interface RemoteGuidePageService {

    //----------皮肤配置------------

    DubboResult<Long> saveGuidePageSkin(GuidePageSkinDto guidePageSkinDto);

    DubboResult<Boolean> deleteGuidePageSkin(Long skinId);

    DubboResult<PageDto<GuidePageSkinDto>> getGuidePageSkinList(Integer pageNo,
                                                                Integer pageSize);

    /**
     * Mapped to 'getGuidePageSkinListSuit' to separate this type-filtered form from the paged
     * overload above; it returns a List, not a PageDto.
     */
    @RequestMapping("getGuidePageSkinListSuit")
    DubboResult<List<GuidePageSkinDto>> getGuidePageSkinList(Integer type);

    /**
     * Adds a buttonStyle filter to the type filter and returns a bare list.
     */
    List<GuidePageSkinDto> getGuidePageSkinListByType(Integer type, Integer buttonStyle);

    DubboResult<GuidePageSkinDto> getGuidePageSkinDetail(Long skinId);


    //----------页面配置------------

    DubboResult<Long> saveGuidePage(GuidePageDto guidePageDto);

    DubboResult<Boolean> deleteGuidePage(Long pageId);

    DubboResult<GuidePageDto> getGuidePageDetail(Long pageId);

    DubboResult<PageDto<GuidePageDataDto>> getGuidePageData(Long pageId,
                                                            String id,
                                                            Integer type,
                                                            Integer status,
                                                            Date startTime,
                                                            Date endTime);

    /**
     * Mapped to 'getGuidePageDataNew'; it matches the overload above except for the extra pageType
     * argument between status and startTime, so positional callers must pass it in that slot.
     */
    @RequestMapping("getGuidePageDataNew")
    DubboResult<PageDto<GuidePageDataDto>> getGuidePageData(Long pageId,
                                                            String id,
                                                            Integer type,
                                                            Integer status,
                                                            Integer pageType,
                                                            Date startTime,
                                                            Date endTime);


    //----------页面配置和浮标的关系------------

    DubboResult<Boolean> isRelateGuidePage(Long pageId);

    DubboResult<Boolean> isSkinRelateGuidePage(Long skinId);

    DubboResult<Boolean> isBuoyRelateGuidePage(Long buoyId);

    DubboResult<List<GuidePageDto>> getGuidePageList(List<Long> pageIdList);

    DubboResult<Long> getRecentGuidePage(Integer type);

    DubboResult<Boolean> setDefaultDirectPage(Long pageId);

    DubboResult<GuidePageDto> getDefaultDirectPage();

    DubboResult<List<Long>> selectBuoyRelateGuidePage(Long pageId);

    DubboResult<Boolean> saveDirectBlock(ReqDirectBlock reqDirectBlock);

    /**
     * Mapped to 'selectDirectBlockLong' to keep this single-argument form apart from the overload
     * that also filters by status.
     */
    @RequestMapping("selectDirectBlockLong")
    DubboResult<List<GuidePageBlockDto>> selectDirectBlock(Long pageId);

    DubboResult<List<GuidePageBlockDto>> selectDirectBlock(Long pageId,
                                                           Integer status);

    DubboResult<GuidePageMoneyConfigDto> getGuidePageMoneyConfigDto(Long pageId);


    /**
     * Groups tag strings in a Set per main-meet id, so duplicate tags for one id collapse into a
     * single entry.
     */
    Map<Long, Set<String>> getMainMeetTags(List<Long> mainMeetIds);

    List<GuidePageDto> getGuidePageDtoByTitle(Integer selfChoose, String title);

    GuidePageDto getGuidePageDtoById(Long pageId);

    List<Long> selectActivityIdsByMainMeetIds(List<Long> mainMeetIds);

    List<ActivityOptionDto> getActivityIdByPageId(Long pageId);

    /**
     * Returns a primitive boolean, unlike the boxed results elsewhere, and takes the id of the
     * operator submitting the page.
     */
    boolean submitAudit(Long pageId, Long operatorId);
}
