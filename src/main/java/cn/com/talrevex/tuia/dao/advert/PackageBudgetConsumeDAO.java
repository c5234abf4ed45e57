/*
 * Reads one day's package-budget consumption for an advert: a Long total for a single advert
 * package, a list of records, or a single record, each failing with TuiaException.
 */
package cn.com.talrevex.tuia.dao.advert;

import cn.com.talrevex.tuia.domain.dataobject.PackageBudgetConsumeDO;
import cn.com.talrevex.tuia.exception.TuiaException;

import java.util.List;

public interface PackageBudgetConsumeDAO {
    Long getTodayConsumeByAdvertPkg(Long advertId, Long advertPackageId, String curDate) throws TuiaException;

    List<PackageBudgetConsumeDO> getTodayTotalConsumeByAdvert(Long advertId, String curDate) throws TuiaException;

    PackageBudgetConsumeDO getTodayConsumeByAdvert(Long advertId, String curDate) throws TuiaException;
}
