/*
 * Declares reads of daily package page-view and unique-visitor data, all filtered by a
 * LoadPagePackageEntity; the count can pair with the list methods for paging.
 */
package cn.com.talrevex.tuia.core.biz.dao.data;

import cn.com.talrevex.tuia.core.biz.domain.data.PackageAdvertDayDownPuvDO;
import cn.com.talrevex.tuia.core.biz.domain.entity.loadingPage.LoadPagePackageEntity;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface PackageAdvertDayDownPuvDAO {

    /**
     * Declares TuiaCoreException, whereas list takes the same entity and returns the same row type
     * without declaring it.
     */
    List<PackageAdvertDayDownPuvDO> selecPkgPvUvs(LoadPagePackageEntity loadPagePackageEntity)throws TuiaCoreException;

    /**
     * @Description: 定向包实时落地页访问用户统计总量
     * @param loadPagePackageEntity
     * @return java.lang.Integer
     */
    Integer countPackageLoadPage(LoadPagePackageEntity loadPagePackageEntity) throws TuiaCoreException;

    List<PackageAdvertDayDownPuvDO> list(LoadPagePackageEntity loadPagePackageEntity);

}
