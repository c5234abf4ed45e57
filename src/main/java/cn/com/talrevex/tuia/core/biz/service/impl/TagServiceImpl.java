/*
 * Keeps a tag tree of at most three levels (0 to 2), in which each tag number reads as one digit
 * for the top tag, two for the level-1 tag and two for the level-2 tag. insert derives a child's
 * number from its parent and siblings, writes the row, and then rebuilds the cached tree.
 * getAllTags serves that tree as JSON from Redis and rebuilds it through updateTagCache when the
 * key is empty. getParentTagsByName walks upward from name matches through their ancestors, one
 * level per round. The remaining lookups pass straight through to TagDAO.
 */
package cn.com.talrevex.tuia.core.biz.service.impl;

import cn.com.talrevex.tuia.core.api.constant.RedisKeys;
import cn.com.talrevex.tuia.core.api.dto.TagDto;
import cn.com.talrevex.tuia.core.api.dto.TagLevel;
import cn.com.talrevex.tuia.core.biz.dao.TagDAO;
import cn.com.talrevex.tuia.core.biz.service.BaseCacheService;
import cn.com.talrevex.tuia.core.biz.service.TagService;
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

@Service
public class TagServiceImpl extends BaseCacheService implements TagService {

    /**
     * Deepest allowed level; it is also the exponent base in getNextTagNum.
     */
    private static final int MAX_TAG_LEVEL = 2;

    /**
     * Each level below the top owns two decimal digits, so one step at level 1 is 100 and one step
     * at level 2 is 1.
     */
    private static final int ONE_TAG_NUM_WIDTH = 100;

    /**
     * A higherId equal to this marks a tag with no parent.
     */
    private static final int NO_HIGHER = 0;

    @Autowired
    private TagDAO tagDAO;

    /**
     * Level 0 is rejected, and the parent must sit exactly one level above the new tag. If any
     * check fails, nothing is written.
     */
    @Override
    public boolean insert(TagDto tagDto, String parentTagNum) throws TuiaCoreException {

        int level = tagDto.getTagLevel();
        if (0 == level) {
            throw new TuiaCoreException(ErrorCode.E0604009);
        }
        TagDto parentTag = tagDAO.selectByNum(parentTagNum);
        if (parentTag == null) {
            throw new TuiaCoreException(ErrorCode.E0604002);
        }
        if (level - 1 != parentTag.getTagLevel()) {
            throw new TuiaCoreException(ErrorCode.E0604003);
        }
        // The largest existing child number under the parent is the base for the next number. With
        // no children yet, the parent's own number is the base.
        String maxTagNum = tagDAO.selectMaxTagNum(parentTagNum);
        if (maxTagNum == null) {
            tagDto.setTagNum(getNextTagNum(level, parentTag.getTagNum()));
        }
        else {
            tagDto.setTagNum(getNextTagNum(level, maxTagNum));
        }

        tagDto.setHigherId(parentTag.getId());

        // The cache is rebuilt only when exactly one row was inserted.
        boolean result = tagDAO.insert(tagDto) == 1;

        if (result) {
            updateTagCache();
        }

        return result;
    }

