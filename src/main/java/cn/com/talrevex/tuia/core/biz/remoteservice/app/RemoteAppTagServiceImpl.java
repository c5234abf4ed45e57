/*
 * Serves remote calls about app tags. It builds an app's shield-tag list from the app record and a
 * resource-tags row, converts tag records between domain and DTO types, and filters the media tag
 * library down to one category. Most methods delegate to AppTagService, and the class holds no
 * state beyond its injected services.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.app;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.tuia.core.api.dto.app.AppTagDto;
import cn.com.talrevex.tuia.core.api.dto.app.AppTagLibraryDto;
import cn.com.talrevex.tuia.core.api.dto.resourceTags.ResourceTagsDto;
import cn.com.talrevex.tuia.core.api.enums.ResourceTagsTypeEnum;
import cn.com.talrevex.tuia.core.api.remoteservice.app.RemoteAppTagService;
import cn.com.talrevex.tuia.core.biz.domain.app.AppDO;
import cn.com.talrevex.tuia.core.biz.domain.app.TalrevexAppTagDO;
import cn.com.talrevex.tuia.core.biz.service.advert.ResourceTagsService;
import cn.com.talrevex.tuia.core.biz.service.app.AppService;
import cn.com.talrevex.tuia.core.biz.service.app.AppTagService;
import cn.com.talrevex.tuia.core.biz.util.StringTool;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;
import cn.com.talrevex.tuia.ssp.center.api.dto.TagLibraryDto;
import cn.com.talrevex.tuia.ssp.center.api.remote.RemoteMediaTagService;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteAppTagServiceImpl implements RemoteAppTagService {
    @Autowired
    private AppTagService appTagService;
    @Autowired
    private RemoteMediaTagService remoteMediaTagService;
    @Autowired
    private AppService appService;
    @Autowired
    private ResourceTagsService resourceTagsService;

    @Override
    public List<String> getAppShieldTags(Long tuiaId) throws BizException {
        if (tuiaId == null) {
            throw new BizException(ErrorCode.E0001005.getDesc());
        }
        List<String> appShieldTags = Lists.newArrayList();

        //首先获取app级别的标签
        AppDO app = appService.selectByAppId(tuiaId);
        if (app != null) {
            String bannedTags = app.getBannedTags();
            if (StringUtils.isNotBlank(bannedTags)) {
                appShieldTags.addAll(StringTool.getStringListByStr(bannedTags));
            }
            String bannedAdvertTags = app.getBannedAdvertTags();
            if (StringUtils.isNotBlank(bannedAdvertTags)) {
                appShieldTags.addAll(StringTool.getStringListByStr(bannedAdvertTags));
            }
        }
        //再获取app+板块的标签
        ResourceTagsDto resourceTags = resourceTagsService.selectResourceTagsById(tuiaId, ResourceTagsTypeEnum.APP_BANNED_URL_TAG.getCode());
        if (resourceTags != null && StringUtils.isNotBlank(resourceTags.getTagNums())) {
            appShieldTags.addAll(StringTool.getStringListByStr(resourceTags.getTagNums()));
        }
        return appShieldTags;
    }

    @Override
    public void addTalrevexAppTag(AppTagDto appTagDto){
        // Copies the DTO field by field into the domain type before handing it to AppTagService.
        TalrevexAppTagDO talrevexAppTagDO = BeanTranslateUtil.translateObject(appTagDto, TalrevexAppTagDO.class);
        appTagService.addTalrevexAppTag(talrevexAppTagDO);
    }

    @Override
    public Map<Long,AppTagDto> getTalrevexTagMapByAppIds(List<Long> appIds){
        // Keys are carried over unchanged and each value is copied into an AppTagDto, so the
        // result has one entry per entry returned by the service.
        Map<Long,AppTagDto> talrevexAppTagDtoMap = Maps.newHashMap();

        Map<Long,TalrevexAppTagDO> talrevexAppTagDOMap = appTagService.getTalrevexTagMapByAppIds(appIds);
        talrevexAppTagDOMap.forEach(((key, val) -> {
            AppTagDto appTagDto = BeanTranslateUtil.translateObject(val, AppTagDto.class);
            talrevexAppTagDtoMap.put(key, appTagDto);
        }));

        return talrevexAppTagDtoMap;
    }

    @Override
    public Map<Long,AppTagDto> getAppTagByAppIds(List<Long> appIds){
        return appTagService.getAppTagByAppIds(appIds);
    }

    @Override
    public List<AppTagLibraryDto> getAppIndustryTags() {
        // getAll returns the whole tag library. Only the children of top-level entries whose title
        // equals the industry-tag literal are kept, and if several entries match, their children
        // are concatenated in order. An empty library or no match gives an empty list.
        List<TagLibraryDto> tagLibraryDtos = remoteMediaTagService.getAll().getResult();
        List<TagLibraryDto> industryTagList = Lists.newArrayList();
        tagLibraryDtos.forEach(tagLibraryDto -> {
            if("行业标签".equals(tagLibraryDto.getTitle())) {
                industryTagList.addAll(tagLibraryDto.getChild());
            }
        });
        return BeanTranslateUtil.translateListObject(industryTagList, AppTagLibraryDto.class);
    }

    @Override
    public List<Long> getAppIdsByTagId(Long tagId, Integer blockType) {
        return appTagService.getAppIdsByTagId(tagId, blockType);
    }
}
