/*
 * Declares storage operations for task log entities: lookup by account ids, single insert and
 * update, and batch insert and update driven by account ids alone.
 */
package cn.com.talrevex.tuia.mapper;

import cn.com.talrevex.tuia.model.entity.CompanyInfoLastTaskLogEntity;

import java.util.List;

/**
 * <p>
 * 企业认证信息过期提醒最近一次任务日志 Mapper 接口
 * </p>
 *
 */
public interface CompanyInfoLastTaskLogMapper {

    List<CompanyInfoLastTaskLogEntity> listByaccountIdList(List<Long> accountIdList);

    int insert(CompanyInfoLastTaskLogEntity companyInfoLastTaskLogEntity);

    int updateByAccountId(CompanyInfoLastTaskLogEntity companyInfoLastTaskLogEntity);

    /**
     * Takes only account ids, so the caller passes no date value.
     */
    int batchUpdateLastExpiredDateByAccountId(List<Long> accountIdList);

    int batchInsert(List<Long> accountIdList);
}
