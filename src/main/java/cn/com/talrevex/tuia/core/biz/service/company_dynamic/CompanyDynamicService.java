/*
 * Contract for saving a peer dynamic, where a present id means update and an absent one means
 * insert, and for listing dynamics that match a query.
 */
package cn.com.talrevex.tuia.core.biz.service.company_dynamic;

import cn.com.talrevex.tuia.core.api.dto.company_dynamic.CompanyDynamicDto;
import cn.com.talrevex.tuia.core.api.dto.company_dynamic.CompanyDynamicQueryDto;

import java.util.List;

public interface CompanyDynamicService {
    /**
     * 新增/更新同业动态
     */
    void addOrUpdateDynamic(CompanyDynamicDto dto);

    /**
     * 查询同业动态
     */
    List<CompanyDynamicDto> queryList(CompanyDynamicQueryDto req);
}
