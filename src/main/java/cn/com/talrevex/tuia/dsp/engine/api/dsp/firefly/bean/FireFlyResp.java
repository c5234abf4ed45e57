package cn.com.talrevex.tuia.dsp.engine.api.dsp.firefly.bean;

import lombok.Data;

import java.util.List;

/**
 * Description： Dsp Resp.
 */
@Data
public class FireFlyResp {
    /**
     * 请求ID，和请求中的一致
     */
    private String reqId;
    /**
     * 各广告主的应答内容
     */
    private List<SeatBid> seatBid;
    /**
     * 参考nobid_reason_code
     */
    private int nbr;
    /**
     * 过期时间戳
     */
    private long expirationTime;
}
