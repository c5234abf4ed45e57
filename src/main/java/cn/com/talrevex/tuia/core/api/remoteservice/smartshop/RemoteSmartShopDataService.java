/*
 * Declares one lookup that returns a list of smart shop data records for an advert id.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.smartshop;

import cn.com.talrevex.tuia.core.api.dto.smartshop.SmartShopDataDto;

import java.util.List;

public interface RemoteSmartShopDataService {
    List<SmartShopDataDto> getByAdvertId(Long advertId);


}