    /**
     * Adds one step at the given level to tagNum. For example, level 1 from 10000 gives 10000 +
     * 100^1 = 10100, and level 2 from 10100 gives 10100 + 100^0 = 10101.
     */
    private String getNextTagNum(int level, String tagNum) throws TuiaCoreException {

        //二级标签的序号，最后两位最大为99
        if (level == MAX_TAG_LEVEL && tagNum.substring(3).equals("99")) {
            throw new TuiaCoreException(ErrorCode.E0604010);
        }

        // The result is an integer string, so a number that begins with 0 would lose its leading
        // zero.
        return String.valueOf(Integer.valueOf(tagNum) + (int) Math.pow(ONE_TAG_NUM_WIDTH, MAX_TAG_LEVEL - level));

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
     * Queries the DAO in batches of at most 50 numbers and joins the results in batch order. A
     * null or empty input gives an empty list.
     */
    @Override
    public List<TagDto> getListByNums(List<String> tagNums) throws TuiaCoreException {
        List<TagDto> tagDtos = new ArrayList<>();

        if (CollectionUtils.isEmpty(tagNums)) {
            return tagDtos;
        }

        int size = tagNums.size();
        // A batch closes at each multiple of 50 and at the end. For 120 numbers the sub-lists are
        // [0,50), [50,100) and [100,120).
        for (int i = 1, j = 0; i <= size; i++) {
            if (i % 50 == 0 || i == size) {
                List<TagDto> tags = tagDAO.selectListByNums(tagNums.subList(j, i));
                if (CollectionUtils.isNotEmpty(tags)) {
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


    @Override
    public List<TagDto> selectListByName(String name) throws TuiaCoreException {
        return tagDAO.selectListByName(name);
    }

    @Override
    public List<TagLevel> getAllTags() throws TuiaCoreException {

        String strTags = stringRedisTemplate.opsForValue().get(CacheKeyTool.getCacheKey(RedisKeys.K09));
        List<TagLevel> tags;
        // A missing or empty cached value triggers a rebuild from the database, which also writes
        // the cache again.
        if (StringUtils.isEmpty(strTags)) {
            tags = updateTagCache();
        }
        else {
            tags = JSONObject.parseArray(strTags, TagLevel.class);
        }
        return tags;
    }

    @Override
    public List<TagLevel> updateTagCache() throws TuiaCoreException {

        List<TagLevel> tags = buildTagLevel();

        if (CollectionUtils.isNotEmpty(tags)) {
            // The tree is stored as a JSON array with a 7-day expiry (604800 seconds).
            stringRedisTemplate.opsForValue()
                .set(CacheKeyTool.getCacheKey(RedisKeys.K09), JSONObject.toJSONString(tags), 7 * 24 * 3600,
                    TimeUnit.SECONDS);
        }
        else {
            // An empty tree deletes the key, so the next getAllTags call rebuilds from the
            // database.
            stringRedisTemplate.delete(CacheKeyTool.getCacheKey(RedisKeys.K09));
        }

        return tags;
    }

    /**
     * Returns ancestors of the tags matching tagName. Top-level ancestors and any ancestor named
     * exactly tagName are left out, and each ancestor appears once, by id and by name.
     */
    @Override
    public List<TagDto> getParentTagsByName(String tagName) throws TuiaCoreException {
        List<TagDto> haveHigherTagDto = Lists.newArrayList();
        List<TagDto> higherTagDto = Lists.newArrayList();
        Map<Long, String> resultMap = Maps.newHashMap();
        List<TagDto> resultList = Lists.newArrayList();
        // 模糊查询标签
        List<TagDto> fuzzyQueryTags = tagDAO.selectListByName(tagName);
        if (CollectionUtils.isNotEmpty(fuzzyQueryTags)) {
            for (TagDto tagDto : fuzzyQueryTags) {
                // Tags that are already top-level have no parent to look up, so they are skipped.
                if (tagDto.getHigherId().intValue() > NO_HIGHER) {
                    //一级子标签（直接查询到的）的检查高级标签，且需排除跟查询词重名（正常情况1个，取别名的话可能重复）
                    haveHigherTagDto.addAll(queryHigherTag(tagDto, resultList, resultMap, tagName));
                }
            }
            //逐层循环查询高级标签
            while (CollectionUtils.isNotEmpty(haveHigherTagDto)) {
                for (TagDto TagDto : haveHigherTagDto) {
                    higherTagDto.addAll(queryHigherTag(TagDto, resultList, resultMap, tagName));
                }
                haveHigherTagDto.clear();
                haveHigherTagDto.addAll(higherTagDto);
                higherTagDto.clear();
            }
        }
        return resultList;
    }

    /**
     * 查询高级标签
     */
    private List<TagDto> queryHigherTag(TagDto tag, List<TagDto> resultList, Map<Long, String> resultMap, String tagName) throws TuiaCoreException {
        List<TagDto> haveHigherTagDto = Lists.newArrayList();
        TagDto higherTagDto = tagDAO.selectById(tag.getHigherId());
        // A parent is kept and walked further only if it has its own parent, so top-level tags
        // never enter the result.
        if (higherTagDto != null && higherTagDto.getHigherId().intValue() > NO_HIGHER) {
            haveHigherTagDto.add(higherTagDto);
            // A parent is skipped if its id or its name is already in the result, or if its name
            // equals the search term.
            if (!resultMap.containsKey(higherTagDto.getId()) && !resultMap.containsValue(higherTagDto.getTag()) && !resultMap.containsValue(tagName) && !tagName.equals(higherTagDto.getTag())) {
                resultMap.put(higherTagDto.getId(), higherTagDto.getTag());
                resultList.add(higherTagDto);
            }
        }
        return haveHigherTagDto;
    }


    private List<TagLevel> buildTagLevel() throws TuiaCoreException {
        Map<Integer, List<TagDto>> tagMap = new HashMap<>();
        List<TagDto> tagDtos = tagDAO.selectAllTag();
        // Groups every tag by level 0 to 2. A tag with any other level is left out of the tree.
        for (int i = 0; i <= MAX_TAG_LEVEL; i++) {
            List<TagDto> listi = new ArrayList<>();
            tagMap.put(i, listi);
            for (TagDto tag : tagDtos) {
                if (tag.getTagLevel() == i) {
                    listi.add(tag);
                }
            }
        }
        // The synthetic root with key "0" accepts every level-0 tag. Only its children are
        // returned.
        return buildTagLibraryData(new TagLevel("0", ""), 0, tagMap).getChildren();
    }

    /**
     * Recursively attaches to tagRsp the tags of the next level that belong under it. At level 3
     * the map lookup returns null, which ends the recursion. Leaves get no children list set.
     */
    private TagLevel buildTagLibraryData(TagLevel tagRsp, int level, Map<Integer, List<TagDto>> tagMap) {
        List<TagLevel> st = new ArrayList<>();
        //获取当前层级的所有标签
        Object object = tagMap.get(level);
        if (object != null) {
            // 循环查找满足条件的元素
            for (TagDto tag : (List<TagDto>) object) {
                //如果当前的父ID为0 或者 当前的值包含于父ID中
                if (StringUtils.equals("0", tagRsp.getKey()) || isChild(tagRsp.getKey(), tag.getTagNum())) {
                    TagLevel re = new TagLevel(tag.getTagNum(), tag.getTag());
                    st.add(buildTagLibraryData(re, level + 1, tagMap));
                }
            }
        }
        if (CollectionUtils.isNotEmpty(st)) {
            tagRsp.setChildren(st);
        }
        return tagRsp;
    }

    /**
     * True when the child is a level-2 tag under the given level-1 parent, for example 10101 under
     * 10100. It is also true when the child has non-zero middle digits and the parent is the
     * matching top tag, for example 10100 under 10000. Both arguments are assumed to be at least
     * five characters long.
     */
    public static boolean isChild(String parentTagNum, String childTagNum) {
        if (!StringUtils.isEmpty(parentTagNum) && !StringUtils.isEmpty(childTagNum)) {
            return !StringUtils.equals(childTagNum.substring(3), "00") && StringUtils.equals(parentTagNum, childTagNum.substring(0, 3) + "00") || !StringUtils.equals(childTagNum.substring(1, 3), "00") && StringUtils.equals(parentTagNum, childTagNum.substring(0, 1) + "0000");
        } else {
            return false;
        }
    }

    /**
     * Passes the id list unchanged to the DAO.
     */
    @Override
    public List<TagDto> getByTagIds(List<Long> ids) throws TuiaCoreException {
        return tagDAO.getByTagIds(ids);
    }
}
