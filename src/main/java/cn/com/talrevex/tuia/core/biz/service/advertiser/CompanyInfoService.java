/*
 * Contract for fetching company registration details by business licence id and saving them per
 * advertiser account.
 */
package cn.com.talrevex.tuia.core.biz.service.advertiser;

import cn.com.talrevex.tuia.core.api.dto.CompanyInfoDto;

public interface CompanyInfoService {
    CompanyInfoDto getQichachaCompanyInfo(String businessLicenseId);

    void updateOrSaveCompanyInfo(Long accountId, String businessLicenseId);
}
