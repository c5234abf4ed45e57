/*
 * Implements the advert statistics report DAO by running, for each method, the SQL session
 * statement of the same name in this DAO's namespace from BaseDao. The list methods first set or
 * clear the param's row start, while the count methods pass the param through unchanged.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.advert;

import cn.com.talrevex.tuia.core.api.dto.advert.AdvertStatisticsMonitorDto;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertStatisticsReportDto;
import cn.com.talrevex.tuia.core.api.param.AdvertStatisticsReportParam;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertStatisticsReportDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

@Repository("advertStatisticsReportDAO")
public class AdvertStatisticsReportDaoImpl extends BaseDao implements AdvertStatisticsReportDAO {


    @Override
    public Long countByParam(AdvertStatisticsReportParam param) {
        return (Long) this.getSqlSession().selectOne(this.getStatementNameSpace("countByParam"), param);
    }

    @Override
    public List<AdvertStatisticsReportDto> findByParam(AdvertStatisticsReportParam param) {
        // Export clears the row start, and a normal query lets initRowStart set it. The caller's
        // param object is changed in place either way.
        if(param.getExport()){
            param.setRowStart(null);
        }else{
            param.initRowStart();
        }
        return getSqlSession().selectList(getStatementNameSpace("findByParam"), param);
    }

    @Override
    public List<AdvertStatisticsMonitorDto> findAdvertsByMonitor(Map<String, String> param) {
        // A null map is replaced so the defaults below can be stored, while a caller's map gets
        // them written into it.
        if(param == null) {
            param = new HashMap<>(8);
        }
        // StringUtils.isEmpty treats null and "" alike, so either one gets the default.
        if(StringUtils.isEmpty(param.get("maxnum"))) {
            param.put("maxnum", "100");
        }
        if(StringUtils.isEmpty(param.get("ratiao"))) {
            param.put("ratiao", "85");
        }
        return getSqlSession().selectList(getStatementNameSpace("findAdvertsByMonitor"), param);
    }

    @Override
    public Long countGroupByParam(AdvertStatisticsReportParam param) {
        return (Long) this.getSqlSession().selectOne(this.getStatementNameSpace("countGroupByParam"), param);
    }

    @Override
    public List<AdvertStatisticsReportDto> findGroupByParam(AdvertStatisticsReportParam param) {
        // Same paging step as findByParam.
        if(param.getExport()){
            param.setRowStart(null);
        }else{
            param.initRowStart();
        }
        return getSqlSession().selectList(getStatementNameSpace("findGroupByParam"), param);
    }
}
