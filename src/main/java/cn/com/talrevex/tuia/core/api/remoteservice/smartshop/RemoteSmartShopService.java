/*
 * Declares how to add a smart shop and how to list smart shops by advert id.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.smartshop;

import cn.com.talrevex.tuia.core.api.dto.smartshop.SmartShopDto;

import java.util.List;

public interface RemoteSmartShopService {
    void add(SmartShopDto dto);

    /**
     * A list result lets one advert id match several shops.
     */
    List<SmartShopDto> getByAdvertId(Long advertId);


}
