/*
 * Looks up mobile advert data for a list of advert ids by delegating to MobileAdvertDataService.
 * No checks are made here, so how an empty or null id list behaves depends on that service alone.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.mobileData;

import cn.com.talrevex.tuia.core.api.dto.req.mobileData.MobileAdvertDataDto;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteMobileAdvertDataService;
import cn.com.talrevex.tuia.core.biz.service.mobileData.MobileAdvertDataService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteMobileAdvertDataServiceImpl implements RemoteMobileAdvertDataService{

    @Autowired
    private MobileAdvertDataService mobileAdvertDataService;

    @Override
    public List<MobileAdvertDataDto> selectAdvertDataByIds(List<Long> advertIds){
        return mobileAdvertDataService.selectAdvertDataByIds(advertIds);
    }
}
