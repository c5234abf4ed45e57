/*
 * Serializable pair of a callback URL and a fastjson JSONObject of order data;
 * RemoteAdvertCallBackService.advertCallBackHttp takes it as its only argument.
 */
package cn.tuia.tools.api.dto.advert;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

/**
 * 广告回传参数: the advertiser's callback url and the order log it is filled from.
 */
public class AdvertCallBackDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 广告主回传地址 */
    private String promoteBackUserUrl;

    /** 订单日志, flattened */
    private JSONObject orderJsonVO;

    public String getPromoteBackUserUrl() {
        return promoteBackUserUrl;
    }

    public void setPromoteBackUserUrl(String promoteBackUserUrl) {
        this.promoteBackUserUrl = promoteBackUserUrl;
    }

    /**
     * Returns the stored JSONObject itself, not a copy, so a caller's edits show up here; the
     * setter stores its argument the same way.
     */
    public JSONObject getOrderJsonVO() {
        return orderJsonVO;
    }

    public void setOrderJsonVO(JSONObject orderJsonVO) {
        this.orderJsonVO = orderJsonVO;
    }
}
