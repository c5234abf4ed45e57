package cn.com.talrevex.tuia.core.api.remoteservice;

import cn.com.talrevex.tuia.core.api.dto.TagDto;
import cn.com.talrevex.tuia.core.api.dto.TagLevel;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAdvertRuleTag;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * 
标签服务接口
* 
*/
public interface RemoteTagBackendService {

	/**
	 * 
《获取行业类别和对应的标签》
	 *
	 * @return
	 */
	public DubboResult<List<TagLevel>> getAllTags();

	/**
	 * 
《获取所有行业类别》
	 * 
	 * @return
	 */
	public DubboResult<List<String>> getIndustries();

	/**
	 * 
《获取所有行业类别和标签》
	 * 
	 * @return
	 */
	public DubboResult<List<TagLevel>> getAllIndustries();

	/**
	 * 
《新增行业类别或标签》
	 * 
	 * @param tagDto
	 * 
	 * @return 行业id或标签id
	 */
	public DubboResult<Long> addTag(TagDto tagDto);

	/**
	 * 
《更新行业类别名称》
	 * 
	 * @param industryId 行业id
	 * @param industryName 行业名称
	 * 
	 * @return 是否更新成功
	 */
	public DubboResult<Boolean> updateCategoryName(long industryId, String industryName);

	/**
	 * 
《删除标签》
	 * 
	 * @param tagId
	 * 
	 * @return 是否操作成功
	 */
	public DubboResult<Boolean> deleteTag(long tagId);

	/**
	 * 
《标签名査询标签id》
	 * 
	 * @param tagName
	 * 
	 * @return
	 */
	public DubboResult<List<Long>> getIdsByName(String tagName);
	
	/**
	 * Returns whole TagDto rows, so each match carries tag, tagLevel and higherId, unlike
	 * getIdsByName, which returns only ids.
	 */
	public DubboResult<List<TagDto>>getListGroupByName(String name);
	
	
	public DubboResult<List<TagDto>>getParentTagsByName(String name);
	
	/**
	 * The argument is btRuleWord rather than a tag name, and results come back as
	 * RspAdvertRuleTag, not TagDto.
	 */
	public DubboResult<List<RspAdvertRuleTag>> getTagsAndParentTagsByName(String btRuleWord);

}
