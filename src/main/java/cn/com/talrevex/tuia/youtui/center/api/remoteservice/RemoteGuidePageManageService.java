package cn.com.talrevex.tuia.youtui.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.youtui.center.api.common.PageDto;
import cn.com.talrevex.tuia.youtui.center.api.dto.req.ReqGuidePageQuery;
import cn.com.talrevex.tuia.youtui.center.api.dto.youtui.YoutuiGuidePageDto;
import cn.com.talrevex.tuia.youtui.center.api.dto.youtui.YoutuiGuidePageManageDto;
import cn.com.talrevex.tuia.youtui.center.api.dto.youtui.YoutuiGuidePageSkinDto;
import cn.com.talrevex.tuia.youtui.center.api.dto.youtui.YoutuiSkinTemplateDto;

import java.util.List;

/**
 * Remote interface for managing guide pages and their skins. saveGuidePage and saveGuideSkin both
 * insert or update and return a Long id. Page lists here are indexed by currentPage, while other
 * services in this package name the argument pageNo.
 */
@AdvancedFeignClient
public interface RemoteGuidePageManageService {

    /**
     * 分页查询引导页
     * @param reqGuidePageQuery
     * @return
     */
    PageDto<YoutuiGuidePageDto> queryGuidePageList(ReqGuidePageQuery reqGuidePageQuery);

    /**
     * 查询引导页内容
     * @param id
     * @return
     */

    YoutuiGuidePageManageDto selectGuidepageDetailById(Long id);

    /**
     * 查询页面皮肤数据
     *
     * @param id
     * @return
     */
    YoutuiGuidePageSkinDto selectGuidepageSkinDetailById(Long id);

    /**
     * 根据类型查询皮肤模板
     *
     * @param skinType
     * @param pageType
     * @return
     */
    List<YoutuiSkinTemplateDto> selectGuidepageSkinByType(Integer skinType, Integer pageType);

    /**
     * 新增或修改
     * @param youtuiGuidePageDto
     * @return
     */
    Long saveGuidePage(YoutuiGuidePageManageDto youtuiGuidePageDto);
    /**
     * 删除
     * @param id
     * @return
     */
    int deleteGuidePage(Long id);

    /**
     * 分页查询皮肤模板
     * @param currentPage
     * @param pageSize
     * @return
     */
    PageDto<YoutuiGuidePageSkinDto> getGuidePageSkinList(Integer currentPage, Integer pageSize);

    /**
     * 保存或更新皮肤模板
     * @param skinDto
     * @return
     */
    Long saveGuideSkin(YoutuiGuidePageSkinDto skinDto);
}
