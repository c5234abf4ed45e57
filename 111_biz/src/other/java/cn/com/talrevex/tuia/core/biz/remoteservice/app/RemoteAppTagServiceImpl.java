/*
 * Forwards app-tag remote calls to AppTagService, converting between AppTagDto and
 * TalrevexAppTagDO where the service works with DO types. No method catches exceptions, so service
 * failures reach the remote caller as thrown, and results are returned bare rather than wrapped in
 * DubboResult.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.app;

import cn.com.talrevex.tuia.core.api.dto.app.AppTagDto;
import cn.com.talrevex.tuia.core.api.remoteservice.app.RemoteAppTagService;
import cn.com.talrevex.tuia.core.biz.domain.app.TalrevexAppTagDO;
import cn.com.talrevex.tuia.core.biz.service.app.AppTagService;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;

import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * App-Tag Dubbo 远程服务接口
 *
 */
@RestController
public class RemoteAppTagServiceImpl implements RemoteAppTagService {

    @Autowired
    private AppTagService appTagService;

    /**
     * The DTO is translated to TalrevexAppTagDO before it is stored.
     */
    @Override
    public void addTalrevexAppTag(AppTagDto appTagDto)  {
        TalrevexAppTagDO talrevexAppTagDO = BeanTranslateUtil.translateObject(appTagDto, TalrevexAppTagDO.class);
        appTagService.addTalrevexAppTag(talrevexAppTagDO);
    }

    /**
     * 根据appId列表获取 juheApp标签Map {appId=>AppTag}
     * @param appIds
     * @return
     */
    @Override
    public Map<Long, AppTagDto> getTalrevexTagMapByAppIds(List<Long> appIds) {
        // A fresh map is built so that each value can be converted while the appId keys stay the
        // same; an empty service map yields an empty result.
        Map<Long, AppTagDto> talrevexAppTagDtoMap = Maps.newHashMap();
        // forEach is called on this map directly, so the service must return a non-null map.
        Map<Long, TalrevexAppTagDO> talrevexAppTagDOMap = appTagService.getTalrevexTagMapByAppIds(appIds);
        talrevexAppTagDOMap.forEach((key, val) -> {
            AppTagDto appTagDto = BeanTranslateUtil.translateObject(val, AppTagDto.class);
            talrevexAppTagDtoMap.put(key, appTagDto);
        });
        return talrevexAppTagDtoMap;
    }

    /**
     * 批量获取appId列表的标签信息
     * @param appIds
     * @return Map<Long(appId), AppTagDto>
     */
    @Override
    public Map<Long, AppTagDto> getAppTagByAppIds(List<Long> appIds) {
        // The service already returns AppTagDto values, so its map is passed through with no
        // conversion.
        return appTagService.getAppTagByAppIds(appIds);
    }

    @Override
    public List<Long> getAppIdsByTagId(Long tagId, Integer blockType) {
        // tagId and blockType are forwarded unchanged, and the service decides how blockType
        // filters the ids.
        return appTagService.getAppIdsByTagId(tagId, blockType);
    }

}
