/*
 * Declares a remote service contract for tags keyed by a string tag number, each with a level and
 * a parent tag number. Tags can be read one at a time, by a list of numbers, by name, or as
 * level-structured results, and can be inserted or batch updated.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.tag;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.req.tag.ReqNewTagDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.tag.NewTagDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.tag.NewTagLevelDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteNewTagService {

	public Integer insertNewTag(NewTagDto tag);
	
	public NewTagDto selectNewTagByTagNum(String newTagNum);
	
	public List<NewTagLevelDto> selectAllNewTagByTagNumList();
	
	public List<NewTagDto> selectNewTagByTagNumList(List<String> newTagNumList);
	
	public List<NewTagDto> selectNewTagList(ReqNewTagDto req);
	
	public String selectNewMaxTagNum(Integer level, String preNumStr);
	
	/**
	 * The name and the parent tag number are passed together, so duplicate names are checked
	 * within one parent.
	 */
	public List<NewTagDto> selectDuplicationNewTagName(String name, String parentTagNum);

	public Integer batchUpdateNewTag(List<NewTagDto> tagList);
	
	public List<String> selectNewTagNumsByName(String searchName);
	
	public List<NewTagDto> selectNewTagListGroupByName(String searchName);

	public NewTagLevelDto getTagDynamicEffectLibrary();

	/**
	 * 自动化获取标签
	 * @return
	 */
	NewTagLevelDto getAutoMakeTag();

	NewTagLevelDto getAutoMakeTagMoreTable();


}
