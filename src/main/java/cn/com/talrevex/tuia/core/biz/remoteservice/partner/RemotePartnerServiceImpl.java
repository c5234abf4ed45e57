/*
 * Serves partner secret-key records through a Spring REST controller, forwarding each call to
 * PartnerDAO. listPartner pairs a count query with a page query, working out the row offset from
 * the page fields before fetching rows.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.partner;

import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.advertiser.AdvertiserDateSelectSecretKeyDto;
import cn.com.talrevex.tuia.core.api.dto.advertiser.req.ReqAdvertiserDateSelectSecretKeyDto;
import cn.com.talrevex.tuia.core.api.remoteservice.partner.RemotePartnerService;
import cn.com.talrevex.tuia.core.biz.dao.partner.PartnerDAO;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;

import java.util.Collections;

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

    @Override
    public int insertdataSelectAdvertiserSecretKey(Long tuiaAccountId, String secretKey, String advertiserAccountId) {
        // The DAO takes the advertiser account id before the secret key, the reverse of this
        // method's parameter order.
        return partnerDAO.addPartner(tuiaAccountId, advertiserAccountId, secretKey);
    }

    @Override
    public int count(ReqAdvertiserDateSelectSecretKeyDto req) {
        return partnerDAO.countPartner(req);
    }

    @Override
    public PageDto<AdvertiserDateSelectSecretKeyDto> listPartner(ReqAdvertiserDateSelectSecretKeyDto req) {
        // The total is counted before rowStart is set here, so the count sees the filter alone.
        int totalCount = partnerDAO.countPartner(req);
        if (req.getPageSize() != null && req.getCurrentPage() != null) {
            // Pages are 1-based: page size 20 and current page 3 give rowStart 40; if either is
            // null, rowStart stays as the caller set it.
            req.setRowStart(req.getPageSize() * (req.getCurrentPage() - 1));
        }
        // A zero total skips the row query, and with no page size the reported size falls back to
        // the total.
        return new PageDto<>(totalCount, totalCount == 0 ? Collections.emptyList() : partnerDAO.listPartner(req),
                req.getPageSize() == null ? totalCount : req.getPageSize());
    }

    @Override
    public Long maxId() {
        return partnerDAO.maxId();
    }
}
