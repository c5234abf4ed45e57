/*
 * Declares saving a company dynamic, as either an insert or an update, and querying dynamics with
 * a filter request.
 */
package cn.com.talrevex.tuia.core.biz.service.companyDynamic;

import cn.com.talrevex.tuia.core.api.dto.companydynamic.CompanyDynamicDto;
import cn.com.talrevex.tuia.core.api.dto.companydynamic.CompanyDynamicQueryDto;

import java.util.List;

public interface CompanyDynamicService {
    void addOrUpdateDynamic(CompanyDynamicDto dto);
    List<CompanyDynamicDto> queryList(CompanyDynamicQueryDto req);
}
