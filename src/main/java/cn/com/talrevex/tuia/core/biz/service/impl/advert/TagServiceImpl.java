/*
 * Manages a tree of material tags that is at most three levels deep, stored through TagDAO and
 * cached in Redis as JSON. A tag's number encodes its place in the tree as five digits: one for
 * level 0, two for level 1 and two for level 2. insert derives a new number from its parent or
 * from the parent's highest child, then rebuilds the cache. getAllTags reads that cache and
 * rebuilds it when it is empty. batchUpdateTag also rebuilds it once any row changes.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.advert;

import cn.com.talrevex.tuia.core.api.constant.RedisKeys;
import cn.com.talrevex.tuia.core.api.dto.TagDto;
import cn.com.talrevex.tuia.core.api.dto.TagLevel;
import cn.com.talrevex.tuia.core.biz.dao.advert.TagDAO;
import cn.com.talrevex.tuia.core.biz.service.advert.TagService;
import cn.com.talrevex.tuia.core.biz.service.base.BaseCacheService;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.tuia.advert.cache.CacheKeyTool;

import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The tree has levels 0 to MAX_TAG_LEVEL. Each level's digits are weighted by a power of
 * ONE_TAG_NUM_WIDTH.
 */
@Service
public class TagServiceImpl extends BaseCacheService implements TagService {
	/**素材标签最大层级*/
	private static final int MAX_TAG_LEVEL = 2;
	/**素材标签一级标签编号跨度*/
	private static final int ONE_TAG_NUM_WIDTH = 100;
	/**素材标签一级标签没有上级*/
	private static final int NO_HIGHER = 0;
	
	@Autowired
	private TagDAO tagDAO;
	
	@Override
	public boolean insert(TagDto tagDto, String parentTagNum) throws TuiaCoreException {
		// Level 0 is refused because a new tag always needs a parent one level up.
		int level = tagDto.getTagLevel();
		if (0 == level) {
			throw new TuiaCoreException(ErrorCode.E0604009);
		}
		//获取上一层级标签
		TagDto parentTag = tagDAO.selectByNum(parentTagNum);
		// The parent must exist and sit exactly one level above the new tag, or the matching error
		// is thrown.
		if (null == parentTag) {
			throw new TuiaCoreException(ErrorCode.E0604002);
		}
		//层级关系不匹配
		if ((level - 1) != parentTag.getTagLevel()) {
			throw new TuiaCoreException(ErrorCode.E0604003);
		}
		// With no children yet, numbering starts from the parent's own number. For example, the
		// first level-1 child of 10000 becomes 10100.
		String maxTagNum = tagDAO.selectMaxTagNum(parentTagNum);
		//上级下还没有子标签时，从上级编号开始累加
		if (null == maxTagNum) {
			tagDto.setTagNum(getNextTagNum(level, parentTag.getTagNum()));
		} else {
			tagDto.setTagNum(getNextTagNum(level, maxTagNum));
		}
		// Links the child to the parent's row id. getParentTagsByName climbs the tree through this
		// link.
		tagDto.setHigherId(parentTag.getId());
		
		// The cache is rebuilt only when exactly one row was inserted.
		boolean result = tagDAO.insert(tagDto) == 1;
		if(result){
			updateTagCache();//更新缓存
		}
		return result;
	}
	
	
	
	/**
	 * Adds 100^(2 - level) to tagNum. Level 1 steps by 100 and level 2 steps by 1, so the highest
	 * child 10105 gives 10106 at level 2.
	 */
	private String getNextTagNum(int level, String tagNum) throws TuiaCoreException {
		//最大层级标签编号已达99，无法再增加
		if (MAX_TAG_LEVEL == level && tagNum.substring(3).equals("99")) {
			throw new TuiaCoreException(ErrorCode.E0604010);
		}
		// When tagNum is the parent, a level-2 child gets 10100 + 1 = 10101.
		return String.valueOf(Integer.valueOf(tagNum).intValue() + (int) Math.pow(ONE_TAG_NUM_WIDTH, MAX_TAG_LEVEL - level));
	}
	
	
	@Override
	public List<String> selectNumsByName(String name) throws TuiaCoreException {
		return tagDAO.selectNumsByName(name);
	}

	@Override
	public List<TagDto> selectListGroupByName(String name) throws TuiaCoreException {
		return tagDAO.selectListGroupByName(name);
	}

