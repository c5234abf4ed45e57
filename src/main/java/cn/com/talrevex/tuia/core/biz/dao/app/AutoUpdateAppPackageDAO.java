/*
 * Declares storage for app packages marked for automatic update. Callers insert, find or delete
 * one record by passing a DO, or read all of them.
 */
package cn.com.talrevex.tuia.core.biz.dao.app;

import cn.com.talrevex.tuia.core.biz.domain.app.AutoUpdateAppPackageDO;

import java.util.List;

public interface AutoUpdateAppPackageDAO {


    int insertAutoUpdateAppPackage(AutoUpdateAppPackageDO autoUpdateAppPackageDO);


    /**
     * The lookup key is a whole DO, so which fields act as the filter is decided by the
     * implementing statement.
     */
    AutoUpdateAppPackageDO selectAutoUpdateAppPkg(AutoUpdateAppPackageDO autoUpdateAppPackageDO);


    int deleteAutoUpdateAppPackage(AutoUpdateAppPackageDO autoUpdateAppPackageDO);


    List<AutoUpdateAppPackageDO> selectAllAutoUpdateAppPkg();

}
