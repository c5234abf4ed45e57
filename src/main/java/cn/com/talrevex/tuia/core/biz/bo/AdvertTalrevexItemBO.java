package cn.com.talrevex.tuia.core.biz.bo;

import cn.com.talrevex.tuia.core.api.dto.AdvertTalrevexItemDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAdvertTalrevexItemDto;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

/**
 * Talrevex items linked to an advert. The update takes the whole list for one advert in a single
 * call.
 */
public interface AdvertTalrevexItemBO {
    /**
     * 广告编辑，创建单条保存
     * @param param 商品参数
     * @return Boolean true -- 成功
     * @throws TuiaCoreException
     */
    Boolean updateAdvertTalrevexItem(Long advertId, List<AdvertTalrevexItemDto> param) throws TuiaCoreException;

    /**
     * 根据广告查询广告关联商品和商品订单额
     * @param advertId
     * @return RspAdvertTalrevexItemDto
     * @throws TuiaCoreException
     */
    RspAdvertTalrevexItemDto queryTalrevexData(Long advertId) throws TuiaCoreException;

    /**
     * The advert ID is a primitive long, so null cannot be passed.
     */
    Boolean closeTalreVexItmeByAdvertId(long advertId) throws TuiaCoreException;


}
