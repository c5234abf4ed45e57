/*
 * Declares one bid-data lookup for a single orientation package from a start date, taking plain
 * arguments rather than a query object.
 */
package cn.com.talrevex.tuia.core.biz.dao.data;

import cn.com.talrevex.tuia.core.biz.domain.statistics.PackageCostBidDO;

import java.util.Date;
import java.util.List;

/**
 * 定向包出价数据
 */
public interface PackageCostBidDAO {

    List<PackageCostBidDO> selectByPackageId(Date beginDate, Long packageId);

}
