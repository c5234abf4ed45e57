/*
 * Declares storage for the apps named against an app package. Records are looked up by many
 * package ids with a type, by one package id with a type, or by package ids alone. Writes exist in
 * single and batch forms, and there is a targeted delete as well.
 */
package cn.com.talrevex.tuia.core.biz.dao.app;

import cn.com.talrevex.tuia.core.biz.domain.app.AppPackageExceedAdvDO;

import java.util.List;

/**
 * 应用包指定应用接口类
 */
public interface AppPackageExceedAdvDAO {

    /**
     * 插入应用包指定应用
     *
     * @param appPackageExceedAdvDO
     */
    int insertAppPackageExceedAdv(AppPackageExceedAdvDO appPackageExceedAdvDO);

    /**
     * 根据appPkgIds获取应用包指定应用
     * @param appPkgIds
     * @return
     */
    List<AppPackageExceedAdvDO> selectAppPkgExceeByAppPkgIds(List<Long> appPkgIds, Integer type);
    
    /**
     * Returns one record for a single package and type, while the list lookup above handles many
     * package ids with the same type.
     */
    AppPackageExceedAdvDO selectAppPkgExceeByPkgIdAndType(Long appPkgId, Integer type);
    
    /**
     * Unlike the two lookups above, this one filters only by package ids and takes no type.
     */
    List<AppPackageExceedAdvDO> selectAppPkgExceeByCond(List<Long> appPkgIds);

    /**
     * 修改应用包指定应用
     */
    int updateAppPackageExceedAdv(AppPackageExceedAdvDO appPackageExceedAdvDO);

    /**
     * Batch form of insertAppPackageExceedAdv: it takes the whole list in one call and returns no
     * row count.
     */
    void batchInsertAppPackageExceedAdv(List<AppPackageExceedAdvDO> appPackageExceedAdvDOs);

    void deleteNotRecommendExceedAdv(AppPackageExceedAdvDO appPackageExceedAdv);

    /**
     * Batch form of updateAppPackageExceedAdv. Like the batch insert, it gives back no count of
     * rows changed.
     */
    void batchUpdateAppPackageExceedAdv(List<AppPackageExceedAdvDO> exceedAdvDOs);
}
