/*
 * Serves tag data to remote callers: the full tag tree, filtered libraries for advert, banned and
 * activity tags, tag creation, lookups by name, number or id, and a cache refresh. The four
 * library methods share getTagLibraryByType. It picks the top-level tag whose key equals the type
 * code and returns those of its children that have children of their own. Every public method
 * wraps its result in a DubboResult and turns any exception into a failure result after logging.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice;

import cn.com.talrevex.tuia.core.api.dto.TagDto;
import cn.com.talrevex.tuia.core.api.dto.TagLevel;
import cn.com.talrevex.tuia.core.api.enums.TagsNumEnum;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteTagBackendService;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.TagService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;

public class RemoteTagBackendServiceImpl extends RemoteBaseService implements RemoteTagBackendService {

	@Autowired
	private TagService tagService;

	@Override
	public DubboResult<List<TagLevel>> getAllTags() {
		try{
			return DubboResult.successResult(tagService.getAllTags());
		}
		catch (Exception e) 
		{
			logger.info("RemoteTagBackendService.getAllTags error");
			return exceptionFailure(e);
		}

    }

	@Override
	public DubboResult<List<TagLevel>> getAdvertTagLibrary() {
		try{
			return DubboResult.successResult(this.getTagLibraryByType(TagsNumEnum.ADVERT_TAG.getCode()));
		}
		catch (Exception e) 
		{
			logger.info("RemoteTagBackendService.getAdvertTagLibrary error");
			return exceptionFailure(e);
		}
	}

	@Override
	public DubboResult<List<TagLevel>> getBannedTagLibrary() {
		try{
			return DubboResult.successResult(this.getTagLibraryByType(TagsNumEnum.BANNED_TAG.getCode()));
		}
		catch (Exception e) 
		{
			logger.info("RemoteTagBackendService.getBannedTagLibrary error");
			return exceptionFailure(e);
		}
	}
	
	@Override
	public DubboResult<List<TagLevel>> getActivityTagLibrary() {
		try{
			return DubboResult.successResult(this.getTagLibraryByType(TagsNumEnum.ACTIVITY_TAG.getCode()));
		}
		catch (Exception e) 
		{
			logger.info("RemoteTagBackendService.getActivityTagLibrary error");
			return exceptionFailure(e);
		}
	}

	/**
	 * Loads the full tree on each call and stops at the first top-level entry whose key matches.
	 * If none matches, an empty list is returned rather than a failure.
	 */
	private List<TagLevel> getTagLibraryByType(String type) throws TuiaCoreException {
		List<TagLevel> advertTagLibrary = new ArrayList<>();
		List<TagLevel> tagLibrary = tagService.getAllTags();
		for(TagLevel tag : tagLibrary){
			if(StringUtils.equals(tag.getKey(), type)){
				buildTagLibrary(tag, advertTagLibrary);
				break;
			}
		}
		return advertTagLibrary;
	}

	/**
	 * Keeps only second-level tags that have at least one child. For example, a root with children
	 * A (two children) and B (none) yields [A]. The same TagLevel objects are added, not copies.
	 */
	private void buildTagLibrary(TagLevel tag, List<TagLevel> advertTagLibrary) {
		List<TagLevel> oneLevelTags = tag.getChildren();
		if(CollectionUtils.isNotEmpty(oneLevelTags)){
			for(TagLevel advertTags : oneLevelTags){
				if(CollectionUtils.isNotEmpty(advertTags.getChildren())){
					advertTagLibrary.add(advertTags);
				} 
			}
		}

	}

	/**
	 * Builds the tag from name and level, inserts it under parentTagNum, then returns whatever tag
	 * number the same dto holds after insert returns.
	 */
	@Override
	public DubboResult<String> addTag(String name, int level,String parentTagNum) {
		try{
			TagDto tagDto=new TagDto(name,level);
			tagService.insert(tagDto,parentTagNum);
			return DubboResult.successResult(tagDto.getTagNum());
		}
		catch (Exception e)
		{
			logger.info("RemoteTagBackendService.addTag error, the name=[{}], the level=[{}], the parentTagNum=[{}], ",name,level,parentTagNum);
			return exceptionFailure(e);
		}
	}


	/**
	 * Returns the tag numbers the service finds for the given name.
	 */
	@Override
	public DubboResult<List<String>> getNumsByName(String name) {
		try{
			return DubboResult.successResult(tagService.selectNumsByName(name));
		}
		catch (Exception e)
		{
			logger.info("RemoteTagBackendService.selectNumsByName error, the tagNume=[{}]",name);
			return exceptionFailure(e);
		}
	}

	@Override
	public DubboResult<List<TagDto>> getListGroupByName(String name) {
		try{
			return DubboResult.successResult(tagService.selectListGroupByName(name));
		}
		catch (Exception e)
		{
			logger.info("RemoteTagBackendService.getListGroupByName error, the tagNume=[{}]",name);
			return exceptionFailure(e);
		}
	}

	/**
	 * Returns true once updateTagCache completes; a failure comes back through exceptionFailure
	 * instead.
	 */
	@Override
	public DubboResult<Boolean> cleanTagLibraryCache() {
		try{
			tagService.updateTagCache();
			return DubboResult.successResult(true);
		}
		catch (Exception e)
		{
			logger.info("RemoteTagBackendService.cleanTagLibraryCache error!");
			return exceptionFailure(e);
		}
	}
	
	@Override
	public DubboResult<List<TagDto>> getListByNums(List<String> tagNums) {
		try{
			return DubboResult.successResult(tagService.getListByNums(tagNums));
		}
		catch (Exception e)
		{
			logger.info("RemoteTagBackendService.getListByNums error!");
			return exceptionFailure(e);
		}
	} 

	/**
	 * Shares its failure log text with getListByNums, so log lines alone do not tell the two
	 * methods apart.
	 */
	@Override
	public DubboResult<List<TagDto>> getByTagIds(List<Long> ids) {
		try{
			return DubboResult.successResult(tagService.getByTagIds(ids));
		}
		catch (Exception e)
		{
			logger.info("RemoteTagBackendService.getListByNums error!");
			return exceptionFailure(e);
		}
	}

	/**
	 * General form of the three library methods that takes the enum directly. A null type fails
	 * inside the try and is returned as a failure result.
	 */
	@Override
	public DubboResult<List<TagLevel>> getTagsLibraryByType(TagsNumEnum type) {
		
		try{
			return DubboResult.successResult(this.getTagLibraryByType(type.getCode()));
		}
		catch (Exception e) 
		{
			logger.info("RemoteTagBackendService.getTagsLibraryByType error");
			return exceptionFailure(e);
		}
		
	}
	
	


}
