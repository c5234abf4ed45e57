/*
 * Manages tag records through NewTagDAO and serves the full tag hierarchy from Redis. Queries
 * build a NewTagEntity holding only the fields they filter on, and results are converted to DTOs.
 * On a cache miss the hierarchy is rebuilt from every tag row by linking rows to their parent id,
 * then written back for seven days. Insert and batch update call delNewTagListCache only when the
 * DAO reports changed rows.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.tag;

import cn.com.talrevex.tuia.core.api.constant.RedisKeys;
import cn.com.talrevex.tuia.core.api.dto.TagLevel;
import cn.com.talrevex.tuia.core.api.dto.req.tag.ReqNewTagDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.tag.NewTagDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.tag.NewTagLevelDto;
import cn.com.talrevex.tuia.core.biz.dao.tag.NewTagDAO;
import cn.com.talrevex.tuia.core.biz.domain.tag.NewTagDO;
import cn.com.talrevex.tuia.core.biz.entity.NewTagEntity;
import cn.com.talrevex.tuia.core.biz.service.base.BaseCacheService;
import cn.com.talrevex.tuia.core.biz.service.tag.NewTagService;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;
import cn.com.talrevex.wolf.utils.BeanUtils;
import cn.com.tuia.advert.cache.CacheKeyTool;

import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.curator.shaded.com.google.common.collect.Lists;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class NewTagServiceImpl extends BaseCacheService implements NewTagService {

    @Autowired
    private NewTagDAO newTagDAO;

    @Override
    public int insertNewTag(NewTagDto newTagDto) {
        // The DAO result is used as a row count, so 0 skips the cache call.
        int insertResult = newTagDAO.insertNewTag(BeanUtils.copy(newTagDto, NewTagDO.class));
        if (insertResult > 0) {
            //删除缓存
            delNewTagListCache();
        }
        return insertResult;
    }

    @Override
    public NewTagDto selectNewTagByTagNum(String tagNum) {
        // Only tagNum is set, so the lookup filters on tag number alone.
        NewTagEntity entity = new NewTagEntity();
        entity.setTagNum(tagNum);
        NewTagDO newTagDO = newTagDAO.selectNewTagByTagNum(entity);
        return BeanUtils.copy(newTagDO, NewTagDto.class);
    }

    @Override
    public List<NewTagDto> selectNewTagList(ReqNewTagDto req) {
        return BeanTranslateUtil.translateListObject(
                newTagDAO.selectNewTagList(BeanTranslateUtil.translateObject(req, NewTagEntity.class)),
                NewTagDto.class
        );
    }

    @Override
    public String selectNewMaxTagNum(Integer tagLevel, String parentTagNum) {
        // The maximum is scoped to one level and one parent, and the DAO's string is returned
        // unchanged.
        NewTagEntity entity = new NewTagEntity();
        entity.setTagLevel(tagLevel);
        entity.setParentTagNum(parentTagNum);
        return newTagDAO.selectNewMaxTagNum(entity);
    }

    @Override
    public List<NewTagDto> selectDuplicationNewTagName(String tagName,String parentTagNum){
        // Name and parent are set together, so the DAO checks the name against that parent.
        NewTagEntity entity = new NewTagEntity();
        entity.setTagName(tagName);
        entity.setParentTagNum(parentTagNum);
        return BeanUtils.copyList(newTagDAO.selectDuplicationNewTagName(entity),NewTagDto.class);
    }

    @Override
    public int batchUpdateNewTag(List<NewTagDto> req) {
        Integer result = newTagDAO.batchUpdateNewTag(BeanUtils.copyList(req, NewTagEntity.class));
        // One or more updated rows triggers the cache call, and zero leaves the cache alone.
        if(result >= 1){
            //删除缓存
            delNewTagListCache();
        }
        return result;
    }

    @Override
    public List<NewTagLevelDto> selectAllNewTagByTagNumList() {
        // 先从缓存中查询
        String strTags = stringRedisTemplate.opsForValue().get(CacheKeyTool.getCacheKey(RedisKeys.K11));
        // Blank and the literal "[]" both count as a miss. An empty hierarchy is also serialised
        // as "[]", so with no tags every call queries the DAO.
        if (StringUtils.isBlank(strTags) || "[]".equals(strTags)){
            return updateNewTagCache();
        }
        // A cache hit is parsed straight from JSON without touching the DAO.
        return JSONObject.parseArray(strTags, NewTagLevelDto.class);
    }

    private List<NewTagLevelDto> updateNewTagCache(){
        // A null filter asks the DAO for the whole list, which the tree builder needs to resolve
        // every parent link.
        List<NewTagDO> listNewTagDO = newTagDAO.selectNewTagList(null);
        List<NewTagLevelDto> tags = buildNewTagLevel(listNewTagDO);

        stringRedisTemplate.opsForValue().set(CacheKeyTool.getCacheKey(RedisKeys.K11),
                JSONObject.toJSONString(tags), 7, TimeUnit.DAYS);
        return tags;
    }

    /**
     * 构建一级标签
     * @param listNewTagDO
     * @return
     */
    private List<NewTagLevelDto> buildNewTagLevel(List<NewTagDO> listNewTagDO){
        if (CollectionUtils.isEmpty(listNewTagDO)){
            logger.info("查询所有标签为空");
            return Lists.newArrayList();
        }

        // Roots are rows with parentId 0. Example: A(id 1, parent 0), B(id 2, parent 1) and C(id
        // 3, parent 2) build [A → [B → [C]]].
        List<NewTagLevelDto> newTagLevelList = listNewTagDO.stream()
                .filter(tag -> tag.getParentId() == 0)
                .map(tag -> BeanTranslateUtil.translateObject(tag, NewTagLevelDto.class))
                .collect(Collectors.toList());

        // Roots always get a children list, empty if nothing points at them, while deeper nodes
        // get one only when it is non-empty.
        newTagLevelList.forEach(tag -> tag.setChildren(buildNewTagLevelChildren(tag, listNewTagDO)));

        return newTagLevelList;
    }

    /**
     * 递归构建子标签
     * @param parentTag
     * @param listNewTagDO
     * @return
     */
    private List<NewTagLevelDto> buildNewTagLevelChildren(NewTagLevelDto parentTag, List<NewTagDO> listNewTagDO){
        // Each call rescans the whole row list for rows whose parentId equals this tag's id, so
        // the build costs one full scan per node.
        return listNewTagDO.stream()
                .filter(tag -> tag.getParentId() != 0 && tag.getParentId().equals(parentTag.getId()))
                .map(tag -> {
                    NewTagLevelDto dto = BeanTranslateUtil.translateObject(tag, NewTagLevelDto.class);
                    List<NewTagLevelDto> children = buildNewTagLevelChildren(dto, listNewTagDO);
                    // In the A/B/C example, C is left without children set here.
                    if (CollectionUtils.isNotEmpty(children)){
                        dto.setChildren(children);
                    }
                    return dto;
                })
                .collect(Collectors.toList());
    }

    @Override
    public List<String> selectNewTagNumsByName(String tagName) {
        NewTagEntity entity = new NewTagEntity();
        entity.setTagName(tagName);
        return newTagDAO.selectNewTagNumsByName(entity);
    }

    @Override
    public List<NewTagDto> selectNewTagListGroupByName(String tagName) {
        NewTagEntity entity = new NewTagEntity();
        entity.setTagName(tagName);
        return BeanUtils.copyList(newTagDAO.selectNewTagListGroupByName(entity), NewTagDto.class);
    }

    @Override
    public List<TagLevel> buildNewToOldTagLevelDto(List<NewTagLevelDto> listNewTagLevelDto) {
        // Keeps only tagNum and tagName per node, recursing into children only when that list is
        // non-empty.
        return listNewTagLevelDto.stream().map(newTag -> {
            TagLevel oldTagLevelDto = new TagLevel(newTag.getTagNum(), newTag.getTagName());
            if (CollectionUtils.isNotEmpty(newTag.getChildren())){
                oldTagLevelDto.setChildren(buildNewToOldTagLevelDto(newTag.getChildren()));
            }
            return oldTagLevelDto;
        }).collect(Collectors.toList());
    }

}
