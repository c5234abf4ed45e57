package cn.com.talrevex.tuia.core.biz.dao.company_dynamic;

import cn.com.talrevex.tuia.core.api.dto.company_dynamic.TalrevexCompanyDynamicQueryDto;
import cn.com.talrevex.tuia.core.biz.domain.company_dynamic.TalrevexCompanyDynamicDo;

import java.util.List;

/**
 * Same operations as CompanyDynamicDao, but over the Talrevex dynamic types.
 */
public interface TalrevexCompanyDynamicDao {

    /**
     * 插入
     *
     * @param companyDynamic
     */
    void insertDynamic(TalrevexCompanyDynamicDo companyDynamic);

    /**
     * 更新
     *
     * @param companyDynamic
     */
    void updateDynamic(TalrevexCompanyDynamicDo companyDynamic);

    /**
     * 查询公司动态
     * @param companyDynamic
     * @return
     */
    List<TalrevexCompanyDynamicDo> queryList(TalrevexCompanyDynamicQueryDto companyDynamic);
}
