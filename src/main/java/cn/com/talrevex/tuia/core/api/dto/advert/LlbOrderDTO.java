/*
 * Serializable Lombok data holder for one order, carrying a single orderStatus and an
 * orderStatusList side by side, plus startTime, endTime, lastId and limitCount; the class adds no
 * behaviour beyond storing these fields.
 */
package cn.com.talrevex.tuia.core.api.dto.advert;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * 流量宝订单信息
 **/
@Data
public class LlbOrderDTO implements Serializable {

    private Long id;

    private Date gmtCreate;

    private String jimuId;

    private String tuiaId;

    private String phone;

    private String ip;

    private Integer processReportFlag;

    private Integer unsubscribeReportFlag;

    private String orderSn;

    private Date startTime;

    private Date endTime;

    private Long lastId;

    private String advertKey;

    private Integer orderStatus;

    private List<Integer> orderStatusList;

    private Integer limitCount;
}
