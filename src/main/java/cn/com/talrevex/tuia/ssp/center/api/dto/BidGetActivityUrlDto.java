package cn.com.talrevex.tuia.ssp.center.api.dto;

import lombok.Data;
import lombok.ToString;

import java.io.Serializable;

/**
 * 获取活动链接信息返回值
 */
@Data
@ToString
public class BidGetActivityUrlDto implements Serializable {

    /**
     * 真实地址
     */
    private String realUrl;

    /**
     * 媒体调用地址
     */
    private String feignUrl;

}
