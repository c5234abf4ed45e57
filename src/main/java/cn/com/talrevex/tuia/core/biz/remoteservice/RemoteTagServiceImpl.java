/*
 * Serves tag lookups through the advert-model RemoteTagService interface. Each method asks
 * TagService for core TagDto lists, either by fuzzy name or as parent tags, and converts them into
 * advert-model TagDto objects. Results go into the advert-model DubboResult: on success it carries
 * the list and a fixed message; on failure, success is false and the message comes from the
 * TuiaCoreException.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice;

import cn.com.talrevex.tuia.core.biz.service.advert.TagService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.tuia.advert.model.DubboResult;
import cn.com.tuia.advert.model.TagDto;
import cn.com.tuia.advert.service.RemoteTagService;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/** 
* @ClassName: RemoteTagServiceImpl.java 
* @Description: 标签相关接口提供
 */
public class RemoteTagServiceImpl implements RemoteTagService {
	
	private Logger looger = LoggerFactory.getLogger(RemoteTagServiceImpl.class);
	@Autowired
	private TagService tagService;
	
	/**
	 * Copies only id and tag from each core TagDto into the advert-model TagDto, and builds the
	 * DubboResult by hand.
	 */
	@Override
	public DubboResult<List<TagDto>> fuzzyQueryByTagName(String name) {
		
		DubboResult<List<TagDto>> dubboResult = new DubboResult<List<TagDto>>();
		List<cn.com.talrevex.tuia.core.api.dto.TagDto> tags = null;
		List<TagDto> tagDtos = null;
		// One variable is reused across iterations, but each pass assigns a new instance, so every
		// list entry is a distinct object.
		TagDto tagDto = null;
		try {
			tags = tagService.selectOldTagsByName(name);
			// The list is presized to the number of core tags, because the conversion is
			// one-to-one.
			tagDtos = new ArrayList<TagDto>(tags.size());
			for(cn.com.talrevex.tuia.core.api.dto.TagDto tag : tags){
				tagDto = new TagDto();
				tagDto.setId(tag.getId());
				tagDto.setTag(tag.getTag());
				tagDtos.add(tagDto);
			}
		} catch (TuiaCoreException e) {
			// Only TuiaCoreException is caught here, so any other exception from the try leaves
			// the method instead of becoming a failure result.
			looger.info("fuzzyQueryByTagName have error the msg=[{}]", e);
			dubboResult.setSuccess(false);
			// The failure result has no list set; callers get only success false and the
			// exception's result message.
			dubboResult.setMsg(e.getResultMessage());
			return dubboResult;
		}
		// Also reached with an empty list, so an empty match still counts as a success.
		dubboResult.setSuccess(true);
		dubboResult.setResult(tagDtos);
		dubboResult.setMsg("查询成功");
		return dubboResult;
	}

	/**
	 * Same conversion as fuzzyQueryByTagName, applied to the result of getParentTagsByName.
	 */
	@Override
	public DubboResult<List<TagDto>> queryParentTags(String name) {
		DubboResult<List<TagDto>> dubboResult = new DubboResult<List<TagDto>>();
		List<cn.com.talrevex.tuia.core.api.dto.TagDto> tags = null;
		List<TagDto> tagDtos = null;
		TagDto tagDto = null;
		try {
			tags = tagService.getParentTagsByName(name);
			tagDtos = new ArrayList<TagDto>(tags.size());
			for(cn.com.talrevex.tuia.core.api.dto.TagDto tag : tags){
				tagDto = new TagDto();
				tagDto.setId(tag.getId());
				tagDto.setTag(tag.getTag());
				tagDtos.add(tagDto);
			}
		} catch (TuiaCoreException e) {
			// As in fuzzyQueryByTagName, only TuiaCoreException becomes a failure result carrying
			// its result message.
			looger.info("queryParentTags have error the msg=[{}]", e);
			dubboResult.setSuccess(false);
			dubboResult.setMsg(e.getResultMessage());
			return dubboResult;
		}
		dubboResult.setSuccess(true);
		dubboResult.setResult(tagDtos);
		dubboResult.setMsg("查询成功");
		return dubboResult;
	}

}
