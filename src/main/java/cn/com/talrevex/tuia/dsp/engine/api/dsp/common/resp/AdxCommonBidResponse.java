package cn.com.talrevex.tuia.dsp.engine.api.dsp.common.resp;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 发送给竞价平台的总响应消息
 */

@Getter @Setter @ToString
@EqualsAndHashCode
public class AdxCommonBidResponse {

    /*************共有************/

    /**
     * 对应这次请求的唯一id号
     */
    private String requestId;

    /**
     * 对应于请求消息体中的id
     */
    private Integer dspId;


    /*************Seatbid数组*************/

    private List<CommonSeatBid> commonSeatBidList;

}
