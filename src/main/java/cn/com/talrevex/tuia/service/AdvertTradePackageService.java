/*
 * Declares a query for all valid trade package records and a cache refresh operation.
 */
package cn.com.talrevex.tuia.service;

import cn.com.talrevex.tuia.domain.dataobject.AdvertTradePackageDO;

import java.util.List;

public interface AdvertTradePackageService {

    public List<AdvertTradePackageDO> getAllValidTradePackageDO();
    public void refreshCache();
}
