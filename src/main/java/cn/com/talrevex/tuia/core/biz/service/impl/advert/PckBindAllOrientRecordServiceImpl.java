/*
 * Delegates the records that bind packages to adverts straight to PckBindAllOrientRecordDao. Only
 * two guard cases are added. An empty or null batch returns 0 without calling the DAO, and a null
 * advert id returns an empty immutable list.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.advert;

import cn.com.talrevex.tuia.core.biz.dao.advert.PckBindAllOrientRecordDao;
import cn.com.talrevex.tuia.core.biz.domain.advert.PackageAdvertDO;
import cn.com.talrevex.tuia.core.biz.service.advert.PckBindAllOrientRecordService;

import java.util.Collections;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PckBindAllOrientRecordServiceImpl implements PckBindAllOrientRecordService {

    @Autowired
    private PckBindAllOrientRecordDao pckBindAllOrientRecordDao;

    @Override
    public int insert(final PackageAdvertDO packageAdvertDO) {
        return pckBindAllOrientRecordDao.insert(packageAdvertDO);
    }

    @Override
    public int batchInsert(final List<PackageAdvertDO> packageAdvertDOS) {
        // CollectionUtils treats null the same as an empty list, so neither one reaches the batch
        // insert.
        if (CollectionUtils.isNotEmpty(packageAdvertDOS)){
            return pckBindAllOrientRecordDao.batchInsert(packageAdvertDOS);
        }
        return 0;
    }

    @Override
    public Integer getBindMsgByEntity(final PackageAdvertDO packageAdvertDO) {
        return pckBindAllOrientRecordDao.getBindMsgByEntity(packageAdvertDO);
    }

    @Override
    public List<PackageAdvertDO> getAllBindPckIdByAdvertId(Long advertId) {
        // Collections.emptyList is immutable, so callers must not add to the result.
        if (advertId == null) {
            return Collections.emptyList();
        }
        return pckBindAllOrientRecordDao.getAllBindPckIdByAdvertId(advertId);
    }
}
