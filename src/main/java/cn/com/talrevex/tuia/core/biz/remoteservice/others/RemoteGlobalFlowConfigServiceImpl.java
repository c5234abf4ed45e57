/*
 * Exposes CRUD and count operations on global flow configuration records, mostly by delegating to
 * GlobalFlowConfigDAO. It also serves the tag list from NewTagService. getHitOrientation does the
 * real work: it gathers an advert's promote-URL tags, its match tags and its source into an
 * AdvOrientationItem. It then asks AdvertBackendBO which global flow configurations that item
 * hits. The tag data comes from the remote resource-tag service, AdvertTagService and AdvertDAO,
 * read in that order.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.others;

import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertTagDto;
import cn.com.talrevex.tuia.core.api.dto.GlobalFlowConfigDto;
import cn.com.talrevex.tuia.core.api.dto.resourceTags.ResourceTagsDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.tag.NewTagLevelDto;
import cn.com.talrevex.tuia.core.api.enums.ResourceTagsTypeEnum;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteGlobalFlowConfigService;
import cn.com.talrevex.tuia.core.api.remoteservice.resourceTags.RemoteResourceTagsService;
import cn.com.talrevex.tuia.core.biz.bo.advert.AdvertBackendBO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertDAO;
import cn.com.talrevex.tuia.core.biz.dao.others.GlobalFlowConfigDAO;
import cn.com.talrevex.tuia.core.biz.model.AdvOrientationItem;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertTagService;
import cn.com.talrevex.tuia.core.biz.service.base.BaseService;
import cn.com.talrevex.tuia.core.biz.service.tag.NewTagService;
import cn.com.talrevex.tuia.core.biz.util.StringTool;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import com.google.common.base.MoreObjects;
import com.google.common.base.Splitter;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteGlobalFlowConfigServiceImpl extends BaseService implements RemoteGlobalFlowConfigService {

    @Autowired
    private GlobalFlowConfigDAO globalFlowConfigDAO;

    @Autowired
    private NewTagService newTagService;

    @Autowired
    private AdvertBackendBO advertBackendBO;

    @Autowired
    private RemoteResourceTagsService remoteResourceTagsService;

    @Autowired
    private AdvertTagService advertTagService;

    @Autowired
    private AdvertDAO advertDAO;

    @Override
    public List<GlobalFlowConfigDto> queryAll() {
        return globalFlowConfigDAO.queryAll();
    }

    @Override
    public GlobalFlowConfigDto queryGlobalFlowConfigById(Long id) {
        return globalFlowConfigDAO.queryGlobalFlowConfigById(id);
    }

    /**
     * The presence of an id chooses the operation: a null id inserts a new record, any other id
     * updates the existing one. Either way the DAO's row count is returned.
     */
    @Override
    public Integer save(GlobalFlowConfigDto globalFlowConfigDto) {
        Integer count;
        if (globalFlowConfigDto.getId() == null) {
            count = globalFlowConfigDAO.insert(globalFlowConfigDto);
        } else {
            count = globalFlowConfigDAO.update(globalFlowConfigDto);
        }
        return count;
    }

    @Override
    public Integer delete(GlobalFlowConfigDto globalFlowConfigDto) {
        Integer count = globalFlowConfigDAO.delete(globalFlowConfigDto);
        return count;
    }

    @Override
    public List<NewTagLevelDto> queryLandPageAndAdvertTags() {
        return newTagService.selectAllNewTagByTagNumList();
    }

    @Override
    public Integer queryGlobalFlowConfigCount(GlobalFlowConfigDto globalFlowConfigDto) {
        return globalFlowConfigDAO.queryGlobalFlowConfigCount(globalFlowConfigDto);
    }

    /**
     * The map must hold "advertId" and "orientationId", whose toString() values parse as longs; a
     * missing key throws NullPointerException and a non-numeric value throws
     * NumberFormatException.
     */
    @Override
    public List<GlobalFlowConfigDto> getHitOrientation(Map<String, Object> map) {
        AdvOrientationItem advOrientationItem=new AdvOrientationItem();
        advOrientationItem.setAdvertId(Long.valueOf(map.get("advertId").toString()));
        advOrientationItem.setOrientationId(Long.valueOf(map.get("orientationId").toString()));
        // Tags are read with the AD tag type for this advert; a null result is carried through the
        // Optional below as a null tag string.
        ResourceTagsDto resourceTagsDto =  remoteResourceTagsService.selectResourceTagsById(Long.valueOf((map.get("advertId")).toString()), ResourceTagsTypeEnum.AD).getResult();
        String promoteUrlTagNumsStr = Optional.ofNullable(resourceTagsDto).map(ResourceTagsDto::getTagNums).orElse(null);
        List<String > promoteUrlTagNums=StringTool.getStringListByStr(promoteUrlTagNumsStr);
        advOrientationItem.setPromoteUrlTags(promoteUrlTagNums);

        //黑名单标签包括推广链接标签和广告匹配标签
        List<String > shieldTags= Lists.newArrayList();
        if(CollectionUtils.isNotEmpty(promoteUrlTagNums)) {
            shieldTags.addAll(promoteUrlTagNums);
        }

        //广告匹配标签
        AdvertTagDto advertTagDto= null;
        List<String> advtags = Lists.newArrayList();
        // A TuiaCoreException from the tag lookup is logged and swallowed, leaving advertTagDto
        // null so the item is still built with no advert tags.
        try {
            advertTagDto = advertTagService.selectByAdvertId(Long.valueOf(map.get("advertId").toString()));
        } catch (TuiaCoreException e) {
            logger.error("getHitOrientation.[error]:{}",e);
        }
        if(advertTagDto != null) {
            // Splits on commas, trims and drops blanks: " 12, ,34" gives ["12","34"]; a null
            // matchTagNums is replaced by "" and gives an empty list.
            advtags = Splitter.on(',').trimResults().omitEmptyStrings().splitToList(MoreObjects.firstNonNull(advertTagDto.getMatchTagNums(), ""));
        }
        advOrientationItem.setAdvertTags(advtags);
        if(CollectionUtils.isNotEmpty(advtags)) {
            shieldTags.addAll(advtags);
        }
        // The shield list holds the promote-URL tags followed by the advert tags, and a tag
        // present in both appears twice.
        advOrientationItem.setGlobalShieldTags(shieldTags);
        // The advert is read last, and only its source is copied onto the item before the hit
        // check.
        AdvertDto advertDto=advertDAO.selectById(Long.valueOf(map.get("advertId").toString()));
        advOrientationItem.setSource(advertDto.getSource());
        return advertBackendBO.getHitConfig(advOrientationItem);
    }

    @Override
    public GlobalFlowConfigDto getLastGlobalFlowConfigItem() {
        return globalFlowConfigDAO.getLastGlobalFlowConfigItem();
    }
}
