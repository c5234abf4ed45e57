/*
 * Declares one query that returns every advert trade package, with no filter parameter.
 */
package cn.com.talrevex.tuia.dao.dmp;

import cn.com.talrevex.tuia.domain.dataobject.AdvertTradePackageDO;

import java.util.List;

public interface AdvertTradePackageDAO {
    /**
     * 查询全部广告行业包
     * @return
     */
    List<AdvertTradePackageDO> queryAllTradePackageDOs();
}
