/*
 * Declares the query that returns the Long ids stored for one orientPkgId.
 */
package cn.com.talrevex.tuia.dao.limiting;

import java.util.List;

public interface AdvertLimitingAppPackageDao {

    /**
     * 定向包id查询通投应用包
     *
     * @param orientPkgId
     * @return
     */
    List<Long> selectByOrientPkgId(Long orientPkgId);

}
