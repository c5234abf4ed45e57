package cn.com.talrevex.tuia.ecb.center.quickapp.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ecb.center.quickapp.dto.TagLibraryDto;

import java.util.List;

/**
 * 标签中心
 */
@AdvancedFeignClient
public interface RemoteNewTagService {


    /**
     * 全量查询标签
     * @return
     */
    List<TagLibraryDto> selectAll();

    /**
     * 根据标签的upCode 查询下级的标签Id
     * @param upCode
     * @return
     */
    List<TagLibraryDto> selectByTagId(List<Long> upCode);

    /**
     * 查询标签
     * @param content
     * @param status
     * @return
     */
    TagLibraryDto selectOneByContent(String content, Integer status);

    /**
     * Lists the tags directly under one parent id. Unlike selectByTagId, which takes a list of
     * upCodes, this takes a single id.
     */
    List<TagLibraryDto> selectByParentId(Long parentId);
}
