/*
 * Serializable Lombok data holder for a delivery plan returned by the remote lookup; the callback
 * decision reads its callback flag, probability and event-to-action map.
 */
package cn.com.talrevex.tuia.purchase.web.api.dto;

import java.io.Serializable;
import java.util.Map;

import lombok.Data;

@Data
public class PutPlanDto implements Serializable {

    /**
     * 投放计划id
     */
    private Long id;

    /**
     * 投放名字
     */
    private String planName;

    private Long taskId;

    /**
     * 投放侧账号id
     */
    private Long mediaAccountId;

    private String dpLink;


    private Boolean isCallBack;

    /**
     * A threshold out of 10000: the callback is kept when a random number in 0..9999 is below it.
     */
    private Integer probabilityBack;

    private String exposureLink;

    private String clickLink;

    private Map<String,String> actionIdMap;

    private Boolean curStatus;

    private Boolean isDelete;

}
