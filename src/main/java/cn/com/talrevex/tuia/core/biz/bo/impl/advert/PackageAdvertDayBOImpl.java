/*
 * Serves paged day reports for package adverts. Each request first links four list-parameter
 * handlers into a chain, advert to company to agent to package, and runs it on the request. A
 * false result or a zero total gives an empty page without querying rows. Otherwise the rows are
 * loaded, have their company and agent names filled in, and are returned with the total.
 */
package cn.com.talrevex.tuia.core.biz.bo.impl.advert;

import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.data.PackageAdvertDayDto;
import cn.com.talrevex.tuia.core.api.dto.req.data.ReqPackageAdvertDayDto;
import cn.com.talrevex.tuia.core.biz.bo.advert.PackageAdvertDayBO;
import cn.com.talrevex.tuia.core.biz.handler.AllNameHandler;
import cn.com.talrevex.tuia.core.biz.responsibility.advert.AdvertListParamHandler;
import cn.com.talrevex.tuia.core.biz.responsibility.advert.AgentListParamHandler;
import cn.com.talrevex.tuia.core.biz.responsibility.advert.CompanyListParamHandler;
import cn.com.talrevex.tuia.core.biz.responsibility.advert.PackageListParamHandler;
import cn.com.talrevex.tuia.core.biz.service.statistics.AdvertLoadingPagePackageService;
import cn.com.talrevex.tuia.core.biz.service.statistics.PackageAdvertDayService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

import org.apache.curator.shaded.com.google.common.collect.Lists;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 套餐广告日报表相关接口
 */
@Service
public class PackageAdvertDayBOImpl implements PackageAdvertDayBO {

    @Autowired
    private PackageAdvertDayService packageAdvertDayService;
    @Autowired
    private AdvertListParamHandler advertListParamHandler;
    @Autowired
    private AgentListParamHandler agentListParamHandler;
    @Autowired
    private CompanyListParamHandler companyListParamHandler;
    @Autowired
    private PackageListParamHandler packageListParamHandler;
    @Autowired
    private AllNameHandler allNameHandler;

    /**
     * 落地页广告联合表
     */
    @Autowired
    private AdvertLoadingPagePackageService advertLoadingPagePackageService;


    @Override
    public PageDto<PackageAdvertDayDto> selectPackageAdvertDayPage(ReqPackageAdvertDayDto req) throws TuiaCoreException {
        // The chain links are set on the shared handler beans on every call, before the head
        // handler runs.
        advertListParamHandler.setListParamHandler(companyListParamHandler);
        companyListParamHandler.setListParamHandler(agentListParamHandler);
        agentListParamHandler.setListParamHandler(packageListParamHandler);

        Boolean flag = advertListParamHandler.listParamHandler(req);
        // A false result from the chain returns an empty page that keeps the requested page size.
        if (!flag) {
            return new PageDto(0, Lists.newArrayList(), req.getPageSize());
        }

        Integer count = getpackageAdvertDayAmount(req);
        // A null or non-positive total skips the row query.
        if (count == null || count <= 0) {
            return new PageDto(0, Lists.newArrayList(), req.getPageSize());
        }
        List<PackageAdvertDayDto> list = packageAdvertDayService.selectList(req);
        allNameHandler.setPkgAdvertCompanyAgentName(list);
        return new PageDto(count, list, req.getPageSize());
    }

    private Integer getpackageAdvertDayAmount(ReqPackageAdvertDayDto req) throws TuiaCoreException {
        // 根据排序字段判断使用统计数据还是非统计数据查询总数
        Integer count;
        // The sort field picks where the total comes from: the statistics count for a statistics
        // sort, otherwise the advert landing-page package count.
        if (packageAdvertDayService.checkStatisticsOrder(req.getSort())) {
            count = packageAdvertDayService.selectAmount(req);
        }else{
            count = advertLoadingPagePackageService.selectAdvertLoadingPagePackageAmount(req);
        }
        return count;
    }
}
