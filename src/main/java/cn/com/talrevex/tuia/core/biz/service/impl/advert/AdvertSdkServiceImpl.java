/*
 * Implements the advert SDK record insert by forwarding the DTO to AdvertSdkDAO and returning its
 * int result, with no checks of its own.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.advert;

import cn.com.talrevex.tuia.core.api.dto.advert.AdvertSdkDto;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertSdkDAO;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertSdkService;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AdvertSdkServiceImpl implements AdvertSdkService {

    @Autowired
    private AdvertSdkDAO advertSdkDAO;

    @Override
    public int insert(AdvertSdkDto advertSdkDto) {
        return advertSdkDAO.insert(advertSdkDto);
    }
}