	@Override
	public List<TagDto> selectOldTagsByName(String name) throws TuiaCoreException {
		return tagDAO.selectOldTagsByName(name);
	}

	/**
	 * Queries the DAO in slices of at most 50 numbers. It returns an empty list for null or empty
	 * input.
	 */
	@Override
	public List<TagDto> getListByNums(List<String> tagNums) throws TuiaCoreException {
		List<TagDto> tagDtos = new ArrayList<TagDto>();
		if(CollectionUtils.isEmpty(tagNums)){
			return tagDtos;
		}
		int size = tagNums.size();
		int j = 0;
		// For 120 numbers, slices are cut at i = 50, 100 and 120, giving [0,50), [50,100) and
		// [100,120). Here j marks where the next slice starts.
		for(int i=1;i<=size;i++){
			if(i%50==0 || i==size){
				List<TagDto> tags = tagDAO.selectListByNums(tagNums.subList(j, i));
				if(CollectionUtils.isNotEmpty(tags)){
					tagDtos.addAll(tags);
				}
				j = i;
			}
		}
		return tagDtos;
	}



	@Override
	public TagDto selectById(Long id) throws TuiaCoreException {
		return tagDAO.selectById(id);
	}



	/**
	 * 模糊匹配获取标签
	 * @param name
	 * @return
	 * @throws TuiaCoreException
	 */
	@Override
	public List<TagDto> selectListByName(String name) throws TuiaCoreException {

		return tagDAO.selectListByName(name);
	}

	@Override
	public List<TagLevel> getAllTags() throws TuiaCoreException {
		// Key K09 holds the whole tree as a JSON array of TagLevel.
		String strTags = stringRedisTemplate.opsForValue().get(CacheKeyTool.getCacheKey(RedisKeys.K09));
		List<TagLevel> tags;
		if(StringUtils.isEmpty(strTags)){
			tags = updateTagCache();
		}else{
			tags = JSONObject.parseArray(strTags,TagLevel.class);
		}
		return tags;
	}

	@Override
	public List<TagLevel> updateTagCache() throws TuiaCoreException {
		List<TagLevel> tags = buildTagLevel();
		if(CollectionUtils.isNotEmpty(tags)){
			// The entry expires after 604800 seconds, which is seven days.
			stringRedisTemplate.opsForValue().set(CacheKeyTool.getCacheKey(RedisKeys.K09),JSONObject.toJSONString(tags), 604800L, TimeUnit.SECONDS);
		}else{
			// An empty tree removes the key, so the next getAllTags rebuilds it again.
			stringRedisTemplate.delete(CacheKeyTool.getCacheKey(RedisKeys.K09));
		}
		return tags;
	}

	@Override
	public List<TagDto> getParentTagsByName(String tagName) throws TuiaCoreException {
		// Collects every ancestor of the tags whose names match, except top-level tags.
		List<TagDto> haveHigherTagDto = Lists.newArrayList();
		List<TagDto> higherTagDto = Lists.newArrayList();
		Map<Long,String> resultMap = Maps.newHashMap();
		//存储结果
		List<TagDto> resultList = Lists.newArrayList();
		List<TagDto> fuzzyQueryTags = tagDAO.selectListByName(tagName);

		if(CollectionUtils.isNotEmpty(fuzzyQueryTags)){
			for (TagDto tagDto : fuzzyQueryTags) {
				if(tagDto.getHigherId() > 0){
					haveHigherTagDto.addAll(queryHigherTag(tagDto,resultList,resultMap,tagName));
				}
			}

			// Climbs one level per pass, with the newly found parents as the next frontier. The
			// loop stops once every parent found is top-level, so no further parents are added.
			while (CollectionUtils.isNotEmpty(haveHigherTagDto)) {
				for (TagDto haveHigherTag : haveHigherTagDto) {
					higherTagDto.addAll(queryHigherTag(haveHigherTag,resultList, resultMap,tagName));
				}
				haveHigherTagDto.clear();
				haveHigherTagDto.addAll(higherTagDto);
				higherTagDto.clear();
			}
		}

		return resultList;
	}

