/*
 * Exposes company news operations as a REST controller. Add/update and list queries go straight to
 * the injected CompanyDynamicService. Lookup by id has no query of its own: it loads the list for
 * an empty query object and scans it in memory.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.company_dynamic;

import cn.com.talrevex.tuia.core.api.dto.company_dynamic.CompanyDynamicDto;
import cn.com.talrevex.tuia.core.api.dto.company_dynamic.CompanyDynamicQueryDto;
import cn.com.talrevex.tuia.core.api.remoteservice.company_dynamic.RemoteCompanyDynamicService;
import cn.com.talrevex.tuia.core.biz.service.company_dynamic.CompanyDynamicService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * 公司动态 service接口实现
 *
 */
@RestController
public class RemoteCompanyDynamicServiceImpl implements RemoteCompanyDynamicService {

    @Autowired
    private CompanyDynamicService companyDynamicService;

    @Override
    public void addOrUpdateDynamic(CompanyDynamicDto req) {
        companyDynamicService.addOrUpdateDynamic(req);
    }

    @Override
    public List<CompanyDynamicDto> queryList(CompanyDynamicQueryDto req) {

        return companyDynamicService.queryList(req);
    }

    @Override
    public CompanyDynamicDto queryById(Long newsId) {

        // The query DTO is left unset, so the id is searched among whatever a default query
        // returns, and each lookup walks that whole list.
        List<CompanyDynamicDto> companyDynamicDtos = companyDynamicService.queryList(new CompanyDynamicQueryDto());
        // A null newsId throws here, and if no id matches, null is returned.
        return companyDynamicDtos.stream().filter(dto -> newsId.equals(dto.getId())).findFirst().orElse(null);
    }
}
