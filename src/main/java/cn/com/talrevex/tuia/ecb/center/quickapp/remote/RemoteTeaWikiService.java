package cn.com.talrevex.tuia.ecb.center.quickapp.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ecb.center.quickapp.dto.TagLibraryDto;

import java.util.List;

/**
 * 图文中心
 */
@AdvancedFeignClient
public interface RemoteTeaWikiService {

    /**
     * 批量导入标签文章数据
     * @param articles
     */
    void importArticleData(List<Object> articles);

    /**
     * 初始化图文标签数据
     * @param tagLibraryDtoList
     */
    void initTeaWikiTags(List<TagLibraryDto> tagLibraryDtoList);

    /**
     * 删除标签的文章
     * @param tagId
     */
    void delete(Long tagId);
}
