/*
 * Declares remote lookups of app tags: shield tags for one app, tag records keyed by app id,
 * industry tag library entries, and app ids found by tag id and review status, plus one call that
 * adds a tag.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.app;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.app.AppTagDto;
import cn.com.talrevex.tuia.core.api.dto.app.AppTagLibraryDto;

import java.util.List;
import java.util.Map;

@AdvancedFeignClient
public interface RemoteAppTagService {

    /**
     * 根据appId查询屏蔽标签
     * @param appId
     * @return
     * @throws BizException
     */
    List<String> getAppShieldTags(Long appId) throws BizException;

    /**
     * Returns nothing, so the caller gets no result value to check after adding the tag.
     */
    void addTalrevexAppTag(AppTagDto appTagDto);

    Map<Long,AppTagDto> getTalrevexTagMapByAppIds(List<Long> appIds);

    /**
     * Takes the same app-id list as the lookup above and also returns one tag record per app id
     * key.
     */
    Map<Long,AppTagDto> getAppTagByAppIds(List<Long> appIds);

    /**
     * 查询媒体行业标签
     * @return
     */
    List<AppTagLibraryDto> getAppIndustryTags();

    /**
     * 根据媒体画像标签和审核状态查询媒体Id
     * @param tagId
     * @param status
     * @return
     */
    List<Long> getAppIdsByTagId(Long tagId, Integer status);

}
