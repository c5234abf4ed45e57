/*
 * Declares trade checking, detail lookup by advert id and platform, and amount allocation keyed by
 * trade number and return code for the Baiqi flow.
 */
package cn.com.talrevex.tuia.core.biz.bo.baiqi;

import cn.com.talrevex.tuia.core.api.dto.rsp.baiqi.BaiQiAdvertDetailDto;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface BaiqiBO {

    Boolean checkTrade(String advertId);
    List<BaiQiAdvertDetailDto> findBaiQiDetail(String advertId,String platform) throws TuiaCoreException;
    Boolean allocateAmount(String tradeNo, int baiqi_return_code,Long advertId,Long amount);

}
