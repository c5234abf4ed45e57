package cn.com.talrevex.tuia.core.biz.service.company_dynamic;

import cn.com.talrevex.tuia.core.api.dto.company_dynamic.TalrevexCompanyDynamicDto;
import cn.com.talrevex.tuia.core.api.dto.company_dynamic.TalrevexCompanyDynamicQueryDto;

import java.util.List;

/**
 * Talrevex peer dynamics, filterable by topic, type, language version and date.
 */
public interface TalrevexCompanyDynamicService {

    /**
     * 同业动态新增/修改
     */
    void addOrUpdateDynamic(TalrevexCompanyDynamicDto dto);

    /**
     * 查询同业动态列表
     */
    List<TalrevexCompanyDynamicDto> queryList(TalrevexCompanyDynamicQueryDto req);
}
