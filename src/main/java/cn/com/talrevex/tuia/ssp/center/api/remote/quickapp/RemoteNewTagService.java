/*
 * Declares a remote interface for reading article tag library entries, either one entry by name
 * and type or several by parent id.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote.quickapp;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.quickapp.ArticleTagLibraryDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteNewTagService {
    /**
     * 根据name和type查找标签
     */
    ArticleTagLibraryDto selectOneByContent(String name, Integer type);
    /**
     * Returns the entries stored under the given parent id.
     */
    List<ArticleTagLibraryDto> selectByParentId(Long parentId);

}
