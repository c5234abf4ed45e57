/*
 * Callback request for a lucky draw order that pairs an order number string with a record id.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.story.lucky.req;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * Lombok generates the getters, setters, equals, hashCode and toString, plus a constructor taking
 * tawOrderId and then recordId in field order.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class StoryLuckyDrawOrderCallBackReq implements Serializable {

    private static final long serialVersionUID = 135212246994411594L;

    /**
     * 请求单号
     */
    private String tawOrderId;

    /**
     * 记录id
     */
    private Long recordId;
}
