/*
 * Serves paged mobile advert queries by delegating each call directly to MobileAdvertService with
 * no error handling. Both methods take the same ReqMobileAdvertDto, so one request can give both
 * the total count and a page of rows.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.mobile;

import cn.com.talrevex.tuia.core.api.dto.req.mobile.MobileAdvertsInfoDto;
import cn.com.talrevex.tuia.core.api.dto.req.mobile.ReqMobileAdvertDto;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteMobileAdvertBackendService;
import cn.com.talrevex.tuia.core.biz.service.mobile.MobileAdvertService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteMobileAdvertBackendServiceImpl implements RemoteMobileAdvertBackendService {

    @Autowired
    private MobileAdvertService mobileAdvertService;

    @Override
    public Long countQueryMobileAdverts(ReqMobileAdvertDto req) {
        return mobileAdvertService.countQueryMobileAdverts(req);
    }

    @Override
    public List<MobileAdvertsInfoDto> pageQueryMobileAdvertList(ReqMobileAdvertDto req) {
        // The paging fields in the request are read by MobileAdvertService, not here.
        return mobileAdvertService.pageQueryMobileAdvertList(req);
    }
}
