/*
 * Serializable message for one ad attribution callback, carrying task, plan and track ids, two
 * event type codes and JSON extras.
 */
package cn.com.talrevex.tuia.purchase.web.api.model;

import com.alibaba.fastjson.JSONObject;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

@Getter
@Setter
public class AdAttributionCallbackMessage implements Serializable {

    /**
     * A fixed id keeps serialized forms compatible.
     */
    private static final long serialVersionUID = -7264625427742375553L;

    private Long taskId;
    private Long planId;
    private String trackId;
    private String aEventType;
    private String mEventType;
    private JSONObject extCbData;

}
