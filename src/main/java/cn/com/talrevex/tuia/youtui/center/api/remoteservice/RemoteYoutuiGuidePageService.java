/*
 * Remote client contract for reading guide pages. A single guide page id yields the page content,
 * its skin template and its directly linked blocks, while a list of ids yields a list of contents.
 * isRelateGuidePage reports whether a page links to another guide page either directly or
 * indirectly, whereas findDirectBlocks returns only the direct links.
 */
package cn.com.talrevex.tuia.youtui.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.youtui.center.api.dto.youtui.YoutuiGuidePageBlockDto;
import cn.com.talrevex.tuia.youtui.center.api.dto.youtui.YoutuiGuidePageDto;
import cn.com.talrevex.tuia.youtui.center.api.dto.youtui.YoutuiSkinTemplateDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteYoutuiGuidePageService {

    /**
     * 引导页内容查询
     *
     * @param guidePageId
     * @return
     */
    YoutuiGuidePageDto getGuidePageDetail(Long guidePageId);

    /**
     * 引导页皮肤查询
     *
     * @param guidePageId
     * @return
     */
    YoutuiSkinTemplateDto getGuidePageSkin(Long guidePageId);

    /**
     * 查询引导页关联的直接模块
     *
     * @param guidePageId
     * @return
     */
    List<YoutuiGuidePageBlockDto> findDirectBlocks(Long guidePageId);

    /**
     * 根据id集合查询引导页内容集合
     *
     * @param guidePageIds
     * @return
     */
    List<YoutuiGuidePageDto> getGuidePageListByIds(List<Long> guidePageIds);

    /**
     * 引导页是否直接或间接关联引导页
     *
     * @param guidePageId
     * @return
     */
    boolean isRelateGuidePage(Long guidePageId);
}
