/*
 * Serves the daily advert fee rows of media apps by passing each search straight to
 * DwAdvertAppFeeDayDAO. It adds no filtering, paging or caching, so the list and the count are
 * exactly what the DAO queries give for the same condition.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.statistics;

import cn.com.talrevex.tuia.core.biz.dao.statistics.DwAdvertAppFeeDayDAO;
import cn.com.talrevex.tuia.core.biz.domain.statistics.DwsAdvertAppFeeDayDO;
import cn.com.talrevex.tuia.core.biz.service.statistics.DwsAdvertAppFeeDay;
import cn.com.talrevex.tuia.core.biz.vo.statistics.DwsAdvertAppFeeDaySearchCondition;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * Media apps' daily advert fees, kept by DwAdvertAppFeeDayDAO.
 */
@Service
public class DwsAdvertAppFeeDayImpl implements DwsAdvertAppFeeDay {

    @Resource
    private DwAdvertAppFeeDayDAO dwAdvertAppFeeDayDAO;

    @Override
    public List<DwsAdvertAppFeeDayDO> listByCondition(DwsAdvertAppFeeDaySearchCondition condition) {
        // The DAO's list comes back as is, so its order and any empty result are whatever the
        // query produced.
        return dwAdvertAppFeeDayDAO.listByCondition(condition);
    }

    @Override
    public Integer count(DwsAdvertAppFeeDaySearchCondition condition) {
        return dwAdvertAppFeeDayDAO.count(condition);
    }
}
