package cn.com.talrevex.tuia.dsp.engine.api.dsp.firefly.bean;

import lombok.Data;

import java.util.List;

/**
 * Description： 每个广告主的应答内容
 */
@Data
public class SeatBid {
    /**
     * 可由多个Bid组成
     */
    private List<Bid> bid;
    /**
     * 广告主ID
     */
    private String seat;
    /**
     * 广告logo
     */
    private String adLogo;
}
