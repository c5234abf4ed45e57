/*
 * Exposes company-info writes as a remote service. insert and updateByAccountId pass the DTO
 * straight to the DAO. updateCompanyInfoByAccountId first reads the account, then gives its
 * business licence id to the company-info service to update or save.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.account;

import cn.com.talrevex.tuia.core.api.dto.AccountDto;
import cn.com.talrevex.tuia.core.api.dto.CompanyInfoDto;
import cn.com.talrevex.tuia.core.api.remoteservice.account.RemoteCompanyInfoService;
import cn.com.talrevex.tuia.core.biz.dao.advertiser.CompanyInfoDAO;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AccountService;
import cn.com.talrevex.tuia.core.biz.service.advertiser.CompanyInfoService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * As a Spring REST controller bean, its three dependencies are field-injected by type.
 */
@RestController
public class RemoteCompanyInfoServiceImpl implements RemoteCompanyInfoService {

    private static final Logger log = LoggerFactory.getLogger(RemoteCompanyInfoServiceImpl.class);

    @Autowired
    private CompanyInfoDAO companyInfoDAO;

    @Autowired
    private AccountService accountService;
    @Autowired
    private CompanyInfoService companyInfoService;

    @Override
    public Integer insert(CompanyInfoDto dto) {
        // A TuiaCoreException is turned into a result of 0. Other exceptions reach the caller.
        try {
           return companyInfoDAO.insert(dto);
        } catch (TuiaCoreException e) {
            log.error("新增广告主公司信息失败{}", e);
            return 0;
        }
    }

    @Override
    public Integer updateByAccountId(CompanyInfoDto dto) {
        // Exceptions are not caught here and reach the caller.
        return companyInfoDAO.updateByAccountId(dto);
    }

    /**
     * Returns false when a TuiaCoreException occurs, after logging it.
     */
    @Override
    public Boolean updateCompanyInfoByAccountId(Long accountId){
        try {
            // If this lookup returns null, the next line throws NullPointerException, which the
            // catch does not handle.
            AccountDto accountDto = accountService.selectByPrimaryKey(accountId);
            companyInfoService.updateOrSaveCompanyInfo(accountId, accountDto.getBusinessLicenseId());
        } catch (TuiaCoreException e) {
            log.error("新增或更新广告主公司信息失败{}", e);
            return false;
        }
        // True only means no TuiaCoreException was thrown, because the service call's own outcome
        // is not inspected.
        return true;
    }
}
