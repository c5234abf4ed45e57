/*
 * Declares a query for page-contrast records and a save that returns an Integer.
 */
package cn.com.talrevex.tuia.core.biz.bo.advert;

import cn.com.talrevex.tuia.core.api.dto.rsp.AdvertPageContrastDto;

import java.util.List;

public interface LandPagePatrolBO {
    List<AdvertPageContrastDto> selectVaildList();
    Integer saveConstrast(AdvertPageContrastDto constrastDto);
}
