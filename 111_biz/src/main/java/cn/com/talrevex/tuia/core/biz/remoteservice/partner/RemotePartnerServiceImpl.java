package cn.com.talrevex.tuia.core.biz.remoteservice.partner;

import cn.com.talrevex.tuia.core.api.remoteservice.partner.RemotePartnerService;
import cn.com.talrevex.tuia.core.biz.dao.partner.PartnerDAO;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemotePartnerServiceImpl extends RemoteBaseService implements RemotePartnerService{

    @Autowired
    private PartnerDAO partnerDAO;

    /**
     * Lookups here call the DAO directly, with no try/catch, so any exception reaches the caller
     * as-is rather than as a failure result.
     */
    @Override
    public String getSecretById(Long partnerId){
        return partnerDAO.selectSecretById(partnerId);
    }

    @Override
    public Long getAccountIdById(Long partnerId) {
        return partnerDAO.selectAccountById(partnerId);
    }
}
