/*
 * Gathers the app ids an advert orientation targets by merging its own target-app row with its app
 * packages. It also reports which package each package-sourced app came from.
 */
package cn.com.talrevex.tuia.service.impl;

import cn.com.talrevex.tuia.dao.targetapp.AdvertTargetAppDAO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertTargetAppDO;
import cn.com.talrevex.tuia.domain.dataobject.AppPackageDO;
import cn.com.talrevex.tuia.service.AdvertAppPackageService;
import cn.com.talrevex.tuia.service.AdvertOrientationService;
import cn.com.talrevex.tuia.service.AdvertTargetAppService;
import cn.com.talrevex.tuia.tool.StringTool;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Resource;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AdvertTargetAppServiceImpl implements AdvertTargetAppService {

    @Autowired
    private AdvertOrientationService advertOrientationService;

    @Autowired
    private AdvertTargetAppDAO advertTargetAppDAO;

    @Resource
    private AdvertAppPackageService advertAppPackageService;


    /**
     * Combines app ids from the orientation's target-app row with app ids from app packages under
     * rawOrientId, in that order. Each app taken from an app package is recorded in appToTg with
     * that package's id. A missing row or empty appIds string contributes nothing.
     */
    @Override
    public Set<Long> selectAllTargetApps(Long advertId, Long orientId, Long rawOrientId, Map<Long, Long> appToTg) {
        // LinkedHashSet drops duplicates but keeps first-seen order, so an app in both sources
        // appears once, at its orientation-row position.
        Set<Long> allAppIds = new LinkedHashSet<>();
        AdvertTargetAppDO targetAppDO = selectAppByAdvertId(advertId, orientId);
        if(targetAppDO != null){
            List<Long> appIdsInOrientationPackage = StringUtils.isEmpty(targetAppDO.getAppIds()) ? new ArrayList<>() : StringTool.getLongListByStr(targetAppDO.getAppIds());
            allAppIds.addAll(appIdsInOrientationPackage);
        }
        // appToTg is the caller's map and is changed in place. When an app sits in several
        // packages the last one wins: app 7 in package 3 and then package 5 ends as 7→5. An app
        // already taken from the orientation row still gets an entry here if a package also lists
        // it.
        for (AppPackageDO appPackage : advertAppPackageService.getAppPackageByAdvertOrientationId(rawOrientId)) {
            for (Long appId : StringTool.getLongListByStr(appPackage.getAppIds())) {
                allAppIds.add(appId);
                appToTg.put(appId, appPackage.getId());
            }
        }
        return allAppIds;
    }
    @Override
    public AdvertTargetAppDO selectAppByAdvertId(Long advertId, Long orientPkgId){
        return advertTargetAppDAO.selectAppByAdvertId(advertId,orientPkgId);
    }
}
