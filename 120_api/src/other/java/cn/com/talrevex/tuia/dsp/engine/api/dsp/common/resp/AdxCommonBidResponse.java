/*
 * Data holder for one bid response: request id, DSP identity and task, and its seat bids; Lombok
 * @Data generates the accessors.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.common.resp;

import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req.DspInfo;
import lombok.Data;

import java.util.List;

@Data
public class AdxCommonBidResponse {

    private String requestId;
    /**
     * DspId
     */
    private Integer dspId;

    private DspInfo dspInfo;

    /**
     * CommonCreative also carries a field with this same name.
     */
    private String dspTaskId;

    //广告计划Id
    private Long ideaId;

    //表示用户被平台价值评估的等级
    private int userScoreLevel;

    //用于竞价RTB广告
    private List<CommonSeatBid> commonSeatBidList;

}
