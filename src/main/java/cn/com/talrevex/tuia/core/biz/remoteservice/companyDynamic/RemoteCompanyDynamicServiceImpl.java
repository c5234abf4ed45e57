/*
 * Exposes company dynamic entries as a remote service, forwarding to CompanyDynamicService with
 * the same DTO types and no translation. Adding, updating and listing delegate directly. The
 * single-entry lookup is built on the list query.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.companyDynamic;

import cn.com.talrevex.tuia.core.api.dto.companydynamic.CompanyDynamicDto;
import cn.com.talrevex.tuia.core.api.dto.companydynamic.CompanyDynamicQueryDto;
import cn.com.talrevex.tuia.core.api.remoteservice.companyDynamic.RemoteCompanyDynamicService;
import cn.com.talrevex.tuia.core.biz.service.companyDynamic.CompanyDynamicService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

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
        // The lookup fetches the list for a default, empty CompanyDynamicQueryDto and scans it in
        // memory. It can only find entries that this default query returns.
        List<CompanyDynamicDto> companyDynamicDtos = companyDynamicService.queryList(new CompanyDynamicQueryDto());
        // A null newsId throws NullPointerException, and an id with no match returns null.
        return companyDynamicDtos.stream().filter(dto -> newsId.equals(dto.getId())).findFirst().orElse(null);
    }
}
