// Stand-in for the maker's data service client: one logged call of an advertiser's conversion API.
package cn.com.talrevex.bigdata.service.api.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class AdvertCallV2Dto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String advertKey;

    private String orderId;

    private String device;

    private String ua;

    private String ip;

    private String subType;
}
