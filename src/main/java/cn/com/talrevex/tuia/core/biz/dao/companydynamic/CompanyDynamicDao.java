/*
 * Insert, update and filtered listing; the writes return void, so callers get no affected-row
 * count back.
 */
package cn.com.talrevex.tuia.core.biz.dao.companydynamic;

import cn.com.talrevex.tuia.core.api.dto.companydynamic.CompanyDynamicQueryDto;
import cn.com.talrevex.tuia.core.biz.domain.companydynamic.CompanyDynamicDo;
import java.util.List;

/**
 * Company news items (tb_company_dynamic).
 */
public interface CompanyDynamicDao {

    void insertDynamic(CompanyDynamicDo req);

    void updateDynamic(CompanyDynamicDo req);

    List<CompanyDynamicDo> queryList(CompanyDynamicQueryDto req);

}
