/*
 * Declares a read of valid trade package strings and a cache refresh.
 */
package cn.com.talrevex.tuia.service;

import java.util.List;

public interface AdvertTradePackageService {
    List<String> getAllValidTradePackageDO();

    void refreshCache();
}
