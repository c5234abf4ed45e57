package cn.com.talrevex.tuia.core.biz.dao;

import cn.com.talrevex.tuia.core.api.dto.req.ReqAdvertCouponPercent;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAdvertCouponPercent;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

/**
 * 内部广告与优惠券对应关系表的操作类
 */
public interface AdvertCouponPercentDAO {
    /**
     * 通过广告id获取优惠券按流量主、全局、媒体次的对应比例
     */
    public List<RspAdvertCouponPercent> getAdvertCouponPercentByType(List<ReqAdvertCouponPercent> req) throws TuiaCoreException;


}