	/**
	 * Loads tag's parent and returns it for further climbing only if that parent has its own
	 * parent. Such a parent is recorded once in resultList and resultMap.
	 */
	private  List<TagDto>  queryHigherTag(TagDto tag, List<TagDto> resultList, Map<Long, String> resultMap,String tagName) throws TuiaCoreException{
		List<TagDto> haveHigherTagDto = Lists.newArrayList();
		TagDto higherTagDto = tagDAO.selectById(tag.getHigherId());
		if (higherTagDto != null && higherTagDto.getHigherId() > 0) {
			haveHigherTagDto.add(higherTagDto);
			// Skips a parent already recorded by id or by name, or whose name equals the search
			// name. The first one seen wins.
			if (!resultMap.containsKey(higherTagDto.getId()) && !(resultMap.containsValue(higherTagDto.getTag())) && !(resultMap.containsValue(tagName))
					&& !(tagName.equals(higherTagDto.getTag()))) {
				resultMap.put(higherTagDto.getId(),higherTagDto.getTag());
				resultList.add(higherTagDto);
			}
		}
		return haveHigherTagDto;
	}


	/**
	 * Groups every tag by level 0 to 2. Tags at any other level are left out of the tree.
	 */
	private List<TagLevel> buildTagLevel() throws TuiaCoreException{
		Map<Integer,List<TagDto>> tagMap = new HashMap<Integer, List<TagDto>>();
		List<TagDto> tagDtos=tagDAO.selectAllTag();
		for (int i = 0; i <= MAX_TAG_LEVEL; i++) {
			List<TagDto> levelTags = new ArrayList<TagDto>();
			tagMap.put(i, levelTags);
			for (TagDto tag:tagDtos) {
				if(tag.getTagLevel()==i){
					levelTags.add(tag);
				}
			}
		}
		// A synthetic root with key "0" adopts every level-0 tag. Only its children are returned,
		// which is null when there are no tags.
		return buildTagLibraryData(new TagLevel("0", ""), 0, tagMap).getChildren();

	}

	/**
	 * Depth-first: each level's candidates are checked against the parent by number, then expanded
	 * in turn. The recursion stops at level 3 because tagMap has no list there.
	 */
	private  TagLevel buildTagLibraryData(TagLevel tagRsp, int level, final Map<Integer,List<TagDto>> tagMap) {
		List<TagLevel> st = new ArrayList<TagLevel>();
		Object object = tagMap.get(level);
		if(object!=null)
		for (TagDto tag: (List<TagDto>)object) {
			// Only tags from level + 1 are tested. isChild would also match a grandchild, such as
			// parent 10000 with 10105.
			if(StringUtils.equals("0", tagRsp.getKey()) || isChild(tagRsp.getKey(),tag.getTagNum())){
				TagLevel re = new TagLevel(tag.getTagNum(), tag.getTag());
				st.add(buildTagLibraryData(re, level + 1, tagMap));
			}
		}
		// Leaves keep no children list instead of an empty one.
		if (CollectionUtils.isNotEmpty(st)) {
			tagRsp.setChildren(st);
		}
		return tagRsp;
	}

	/**
	 * Assumes numbers of at least three characters. Parent 10100 and child 10105 match the first
	 * test, because the last two digits are not 00 and the first three plus 00 equal the parent.
	 * Parent 10000 and child 10100 match the second test.
	 */
	public static boolean isChild(String parentTagNum,String childTagNum)
	{
		if(StringUtils.isEmpty(parentTagNum)||StringUtils.isEmpty(childTagNum)){
			return false;
		}
		if((!StringUtils.equals(childTagNum.substring(3), "00") && StringUtils.equals(parentTagNum, childTagNum.substring(0, 3) + "00"))
		||(!StringUtils.equals(childTagNum.substring(1, 3), "00")&& StringUtils.equals(parentTagNum, childTagNum.substring(0, 1)+"0000"))){
			return true;
		}
		return false;
	}

	@Override
	public List<TagDto> getByTagIds(List<Long> ids) throws TuiaCoreException {
		return tagDAO.getByTagIds(ids);
	}

    @Override
    public List<TagDto> selectDuplicationTagName(String parentNum, String tagName) {
        return tagDAO.selectDuplicationTagName(parentNum,tagName);
    }

	/**
	 * 批量更新标签
	 * @param list
	 * @return
	 */
	@Override
	public Integer batchUpdateTag(List<TagDto> list) throws TuiaCoreException {
		Integer result = tagDAO.batchUpdateTag(list);
		// Any changed row triggers a full cache rebuild.
		if(result >= 1){
			updateTagCache();
		}
		return result;
	}
}
