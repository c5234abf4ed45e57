/*
 * Declares the contract for per-account last task log rows: upsert a batch of account ids and read
 * back the rows for given ids.
 */
package cn.com.talrevex.tuia.service.company.impl;

import cn.com.talrevex.tuia.model.entity.CompanyInfoLastTaskLogEntity;

import java.util.List;

public interface CompanyInfoLastTaskLogService {
    /**
     * 批量入库或更新   供更新营业执照信息使用
     *
     * @param validIdList
     */
    void batchInsertOrUpdateCompanyInfoLastTaskLog(List<Long> validIdList);

    /**
     * 根据账户id批量查询
     *
     * @param accountIdList
     * @return
     */
    List<CompanyInfoLastTaskLogEntity> listByaccountIdList(List<Long> accountIdList);
}
