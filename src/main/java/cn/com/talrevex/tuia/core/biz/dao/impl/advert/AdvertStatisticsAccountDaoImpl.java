/*
 * Reads advert statistics at account level through the statistics SQL session: a monitor list
 * filtered by thresholds, plus a count and a list of report rows for the same parameter object.
 * Callers typically pair countByParam with findByParam for paging, and findByParam changes the row
 * offset on the passed parameter before querying.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.advert;

import cn.com.talrevex.tuia.core.api.dto.advert.AdvertStatisticsMonitorDto;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertStatisticsReportDto;
import cn.com.talrevex.tuia.core.api.param.AdvertStatisticsReportParam;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertStatisticsAccountDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

/**
 * 统计账户DaoImpl
 */
@Repository("advertStatisticsAccountDAO")
public class AdvertStatisticsAccountDaoImpl extends BaseDao implements AdvertStatisticsAccountDAO {
    @Override
    public List<AdvertStatisticsMonitorDto> findAdvertsByMonitor(Map<String, String> param) {
        // A null map is replaced with an empty one so the defaults below can be filled in.
        if(param == null){
            param = new HashMap<>(8);
        }
        //设置默认的maxnum和ratio
        if(StringUtils.isEmpty(param.get("maxnum"))){
            param.put("maxnum","100");
        }
        if(StringUtils.isEmpty(param.get("ratio"))){
            param.put("ratio","85");
        }
        return this.getStatisticsSqlSessionNew().selectList(this.getStatementNameSpace("findAdvertsByMonitor"), param);
    }

    @Override
    public Long countByParam(AdvertStatisticsReportParam param) {
        return this.getStatisticsSqlSessionNew().selectOne(this.getStatementNameSpace("countByParam"), param);
    }

    @Override
    public List<AdvertStatisticsReportDto> findByParam(AdvertStatisticsReportParam param) {
        // An export clears rowStart before the query; otherwise initRowStart sets it, and in both
        // cases the caller's param object is changed.
        if (param.getExport()) {
            param.setRowStart(null);
        } else {
            param.initRowStart();
        }

        return this.getStatisticsSqlSessionNew().selectList(this.getStatementNameSpace("findByParam"), param);
    }
}
