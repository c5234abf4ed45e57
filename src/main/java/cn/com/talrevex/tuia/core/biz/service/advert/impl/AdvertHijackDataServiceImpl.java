/*
 * Implements the hijack data writes by forwarding to AdvertHijackDataDao. Only the batch insert
 * adds logic: a guard that stops empty input from reaching the DAO.
 */
package cn.com.talrevex.tuia.core.biz.service.advert.impl;

import cn.com.talrevex.tuia.core.api.dto.advert.AdvertHijackDto;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertHijackDataDao;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertHijackDataService;

import java.util.Date;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AdvertHijackDataServiceImpl implements AdvertHijackDataService {

    @Autowired
    private AdvertHijackDataDao advertHijackDataDao;

    @Override
    public int deleteByDateAndAccount(Date curDate, Long accountId) {
        return advertHijackDataDao.deleteByDateAndAccount(curDate, accountId);
    }

    @Override
    public int insetBatch(List<AdvertHijackDto> list) {
        // A null or empty list returns 0 with no DAO call, so no empty batch is ever sent from
        // here.
        if (CollectionUtils.isEmpty(list)) {
            return 0;
        }
        return advertHijackDataDao.insetBatch(list);
    }
}
