/*
 * Fetches a company's registration details through HttpUtils.doGetForQichacha, copies the returned
 * JSON fields into a CompanyInfoDto, and saves that DTO per advertiser account through
 * CompanyInfoDAO. updateOrSaveCompanyInfo first reads any stored row for the account, then calls
 * the lookup, and uses the earlier read to choose between insert and update. Both methods log
 * exceptions and swallow them rather than pass them on.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.advertiser;

import cn.com.talrevex.boot.utils.SpringEnvironmentUtils;
import cn.com.talrevex.tuia.core.api.dto.CompanyInfoDto;
import cn.com.talrevex.tuia.core.biz.dao.advertiser.CompanyInfoDAO;
import cn.com.talrevex.tuia.core.biz.service.advertiser.CompanyInfoService;
import cn.com.talrevex.tuia.core.biz.util.HttpUtils;

import com.alibaba.fastjson.JSONObject;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CompanyInfoServiceImpl implements CompanyInfoService {
    protected Logger logger = LoggerFactory.getLogger(CompanyInfoServiceImpl.class);

    @Autowired
    private CompanyInfoDAO companyInfoDAO;

    @Override
    public CompanyInfoDto getQichachaCompanyInfo(String businessLicenseId) {
        logger.info("调用企业工商详情查询服务key:{}", businessLicenseId);
        // The DTO is created before the remote call, so a failed or null lookup still returns an
        // empty DTO and never null.
        CompanyInfoDto resultInfo = new CompanyInfoDto();
        try {
            JSONObject result = HttpUtils.doGetForQichacha(businessLicenseId);
            if (result != null) {
                resultInfo.setCompany(result.getString("Name"));
                resultInfo.setRegNumber(result.getString("CreditCode"));
                resultInfo.setFaRen(result.getString("OperName"));
                resultInfo.setBusinessStatus(result.getString("Status"));
                resultInfo.setCancelDate(result.getString("EndDate"));
                resultInfo.setRegEndDate(result.getString("TeamEnd"));
                String bussinessDes = result.getString("Scope");
                // Scope text longer than 512 characters keeps only its first 512. For example, a
                // 600-character scope keeps characters 0 to 511, while null or blank values are
                // stored unchanged.
                if(StringUtils.isNotBlank(bussinessDes) && bussinessDes.length() > 512){
                    bussinessDes = bussinessDes.substring(0,512);
                }
                resultInfo.setBussinessDes(bussinessDes);
            }
        } catch (Exception e) {
            logger.error("调用企查查企业工商详情查询服务失败！", e);
        }
        return resultInfo;
    }

    @Override
    public void updateOrSaveCompanyInfo(Long accountId, String businessLicenseId) {
        try {
            // Dev and test environments skip both the remote lookup and the database write.
            if (SpringEnvironmentUtils.isDevEnv() || SpringEnvironmentUtils.isTestEnv()) {
                return;
            }
            CompanyInfoDto companyInfo = companyInfoDAO.getByAccountId(accountId);
            CompanyInfoDto dto = getQichachaCompanyInfo(businessLicenseId);
            dto.setAccountId(accountId);
            // With no stored row for the account, the DTO is inserted. Otherwise updateByAccountId
            // gets the DTO, even when the lookup returned an empty one.
            if (companyInfo == null) {
                companyInfoDAO.insert(dto);
            } else {
                companyInfoDAO.updateByAccountId(dto);
            }
        } catch (Exception e) {
            logger.error("新增或更新广告主公商信息失败{}", e);
        }
    }
}
