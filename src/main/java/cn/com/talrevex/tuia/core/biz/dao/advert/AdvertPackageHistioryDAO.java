/*
 * Declares one query of advert package history records between a start and end date string,
 * filtered by a type and a list of ids.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertPackageHistioryDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface AdvertPackageHistioryDAO {
    List<AdvertPackageHistioryDO> selectAdvPkgHisys(String startDate, String endDate, Integer type, List<Long> quartzIds) throws TuiaCoreException;
}
