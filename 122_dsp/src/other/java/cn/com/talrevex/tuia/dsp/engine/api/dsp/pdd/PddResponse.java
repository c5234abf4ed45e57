/*
 * Carries a Pinduoduo bid reply: ids, seat bids, and the nbr or nbt error code explaining why no
 * ad or bid came back.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.pdd;

import cn.com.talrevex.tuia.dsp.engine.api.dsp.pdd.rsp.Seatbid;
import lombok.Data;

import java.util.List;

/**
 * 竞价返回
 */
@Data
public class PddResponse {

    //adx_id
    private String adx_id;

    //请求id
    private String request_id;

    //竞价id
    private String bid_id;

    //竞价结果
    private List<Seatbid> seatbid;

    //无广告的错误码
    private Integer nbr;

    //竞价失败的错误码
    private Integer nbt;

    private String ext;

}
