/*
 * Declares a remote client that reads one guide page by id in three views: its detail, its skin
 * template, and the blocks directly under it.
 */
package cn.com.talrevex.tuia.youtui.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.youtui.center.api.dto.youtui.YoutuiGuidePageBlockDto;
import cn.com.talrevex.tuia.youtui.center.api.dto.youtui.YoutuiGuidePageDto;
import cn.com.talrevex.tuia.youtui.center.api.dto.youtui.YoutuiSkinTemplateDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteYoutuiGuidePageService{

    YoutuiGuidePageDto getGuidePageDetail(Long pageId);

    YoutuiSkinTemplateDto getGuidePageSkin(Long pageId);

    List<YoutuiGuidePageBlockDto> findDirectBlocks(Long pageId);
}
