/*
 * Declares the remote contract for the tag library. Several calls read whole libraries as TagLevel
 * lists, one of them filtered by TagsNumEnum. Others add a tag under a parent number, look tags up
 * by name, number or id, and clear the library cache. Every result comes inside DubboResult.
 */
package cn.com.talrevex.tuia.core.api.remoteservice;

import cn.com.talrevex.tuia.core.api.dto.TagDto;
import cn.com.talrevex.tuia.core.api.dto.TagLevel;
import cn.com.talrevex.tuia.core.api.enums.TagsNumEnum;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

public interface RemoteTagBackendService  {

    /**
     * 获取标签库
     * @return
     */
    public DubboResult<List<TagLevel>> getAllTags() ;

    /**
     * 获取广告三级标签库
     * @return
     */
    public DubboResult<List<TagLevel>> getAdvertTagLibrary() ;
    /**
     * 获取屏蔽标签三级标签库
     * @return
     */
    public DubboResult<List<TagLevel>> getBannedTagLibrary() ;

    /**
     * 获取活动标签库
     * @return
     */
    public DubboResult<List<TagLevel>> getActivityTagLibrary() ;

    /**
     * 根据分类筛选标签库
     * @return
     */
    public DubboResult<List<TagLevel>> getTagsLibraryByType(TagsNumEnum type) ;

    /**
     * 添加标签
     * @param name
     * @param level
     * @param prentNum
     * @return
     */
    public DubboResult<String> addTag(String name, int level, String prentNum);

    /**
     * 查询一级标签下所有子标签
     * @param name
     * @return
     */
    public DubboResult<List<String>> getNumsByName(String name);

    /**
     * 查询一级标签下所有子标签
     * @param nums
     * @return
     */
    public DubboResult<List<TagDto>> getListGroupByName(String nums);

    /**
     * 清除缓存
     * @return
     */
    public DubboResult<Boolean> cleanTagLibraryCache();

    /**
     * Takes the numbers as a list of strings, whereas getListGroupByName takes them as one String.
     */
    DubboResult<List<TagDto>> getListByNums(List<String> serviceNums);

    /**
     * Looks tags up by numeric Long ids rather than by number strings.
     */
    DubboResult<List<TagDto>> getByTagIds(List<Long> tagIds);
}
