/*
 * Counts and lists advert-level statistics report rows through the statistics SQL session, with
 * the same export and paging handling as the account statistics DAO.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.advert;

import cn.com.talrevex.tuia.core.api.dto.advert.AdvertStatisticsReportDto;
import cn.com.talrevex.tuia.core.api.param.AdvertStatisticsReportParam;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertStatisticsAdvertDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * 广告统计DaoImpl
 */
@Repository("advertStatisticsAdvertDAO")
public class AdvertStatisticsAdvertDaoImpl extends BaseDao implements AdvertStatisticsAdvertDAO {

    @Override
    public Long countByParam(AdvertStatisticsReportParam param) {
        return this.getStatisticsSqlSessionNew().selectOne(this.getStatementNameSpace("countByParam"), param);
    }

    @Override
    public List<AdvertStatisticsReportDto> findByParam(AdvertStatisticsReportParam param) {
        // An export sets rowStart to null, and other calls let initRowStart set it; either way the
        // passed param is modified before findByParam runs.
        if (param.getExport()) {
            param.setRowStart(null);
        } else {
            param.initRowStart();
        }
        return this.getStatisticsSqlSessionNew().selectList(this.getStatementNameSpace("findByParam"), param);
    }
}
