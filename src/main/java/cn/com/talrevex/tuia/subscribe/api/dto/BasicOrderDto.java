/*
 * Extends the HTTP call record with order data: a page id, internal and outside order numbers, a
 * string status beside an Integer one, two Long times, and an error code and message. Lombok
 * supplies accessors, while the hand-written constructor below carries the builder.
 */
package cn.com.talrevex.tuia.subscribe.api.dto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
public class BasicOrderDto extends BasicHttpDto implements Serializable {
    private String pageId;
    private String outOrderNo;
    private String orderNo;
    private String orderStatus;
    private Integer tuiaOrderStatus;
    private Long orderTime;
    private String orderErrorCode;
    private String orderErrorMsg;
    private Long sendCodeTime;

    /**
     * Lombok's class-level all-args constructor covers only the nine fields declared here, so this
     * fourteen-argument constructor carries the builder, letting builder() and toBuilder() set and
     * copy the inherited HTTP fields as well.
     */
    @Builder(toBuilder = true)
    public BasicOrderDto(String reqStr, String reqHeader, String resStr, String reqUrl, Integer advertCode, String pageId, String outOrderNo, String orderNo, String orderStatus, Integer tuiaOrderStatus, Long orderTime, String orderErrorCode, String orderErrorMsg, Long sendCodeTime) {
        // Java requires this call first; it fills the five inherited HTTP fields before the order
        // fields are assigned.
        super(reqStr, reqHeader, resStr, reqUrl, advertCode);
        this.pageId=pageId;
        this.outOrderNo = outOrderNo;
        this.orderNo = orderNo;
        this.orderStatus = orderStatus;
        this.tuiaOrderStatus = tuiaOrderStatus;
        this.orderTime = orderTime;
        this.orderErrorCode = orderErrorCode;
        this.orderErrorMsg = orderErrorMsg;
        this.sendCodeTime = sendCodeTime;
    }
}
