package cn.com.talrevex.tuia.youtui.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.youtui.center.api.common.PageDto;
import cn.com.talrevex.tuia.youtui.center.api.dto.req.YoutuiCyapQuery;
import cn.com.talrevex.tuia.youtui.center.api.dto.youtui.YoutuiActivityDto;
import cn.com.talrevex.tuia.youtui.center.api.dto.youtui.YoutuiContentReq;
import cn.com.talrevex.tuia.youtui.center.api.dto.youtui.YoutuiContextDto;
import cn.com.talrevex.tuia.youtui.center.api.dto.youtui.YoutuiCyapDto;
import cn.com.talrevex.tuia.youtui.center.api.dto.youtui.YoutuiGuidePageDto;

import java.util.List;

/**
 * Remote interface for content index rows linking content, by ctype and cid, to activities, guide
 * pages and contexts. Stick, cancel-stick, delete, and selectByActivityId take primitive long ids,
 * so a null id cannot be passed. deleteAnActivity is a logical delete. insertActivityList and
 * insertListNotPublish are separate batch inserts, and the latter does not publish.
 */
@AdvancedFeignClient
public interface RemoteYoutuiCyapService {

    /**
     * 根据 ctype+cid 查询一行有效的关系
     *
     * @param content
     * @return
     */
    YoutuiCyapDto selectByContent(YoutuiContentReq content);

    /**
     * 查询发表过的内容
     *
     * @return
     */
    List<YoutuiCyapDto> selectPublishList();

    /**
     * 分页查询活动
     *
     * @param query
     * @return
     */
    PageDto<YoutuiCyapDto> getActivityList(YoutuiCyapQuery query);

    /**
     * 置顶活动
     *
     * @param id
     * @return
     */
    int stickActivity(long id);

    /**
     * 取消置顶活动
     *
     * @param id
     * @return
     */
    int cancelStickActivity(long id);

    /**
     * 活动批量插入
     * @param youtuiActivityDtoList
     * @return
     */
    int insertActivityList(List<YoutuiActivityDto> youtuiActivityDtoList);

    /**
     *活动列表分批插入
     * @param youtuiActivityDtoList
     * @return
     */
    int insertListNotPublish(List<YoutuiActivityDto> youtuiActivityDtoList);

    /**
     * 逻辑删除
     * @param id
     * @return
     */
    int deleteAnActivity(long id);

    /**
     * 更新content_index
     * @param youtuiCyapDto
     * @return
     */
    int updateCyap(YoutuiCyapDto youtuiCyapDto);

    /**
     * 查询content_index
     * @param id
     * @return
     */
    YoutuiCyapDto selectByActivityId(long id);

    /**
     * 根据cid和ctype查询content_index
     * @param cid
     * @param type
     * @return
     */
    YoutuiCyapDto selectByCidAndCtype(Long cid, Integer type);

    /**
     * 批量插入guide_page
     * @param guidePageDtos
     * @return
     */
    int insertGuidePageList(List<YoutuiGuidePageDto> guidePageDtos);

    /**
     * 批量插入context
     * @param contextDtos
     * @return
     */
    int insertContextList(List<YoutuiContextDto> contextDtos);
}
