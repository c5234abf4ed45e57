package cn.com.talrevex.tuia.core.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.TagDto;
import cn.com.talrevex.tuia.core.api.dto.TagLevel;
import cn.com.talrevex.tuia.core.api.enums.TagsNumEnum;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * 标签相关服务
 */
@AdvancedFeignClient
public interface RemoteTagBackendService {
    /**
     * 获取所有标签库列表
     *
     * @return DubboResult<List < TagLevel>>
     */
    @Deprecated
    DubboResult<List<TagLevel>> getAllTags();

    /**
     * 获取广告标签库列表
     *
     * @return
     */
    DubboResult<List<TagLevel>> getAdvertTagLibrary();

    /**
     * 获取屏蔽库标签列表
     *
     * @return
     */
    DubboResult<List<TagLevel>> getBannedTagLibrary();

    /**
     * 获取活动属性库标签列表
     *
     * @return
     */
    DubboResult<List<TagLevel>> getActivityTagLibrary();

    /**
     * @deprecated 请调用 {@link #getAdvertTagLibrary()} ,
     * {@link #getBannedTagLibrary()} ,
     * {@link #getActivityTagLibrary()}
     */
    @Deprecated
    DubboResult<List<TagLevel>> getTagsLibraryByType(TagsNumEnum tagType);

    /**
     * 根据标签名称和类型创建标签
     *
     * @param tagName 标签名称
     * @param tagType 标签类型
     * @return 标签ID
     */
    DubboResult<String> addTag(String tagName, int tagType, String advertNum);

    /**
     * 根据tagName获取
     *
     * @param tagName
     * @return
     */
    DubboResult<List<String>> getNumsByName(String tagName);

    /**
     * Returns a list for one name, so a single name can yield several TagDto entries.
     */
    DubboResult<List<TagDto>> getListGroupByName(String tagName);

    /**
     * 清空标签库缓存
     *
     * @return
     */
    DubboResult<Boolean> cleanTagLibraryCache();
    /**
     * 根据标签num批量查询标签
     *
     * @param tagNums
     * @return
     */
    DubboResult<List<TagDto>> getListByNums(List<String> tagNums);

    /**
     * Looks up by numeric Long ids, unlike getListByNums, which uses string tag nums; the two keys
     * are not interchangeable.
     */
    DubboResult<List<TagDto>> getByTagIds(List<Long> tagIds);

    /**
     * Both arguments are strings, so swapping tagName and parentTagNum still compiles.
     */
    Boolean selectDuplicationTagName(String tagName, String parentTagNum);

    /**
     * Returns a plain Integer count rather than a DubboResult.
     */
    Integer batchUpdateTag(List<TagDto> tagDtos);

    /**
     * Takes tag nums like getListByNums but returns the list unwrapped.
     */
    List<TagDto> getOldAndNewTagsByNums(List<String> tagNums);
}
