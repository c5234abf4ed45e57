/*
 * Serves tag-library reads and tag maintenance to remote callers, drawing on both the older
 * TagService tree and the newer NewTagService tree. Some library reads filter the new tree by
 * top-level tag number and convert the chosen node's children back into old-style TagLevel
 * objects. Others scan the old tree for a top-level key and keep only first-level tags that have
 * children. Methods declared with DubboResult turn any Exception into exceptionFailure, while the
 * plain-typed methods fall back to false, null or an empty list.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.advert;

import cn.com.talrevex.tuia.core.api.dto.TagDto;
import cn.com.talrevex.tuia.core.api.dto.TagLevel;
import cn.com.talrevex.tuia.core.api.dto.req.tag.ReqNewTagDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.tag.NewTagDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.tag.NewTagLevelDto;
import cn.com.talrevex.tuia.core.api.enums.NewTagsNumEnum;
import cn.com.talrevex.tuia.core.api.enums.TagsNumEnum;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteTagBackendService;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.advert.TagService;
import cn.com.talrevex.tuia.core.biz.service.tag.NewTagService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.curator.shaded.com.google.common.collect.Lists;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteTagBackendServiceImpl extends RemoteBaseService implements RemoteTagBackendService {


    @Autowired
    private TagService tagService;

    @Autowired
    private NewTagService newTagService;


    @Override
    public DubboResult<List<TagLevel>> getAllTags() {

        try {
            return DubboResult.successResult(tagService.getAllTags());
        } catch (Exception e) {
            logger.info("RemoteTagBackendService.getAllTags error");
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<TagLevel>> getAdvertTagLibrary() {
        try {
            // Keeps only top-level new tags whose tagNum equals the advert tag code, then converts
            // the first match's children to TagLevel. If nothing matches, get(0) throws
            // IndexOutOfBoundsException, which the catch turns into a failure result.
            List<NewTagLevelDto> listNewTagLevelDto = newTagService.selectAllNewTagByTagNumList().stream().filter(newTag -> newTag.getTagNum().equals(NewTagsNumEnum.ADVERT_TAG.getCode())).collect(Collectors.toList());
            return DubboResult.successResult(newTagService.buildNewToOldTagLevelDto(listNewTagLevelDto.get(0).getChildren()));
        
        } catch (Exception e) {
            logger.info("RemoteTagBackendService.getAdvertTagLibrary error");
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<TagLevel>> getBannedTagLibrary() {
        try {
            // Same pattern as the advert library, selecting the top-level node by the banned tag
            // code instead.
            List<NewTagLevelDto> listNewTagLevelDto = newTagService.selectAllNewTagByTagNumList().stream().filter(newTag -> newTag.getTagNum().equals(NewTagsNumEnum.BANNED_TAG.getCode())).collect(Collectors.toList());
            return DubboResult.successResult(newTagService.buildNewToOldTagLevelDto(listNewTagLevelDto.get(0).getChildren()));
        } catch (Exception e) {
            logger.info("RemoteTagBackendService.getBannedTagLibrary error");
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<TagLevel>> getActivityTagLibrary() {
        try {
            // The activity library is read from the old tag tree through getTagLibraryByType,
            // unlike the advert and banned libraries.
            return DubboResult.successResult(getTagLibraryByType(TagsNumEnum.ACTIVITY_TAG.getCode()));
        } catch (Exception e) {
            logger.info("RemoteTagBackendService.getActivityTagLibrary error");
            return exceptionFailure(e);
        }
    }


    /**
     * Walks the top-level tags from tagService.getAllTags and stops at the first whose key equals
     * type. If none matches, or the match has no qualifying children, the result is an empty list.
     * StringUtils.equals keeps a null key or type from throwing.
     */
    private List<TagLevel> getTagLibraryByType(String type) throws TuiaCoreException {

        List<TagLevel> advertTagLibrary = new ArrayList<>();
        List<TagLevel> tagLibrary = tagService.getAllTags();

        for (TagLevel tag : tagLibrary) {
            if (StringUtils.equals(tag.getKey(), type)) {
                buildTagLibrary(tag, advertTagLibrary);
                break;
            }
        }

        return advertTagLibrary;
    }


    /**
     * Appends to advertTagLibrary only those first-level children that have children of their own,
     * dropping leaf first-level tags. For example, a node with children A (holding a1) and B (no
     * children) contributes just A.
     */
    private void buildTagLibrary(TagLevel tag, List<TagLevel> advertTagLibrary) {
        List<TagLevel> oneLevelTags = tag.getChildren();
        if (CollectionUtils.isNotEmpty(oneLevelTags)) {
            for (TagLevel advertTags : oneLevelTags) {
                if (CollectionUtils.isNotEmpty(advertTags.getChildren())) {
                    advertTagLibrary.add(advertTags);
                }
            }
        }
    }


    /**
     * Builds the dto from name and level and hands it to tagService.insert with the parent number.
     * The tagNum returned is read from the same dto only after insert has run.
     */
    @Override
    public DubboResult<String> addTag(String name, int level, String parentTagNum) {
        try {
            TagDto tagDto = new TagDto(name, level);
            tagService.insert(tagDto, parentTagNum);
            return DubboResult.successResult(tagDto.getTagNum());
        } catch (Exception e) {
            logger.info("RemoteTagBackendService.addTag error, the name=[{}], the level=[{}], the parentTagNum=[{}], ",name,level,parentTagNum);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<String>> getNumsByName(String name) {
        try {
            return DubboResult.successResult(tagService.selectNumsByName(name));
        } catch (Exception e) {
            logger.info("RemoteTagBackendService.selectNumsByName error, the tagNume=[{}]",name);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<TagDto>> getListGroupByName(String name) {
        try {
            return DubboResult.successResult(tagService.selectListGroupByName(name));
        } catch (Exception e) {
            logger.info("RemoteTagBackendService.getListGroupByName error, the tagNume=[{}]", name);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Boolean> cleanTagLibraryCache() {
        try {
            tagService.updateTagCache();
            return DubboResult.successResult(true);
        } catch (Exception e) {
            logger.info("RemoteTagBackendService.cleanTagLibraryCache error!");
            return exceptionFailure(e);
        }
    }


    @Override
    public DubboResult<List<TagDto>> getListByNums(List<String> tagNums) {
        try {
            return DubboResult.successResult(tagService.getListByNums(tagNums));
        } catch (Exception e) {
            logger.info("RemoteTagBackendService.getListByNums error!");
            return exceptionFailure(e);
        }
    }

    public DubboResult<List<TagDto>> getByTagIds(List<Long> ids) {
        try {
            return DubboResult.successResult(tagService.getByTagIds(ids));
        } catch (Exception e) {
            logger.info("RemoteTagBackendService.getListByNums error!");
            return exceptionFailure(e);
        }
    }

    /**
     * Exposes getTagLibraryByType for any TagsNumEnum, using the enum's code as the top-level key.
     */
    public DubboResult<List<TagLevel>> getTagsLibraryByType(TagsNumEnum type) {
        try {
            return DubboResult.successResult(getTagLibraryByType(type.getCode()));
        } catch (Exception e) {
            logger.info("RemoteTagBackendService.getTagsLibraryByType error");
            return exceptionFailure(e);
        }
    }


    /**
     * Returns true when the service finds no tag with this name under the parent, meaning the name
     * is free. On any Exception it returns false, which callers read as a duplicate.
     */
    @Override
    public Boolean selectDuplicationTagName(String parentNum, String tagName) {
        try {
            // 查询出列表为空
            return CollectionUtils.isEmpty(tagService.selectDuplicationTagName(parentNum, tagName));
        } catch (Exception e) {
            logger.info("RemoteTagBackendService.selectDuplicationTagName error", e);
            return false;
        }
    }

    /**
     * Returns null on any Exception after logging the stack trace; otherwise the service's integer
     * is passed through.
     */
    @Override
    public Integer batchUpdateTag(List<TagDto> TagDtos) {
        try {
            return tagService.batchUpdateTag(TagDtos);
        } catch (Exception e) {
            logger.info("RemoteTagBackendService.updateTag error", e);
            return null;
        }
    }

    @Override
    public List<TagDto> getOldAndNewTagsByNums(List<String> tagNums){
        try {
            // Splits the numbers by whether they contain a dot. Only the dotted ones (key true)
            // are looked up in the new tag service, and the rest are dropped. For ["12", "3.4"]
            // the request carries just ["3.4"].
            Map<Boolean, List<String>> oldNewTagMap = tagNums.stream().collect(Collectors.partitioningBy(tagNum -> tagNum.contains(".")));
            if(CollectionUtils.isEmpty(oldNewTagMap.get(true))){
                return Lists.newArrayList();
            }
            ReqNewTagDto req = new ReqNewTagDto();
            req.setTagNums(oldNewTagMap.get(true));
            List<NewTagDto> listnewTagDto = newTagService.selectNewTagList(req);
            // Each new tag becomes a TagDto carrying only its name as tag and its tagNum; other
            // fields stay unset.
            return listnewTagDto.stream().map(newTagDto -> {
                TagDto tagDto = new TagDto();
                tagDto.setTag(newTagDto.getTagName());
                tagDto.setTagNum(newTagDto.getTagNum());
                return tagDto;
            }).collect(Collectors.toList());
        }catch (Exception e) {
            // A null input list or any lookup error ends here, is logged with its stack trace, and
            // yields an empty list.
            logger.info("RemoteTagBackendService.getOldAndNewTagsByNums error", e);
            return Lists.newArrayList();
        }
    }

}
