/*
 * Maps an orientation package to the app packages linked to it and flattens those packages' stored
 * app-id strings into one list of Long ids.
 */
package cn.com.talrevex.tuia.service.impl;

import cn.com.talrevex.tuia.dao.advert.AdvertAppPackageDAO;
import cn.com.talrevex.tuia.dao.apppackage.AppPackageDAO;
import cn.com.talrevex.tuia.domain.dataobject.AppPackageDO;
import cn.com.talrevex.tuia.service.AdvertAppPackageService;
import cn.com.talrevex.tuia.tool.StringTool;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 定向包所选的应用包（媒体定投包）
 */
@Service
public class AdvertAppPackageServiceImpl implements AdvertAppPackageService {

    @Autowired
    private AdvertAppPackageDAO advertAppPackageDAO;

    @Autowired
    private AppPackageDAO appPackageDAO;

    /**
     * 各应用包的媒体id，依次排列
     */
    @Override
    public List<Long> getAppIdsByAdvertOrientationPackageId(Long orientationPackageId) {
        // Ids follow package order, then order within each string, and duplicates across packages
        // are kept rather than merged.
        return getAppPackageByAdvertOrientationId(orientationPackageId).stream()
                .flatMap(appPackage -> StringTool.getLongListByStr(appPackage.getAppIds()).stream())
                .collect(Collectors.toList());
    }

    @Override
    public List<AppPackageDO> getAppPackageByAdvertOrientationId(Long orientationId) {
        // Two lookups in sequence: the link DAO yields package ids for the orientation, and those
        // ids then load the package rows.
        return appPackageDAO.selectByIds(advertAppPackageDAO.getAppPackageIdsByAdvertOrientationPackageId(orientationId));
    }
}
