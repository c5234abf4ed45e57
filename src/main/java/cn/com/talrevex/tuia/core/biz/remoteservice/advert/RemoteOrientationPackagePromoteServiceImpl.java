/*
 * Exposes the orientation-package promote lookup by advert id as a remote service. The advert id
 * is passed straight to OrientationPackagePromoteService, and its list is returned unchanged. No
 * validation, conversion or exception handling is added here, so results and failures reach the
 * caller exactly as the service produces them.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.advert;

import cn.com.talrevex.tuia.core.api.dto.advert.OrientationPackagePromoteDto;
import cn.com.talrevex.tuia.core.api.remoteservice.advert.RemoteOrientationPackagePromoteService;
import cn.com.talrevex.tuia.core.biz.service.advert.OrientationPackagePromoteService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteOrientationPackagePromoteServiceImpl implements RemoteOrientationPackagePromoteService {

    @Autowired
    private OrientationPackagePromoteService orientationPackagePromoteService;

    @Override
    public List<OrientationPackagePromoteDto> selectOrientationPackagePromoteByAdvertId(Long advertId) {
        return orientationPackagePromoteService.selectOrientationPackagePromoteByAdvertId(advertId);
    }
}
