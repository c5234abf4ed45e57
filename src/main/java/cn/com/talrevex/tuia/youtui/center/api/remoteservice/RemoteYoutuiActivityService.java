/*
 * Remote client contract for reading activity content. ContentStaticRsp lists come either from all
 * content previously published to the share page or from a caller-supplied list of
 * YoutuiContentReq keys. Activities are fetched by a single id or by a list of ids. For one
 * activity id, callers can also fetch its skin data and its options; the hasPublished argument of
 * the option query is documented as nullable, so callers may omit that filter. Skin templates are
 * looked up separately by a skinType string rather than by activity id.
 */
package cn.com.talrevex.tuia.youtui.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.youtui.center.api.dto.rsp.ContentStaticRsp;
import cn.com.talrevex.tuia.youtui.center.api.dto.youtui.YoutuiActivityDto;
import cn.com.talrevex.tuia.youtui.center.api.dto.youtui.YoutuiContentReq;
import cn.com.talrevex.tuia.youtui.center.api.dto.youtui.YoutuiOptionDto;
import cn.com.talrevex.tuia.youtui.center.api.dto.youtui.YoutuiSkinDataDto;
import cn.com.talrevex.tuia.youtui.center.api.dto.youtui.YoutuiSkinTemplateDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteYoutuiActivityService {

    /**
     * 查询所有分享页之前发表过的内容
     *
     * @return
     */
    List<ContentStaticRsp> getShareContents();

    /**
     * 根据文章 id 查询细节
     *
     * @param requestList
     * @return
     */
    List<ContentStaticRsp> getContents(List<YoutuiContentReq> requestList);

    /**
     * 根据活动id查询活动内容
     *
     * @param activityId
     * @return
     */
    YoutuiActivityDto getById(Long activityId);

    /**
     * 根据活动id集合查询活动内容集合
     *
     * @param activityIds
     * @return
     */
    List<YoutuiActivityDto> getByIds(List<Long> activityIds);

    /**
     * 皮肤数据查询
     *
     * @param activityId
     * @return
     */
    YoutuiSkinDataDto selectActivitySkinByActivityId(Long activityId);

    /**
     * 查询活动选项
     *
     * @param activityId
     * @param hasPublished 可为空
     * @return
     */
    List<YoutuiOptionDto> selectActivityOptionByActivityId(Long activityId, Boolean hasPublished);

    /**
     * 根据皮肤类型查皮肤模板
     *
     * @param skinType
     * @return
     */
    YoutuiSkinTemplateDto selectSkinTemplateBySkinType(String skinType);
}
