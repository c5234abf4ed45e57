/*
 * Upserts last task log rows keyed by account id. Existing rows for the given ids are read first;
 * ids that already have a row get their last expired date updated, and the rest are inserted.
 * Reads go through listByaccountIdList, which turns an empty mapper result into an empty list.
 */
package cn.com.talrevex.tuia.service.company.impl;

import cn.com.talrevex.tuia.mapper.CompanyInfoLastTaskLogMapper;
import cn.com.talrevex.tuia.model.entity.CompanyInfoLastTaskLogEntity;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CompanyInfoLastTaskLogServiceImpl implements CompanyInfoLastTaskLogService {
    private static final Logger log = LoggerFactory.getLogger(CompanyInfoLastTaskLogServiceImpl.class);

    @Autowired
    private CompanyInfoLastTaskLogMapper companyInfoLastTaskLogMapper;

    @Override
    public void batchInsertOrUpdateCompanyInfoLastTaskLog(List<Long> validIdList) {
        List<CompanyInfoLastTaskLogEntity> companyInfoLastTaskLogEntitieList =
                listByaccountIdList(validIdList);
        // With no existing rows every id is inserted; a failure here is logged at info and
        // swallowed, unlike the insert and update further down, which propagate.
        if (CollectionUtils.isEmpty(companyInfoLastTaskLogEntitieList)) {
            try {
                companyInfoLastTaskLogMapper.batchInsert(validIdList);
            } catch (Exception e) {
                log.info("companyInfoLastTaskLogMapper.batchInsert e{}", e);
            }
            return;
        }
        // Ids to update are the account ids of existing rows that also appear in the input; for
        // input [1, 2, 3] with rows for 2 and 3, this gives [2, 3].
        List<Long> updateListIdList =
                companyInfoLastTaskLogEntitieList.stream().filter(dto -> {
                    if (validIdList.contains(dto.getAccountId())) {
                        return true;
                    }
                    return false;
                }).map(CompanyInfoLastTaskLogEntity::getAccountId).collect(Collectors.toList());
        // Every other input id is inserted, here [1]; both contains checks scan lists, so the cost
        // grows with the product of the two list sizes.
        List<Long> insertListIdList =
                validIdList.stream().filter(accountId -> {
                    if (!updateListIdList.contains(accountId)) {
                        return true;
                    }
                    return false;
                }).collect(Collectors.toList());
        // 没有记录的新增，已有记录的更新
        if (CollectionUtils.isNotEmpty(insertListIdList)) {
            companyInfoLastTaskLogMapper.batchInsert(insertListIdList);
        }
        if (CollectionUtils.isNotEmpty(updateListIdList)) {
            companyInfoLastTaskLogMapper.batchUpdateLastExpiredDateByAccountId(updateListIdList);
        }
    }

    @Override
    public List<CompanyInfoLastTaskLogEntity> listByaccountIdList(List<Long> accountIdList) {
        List<CompanyInfoLastTaskLogEntity> companyInfoLastTaskLogEntities =
                companyInfoLastTaskLogMapper.listByaccountIdList(accountIdList);
        // Callers get a non-null list even when the mapper returns null or nothing.
        if (CollectionUtils.isEmpty(companyInfoLastTaskLogEntities)) {
            return Collections.emptyList();
        }
        return companyInfoLastTaskLogEntities;
    }
}
