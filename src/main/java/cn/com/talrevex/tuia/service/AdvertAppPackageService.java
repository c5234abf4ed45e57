/*
 * Declares two lookups keyed by an orientation package id: the app ids it holds and the full
 * AppPackageDO records.
 */
package cn.com.talrevex.tuia.service;

import cn.com.talrevex.tuia.domain.dataobject.AppPackageDO;

import java.util.List;

public interface AdvertAppPackageService {

    /*
     * 根据定向包id获取应用包的id
     */
    List<Long> getAppIdsByAdvertOrientationPackageId(Long orientationPackageId);

    /*
     * 根据定向包id获取应用包
     */
    List<AppPackageDO> getAppPackageByAdvertOrientationId(Long orientationId);
}
