/*
 * Declares write and read access for company dynamic records. Insert and update take a
 * CompanyDynamicDo and return nothing, while listing filters by a CompanyDynamicQueryDto and
 * returns matching CompanyDynamicDo rows.
 */
package cn.com.talrevex.tuia.core.biz.dao.company_dynamic;

import cn.com.talrevex.tuia.core.api.dto.company_dynamic.CompanyDynamicQueryDto;
import cn.com.talrevex.tuia.core.biz.domain.company_dynamic.CompanyDynamicDo;

import java.util.List;

public interface CompanyDynamicDao {

    /**
     * 插入
     *
     * @param companyDynamic
     */
    void insertDynamic(CompanyDynamicDo companyDynamic);

    /**
     * 更新
     *
     * @param companyDynamic
     */
    void updateDynamic(CompanyDynamicDo companyDynamic);

    /**
     * 查询公司动态
     * @param companyDynamic
     * @return
     */
    List<CompanyDynamicDo> queryList(CompanyDynamicQueryDto companyDynamic);
}
