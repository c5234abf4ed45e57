/*
 * Exposes tag reads and writes as a remote REST service by delegating each call to NewTagService.
 * Every delegating method catches any exception, logs it at info level through the logger
 * inherited from RemoteBaseService, and returns a fallback instead of throwing. The fallback is an
 * empty list for list results, null for single objects, strings and the batch update count, and 0
 * for an insert. The two tag tree helpers build on selectAllNewTagByTagNumList, so a failed tree
 * load reaches them as an empty list.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.tag;

import cn.com.talrevex.tuia.core.api.dto.req.tag.ReqNewTagDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.tag.NewTagDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.tag.NewTagLevelDto;
import cn.com.talrevex.tuia.core.api.remoteservice.tag.RemoteNewTagService;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.tag.NewTagService;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.curator.shaded.com.google.common.collect.Lists;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteNewTagServiceImpl extends RemoteBaseService implements RemoteNewTagService {

    @Autowired
    private NewTagService newTagService;


    @Override public Integer insertNewTag(NewTagDto newTagDto) {
        try {
            return newTagService.insertNewTag(newTagDto);
        } catch (Exception e) {
            logger.info("RemoteNewTagService.insertNewTag error, newTagDto=[{}]", newTagDto, e);
        }
        // Callers cannot tell this 0 from a 0 returned by the service itself.
        return 0;
    }

    @Override public NewTagDto selectNewTagByTagNum(String tagNum) {
        try {
            return newTagService.selectNewTagByTagNum(tagNum);
        } catch (Exception e) {
            logger.info("RemoteNewTagService.selectNewTagByTagNum error, tagNum=[{}]", tagNum, e);
        }
        return null;
    }

    @Override public List<NewTagDto> selectNewTagByTagNumList(List<String> tagNums) {
        try {
            // A null or empty tag number list returns a new empty list without calling the
            // service, so the service is never called with an empty tagNums filter.
            if (CollectionUtils.isEmpty(tagNums)) {
                return Lists.newArrayList();
            }
            ReqNewTagDto req = new ReqNewTagDto();
            req.setTagNums(tagNums);
            return newTagService.selectNewTagList(req);
        } catch (Exception e) {
            logger.info("RemoteNewTagService.selectNewTagList error, tagNums=[{}]", tagNums, e);
        }
        return Lists.newArrayList();
    }

    @Override public List<NewTagDto> selectNewTagList(ReqNewTagDto req) {
        try {
            return newTagService.selectNewTagList(req);
        } catch (Exception e) {
            logger.info("RemoteNewTagService.selectNewTagList error, ReqNewTagDto=[{}]", req, e);
        }
        return Lists.newArrayList();
    }

    @Override public String selectNewMaxTagNum(Integer tagLevel, String parentTagNum) {
        try {
            return newTagService.selectNewMaxTagNum(tagLevel, parentTagNum);
        } catch (Exception e) {
            logger.info("RemoteNewTagService.selectNewMaxTagNum error, tagLevel=[{}], parentTagNum=[{}]", tagLevel, parentTagNum, e);
        }
        return null;
    }

    @Override public List<NewTagDto> selectDuplicationNewTagName(String tagName, String parentTagNum) {
        try {
            return newTagService.selectDuplicationNewTagName(tagName, parentTagNum);
        } catch (Exception e) {
            logger.info("RemoteNewTagService.selectDuplicationNewTagName error, tagName=[{}], parentTagNum=[{}]", tagName, parentTagNum, e);
        }
        return Lists.newArrayList();
    }

    @Override public Integer batchUpdateNewTag(List<NewTagDto> req) {
        try {
            return newTagService.batchUpdateNewTag(req);
        } catch (Exception e) {
            // Only the exception is logged here, not the request list.
            logger.info("RemoteNewTagService.batchUpdateNewTag error", e);
        }
        // Unlike insertNewTag, a failed batch update yields null, not 0, so callers must check for
        // null before unboxing.
        return null;
    }

    @Override public List<NewTagLevelDto> selectAllNewTagByTagNumList() {
        try {
            return newTagService.selectAllNewTagByTagNumList();
        } catch (Exception e) {
            logger.info("RemoteNewTagService.selectAllNewTagByTagNumList error", e);
        }
        return Lists.newArrayList();
    }

    @Override public List<String> selectNewTagNumsByName(String tagName) {
        try {
            return newTagService.selectNewTagNumsByName(tagName);
        } catch (Exception e) {
            logger.info("RemoteNewTagService.selectNewTagNumsByName error, tagName=[{}] ", tagName, e);
        }
        return Lists.newArrayList();
    }

    @Override public List<NewTagDto> selectNewTagListGroupByName(String tagName) {
        try {
            return newTagService.selectNewTagListGroupByName(tagName);
        } catch (Exception e) {
            logger.info("RemoteNewTagService.selectNewTagListGroupByName error, tagName=[{}]", tagName, e);
        }
        return Lists.newArrayList();
    }

    /**
     * 动效库: the top-level tag of that name with its sub tags; null when the tag tree holds none.
     */
    @Override public NewTagLevelDto getTagDynamicEffectLibrary() {
        // Searches only the top-level entries returned by selectAllNewTagByTagNumList, not their
        // children. If several entries share the name, the first one wins. A failed load gives an
        // empty stream and so null.
        return selectAllNewTagByTagNumList().stream()
                .filter(tag -> DYNAMIC_EFFECT_LIBRARY_TAG_NAME.equals(tag.getTagName())).findFirst().orElse(null);
    }

    /**
     * The whole tag tree under one root without id, for the automated tag tools.
     */
    @Override public NewTagLevelDto getAutoMakeTag() {
        // A fresh root object whose children are the tree's top-level entries; on a failed load
        // the root still exists with an empty child list.
        NewTagLevelDto root = new NewTagLevelDto();
        root.setChildren(selectAllNewTagByTagNumList());
        return root;
    }

    /**
     * Returns the same single-root tree as getAutoMakeTag, built again on each call.
     */
    @Override public NewTagLevelDto getAutoMakeTagMoreTable() {
        return getAutoMakeTag();
    }

    private static final String DYNAMIC_EFFECT_LIBRARY_TAG_NAME = "动效库";
}
