package cn.com.talrevex.tuia.core.api.remoteservice.tag;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.req.tag.ReqJmLayerNewTagDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.tag.JmLayerNewTagDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.tag.NewTagLevelDto;

import java.util.List;

/**
 * 积木标签体系新类别
 */
@AdvancedFeignClient
public interface RemoteJmLayerNewTagService{

    /**
     * 插入
     * @param jmLayerNewTagDto
     * @return
     */
    Integer insertNewTag(JmLayerNewTagDto jmLayerNewTagDto);

    /**
     * 根据标签编码查询
     * @param tagNum
     * @return
     */
    JmLayerNewTagDto selectNewTagByTagNum(String tagNum);


    /**
     * Like the other methods here, this is a remote Feign call whose arguments and results cross
     * the wire. It takes no parameters, so the caller cannot narrow the result by tag number and
     * gets whatever list the implementation returns.
     */
    List<NewTagLevelDto> selectAllNewTagByTagNumList();

    /**
     * 根据多个标签编码查询
     * @param tagNumList
     * @return
     */
    List<JmLayerNewTagDto> selectNewTagByTagNumList(List<String> tagNumList);

    /**
     * 查询新标签list
     * @param reqJmLayerNewTagDto
     */
    List<JmLayerNewTagDto> selectNewTagList(ReqJmLayerNewTagDto reqJmLayerNewTagDto);

    /**
     * 查询同层的 最大序列值
     * @param tagLevel
     * @param parentTagNum
     * @return
     */
    String selectNewMaxTagNum(Integer tagLevel, String parentTagNum);

    /**
     * 查询重名标签
     * @param tagName
     * @param tagNum
     * @return
     */
    List<JmLayerNewTagDto> selectDuplicationNewTagName(String tagName, String tagNum);

    /**
     * 批量更新新标签
     * @param newTagNumList
     * @return
     */
    Integer batchUpdateNewTag(List<JmLayerNewTagDto> newTagNumList);

    /**
     * 根据tagName 查询tagNum 列表
     * @param tagName
     * @return
     */
    List<String> selectNewTagNumsByName(String tagName);

    /**
     * 根据tagName 查询标签列表 group by name
     * @param tagName
     * @return
     */
    List<JmLayerNewTagDto> selectNewTagListGroupByName(String tagName);
}
