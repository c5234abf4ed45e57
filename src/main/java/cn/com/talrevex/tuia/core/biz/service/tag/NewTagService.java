/*
 * Declares operations on the new tag model: inserting and batch-updating NewTagDto records,
 * looking them up by tag number, name, parent or request, reading a maximum tag number for a level
 * and parent, and converting NewTagLevelDto lists into TagLevel lists.
 */
package cn.com.talrevex.tuia.core.biz.service.tag;

import cn.com.talrevex.tuia.core.api.dto.TagLevel;
import cn.com.talrevex.tuia.core.api.dto.req.tag.ReqNewTagDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.tag.NewTagDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.tag.NewTagLevelDto;

import java.util.List;

public interface NewTagService {

	int insertNewTag(NewTagDto newTag);

	NewTagDto selectNewTagByTagNum(String tagNum);

	List<NewTagDto> selectNewTagList(ReqNewTagDto order);

	String selectNewMaxTagNum(Integer level,String father);

	List<NewTagDto> selectDuplicationNewTagName(String tagName,String parentNum);

	int batchUpdateNewTag(List<NewTagDto> orders);

	List<NewTagLevelDto> selectAllNewTagByTagNumList();

	List<String> selectNewTagNumsByName(String tagName);

	List<NewTagDto> selectNewTagListGroupByName(String tagName);

	List<TagLevel> buildNewToOldTagLevelDto(List<NewTagLevelDto> newTagLevelDtoList);

}
