package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.api.dto.TagDto;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface TagDAO {

    /**
     * 根据num查询
     * @param num 标签编号
     * @return TagDto
     */
    TagDto selectByNum(String num)throws TuiaCoreException;

    /**
     * 查询所有标签
     * @return List<TagDto>
     */
    List<TagDto> selectAllTag()throws TuiaCoreException;
    int insert(TagDto tagDto)throws TuiaCoreException;
    int deleteTag(String num)throws TuiaCoreException;
    List<String> selectNumsByName(@Param("name") String name)throws TuiaCoreException;
    List<TagDto>selectListGroupByName(@Param("name") String name)throws TuiaCoreException;
    List<TagDto>selectOldTagsByName(@Param("name") String name)throws TuiaCoreException;
    /**
     * Takes tag numbers as Strings, the same key deleteTag uses.
     */
    int deleteList(List<String>strings)throws TuiaCoreException;

    /**
     * 获得标签编号的最大值
     * @param prefixNum 前缀
     * @return 编号
     */
    String selectMaxTagNum(String prefixNum)throws TuiaCoreException;

    /**
     * 根据标签编码列表，查询对应标签列表
     *
     * @param strings
     * @return
     */
    List<TagDto> selectListByNums(List<String> strings);

    /**
     * 根据标签id，查询标签
     * @param tagId
     * @return
     */
    TagDto selectById(Long tagId) throws TuiaCoreException;

    /**
     * 根据标签名称，查询标签列表
     * @param tagName
     * @return
     */
    List<TagDto> selectListByName(@Param("name") String tagName) throws TuiaCoreException;




    /**
     * 根据标签ids
     * @param tagIds
     * @return
     * @throws TuiaCoreException
     */
    List<TagDto> getByTagIds(List<Long>tagIds)throws TuiaCoreException;

    /**
     * 查询标签名称重复的标签
     *
     * @param tagName 标签名称，编号
     * @param num
     */
    List<TagDto> selectDuplicationTagName(String tagName,String num);

    /**
     * The only batch write here. It returns a nullable Integer count and declares no checked
     * exception.
     */
    Integer batchUpdateTag(List<TagDto> newTagDOList);
}
