/*
 * Fetches merged algorithm diagnostic rows for a set of adverts on one day. The advert id list and
 * the curDate string pass unchanged to AdvertDiagnosticDAO, so the date text must already be in
 * the form the DAO query compares against.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.statistics;

import cn.com.talrevex.tuia.core.biz.dao.statistics.AdvertDiagnosticDAO;
import cn.com.talrevex.tuia.core.biz.domain.statistics.AdvertAlgDiagnosticMergeOutDO;
import cn.com.talrevex.tuia.core.biz.service.statistics.AdvertDiagnosticService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AdvertDiagnosticServiceImpl implements AdvertDiagnosticService {

    @Autowired
    private AdvertDiagnosticDAO advertDiagnosticDAO;

    @Override
    public List<AdvertAlgDiagnosticMergeOutDO> selectByAdvertIdsAndDt(List<Long> advertIds, String curDate) throws TuiaCoreException {
        return advertDiagnosticDAO.selectByAdvertIdsAndDt(advertIds, curDate);
    }
}
