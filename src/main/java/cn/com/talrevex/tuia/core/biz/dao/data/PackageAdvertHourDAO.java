/*
 * Declares one lookup of hourly per-advert package summary rows, filtered by a
 * PackageAdvertHourQuery rather than the CVRDataQuery that the per-dimension DAOs use.
 */
package cn.com.talrevex.tuia.core.biz.dao.data;

import cn.com.talrevex.tuia.core.biz.domain.data.PackageAdvertHourDO;
import cn.com.talrevex.tuia.core.biz.qo.data.PackageAdvertHourQuery;

import java.util.List;

public interface PackageAdvertHourDAO {


    List<PackageAdvertHourDO> getSummaryData(PackageAdvertHourQuery query);

}
