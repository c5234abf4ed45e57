package cn.com.talrevex.tuia.core.biz.service.advert;

import cn.com.talrevex.tuia.core.api.dto.TagDto;
import cn.com.talrevex.tuia.core.api.dto.TagLevel;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

/**
 * Tag operations. Every method except selectDuplicationTagName declares TuiaCoreException, so
 * callers must handle it.
 */
public interface TagService {

    /**
     * 获取一级标签和二级标签
     * @throws TuiaCoreException
     */
    List<TagLevel> getAllTags() throws TuiaCoreException;

    /***
     * 新增标签
     * @param tagDto
     * @param userName
     * @return
     */
    boolean insert(TagDto tagDto, String userName) throws TuiaCoreException;

    /***
     * 根据名称查询标签对应的标号数组
     * @param tagName
     * @return
     * @throws TuiaCoreException
     */
    List<String> selectNumsByName(String tagName)  throws TuiaCoreException;

    /***
     * 根据标签名称分组查询标签
     * @param tagName
     * @return
     */
    List<TagDto> selectListGroupByName(String tagName) throws TuiaCoreException;

    /***
     * 根据名称查询旧的数据
     * @param tagName
     * @return
     */
    List<TagDto> selectOldTagsByName(String tagName) throws TuiaCoreException;

    /**
     * Takes tag numbers as strings, the same element type that selectNumsByName returns.
     */
    List<TagDto> getListByNums(List<String> tagNums) throws TuiaCoreException;

    /**
     * Queries tags by tag name and returns each match as a TagDto.
     */
    List<TagDto> selectListByName(String tagName)throws TuiaCoreException;

    /***
     * 根据id查询标签信息
     * @param id
     * @return
     * @throws TuiaCoreException
     */
    TagDto selectById(Long id) throws TuiaCoreException;

    /***
     * 更新缓存
     * @throws TuiaCoreException
     */
    List<TagLevel> updateTagCache() throws TuiaCoreException;

    /*
    * 根据子类标签获取父类标签集合
    * @param tagName
    * */
    List<TagDto> getParentTagsByName(String tagName) throws  TuiaCoreException;

    /*
    * 根据标签id获取标签
    * @param tagIds
    * */
    List<TagDto> getByTagIds(List<Long> tagIds) throws  TuiaCoreException;

    /***
     * 返回标签名称重复的数据
     * @param tagName
     * @param remark
     * @return
     */
    List<TagDto> selectDuplicationTagName(String tagName, String remark);

    /**
     * 批量更新标签信息
     * @param tagDtoList
     * @return
     */
    Integer batchUpdateTag(List<TagDto> tagDtoList) throws TuiaCoreException;
}
