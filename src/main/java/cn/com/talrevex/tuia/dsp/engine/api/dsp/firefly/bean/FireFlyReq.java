package cn.com.talrevex.tuia.dsp.engine.api.dsp.firefly.bean;

import lombok.Data;

import java.util.List;

/**
 * Description： Dsp Req.
 */
@Data
public class FireFlyReq {
    /**
     * 请求ID，DSP的请求ID
     */
    private String reqId;
    /**
     * 广告位
     */
    private List<AdSlot> adSlots;
    /**
     * App
     */
    private App App;
    /**
     * 设备
     */
    private Device device;
    /**
     * 用户位置
     */
    private UserLocation userLocation;
}
