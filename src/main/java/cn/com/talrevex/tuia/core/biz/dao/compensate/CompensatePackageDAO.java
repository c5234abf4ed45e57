/*
 * Declares three lookups of compensation package records: two keyed by advert id plus either a
 * compensation date or a name, and one driven by a paging parameter for export.
 */
package cn.com.talrevex.tuia.core.biz.dao.compensate;

import cn.com.talrevex.tuia.core.api.param.CompensatePagingParam;
import cn.com.talrevex.tuia.core.biz.domain.compensate.CompensatePackageDO;

import java.util.List;

public interface CompensatePackageDAO {

    /**
     * Returns an empty list, not null, when nothing matches.
     */
    List<CompensatePackageDO> selectPackageList(Long advertId, String compensateDate);

    List<CompensatePackageDO> selectPkgList(Long advertId, String name);

    List<CompensatePackageDO> selectPkgListForExport(CompensatePagingParam param);
}
