/*
 * Stores package-advert bind records singly or in batches, checks the binding for a given record,
 * and lists every bound package record of an advert.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.biz.domain.advert.PackageAdvertDO;

import java.util.List;

public interface PckBindAllOrientRecordDao {
    int insert(PackageAdvertDO packageAdvertDO);

    int batchInsert(List<PackageAdvertDO> packageAdvertDOS);

    Integer getBindMsgByEntity(PackageAdvertDO packageAdvertDO);

    List<PackageAdvertDO> getAllBindPckIdByAdvertId(Long advertId);
}
