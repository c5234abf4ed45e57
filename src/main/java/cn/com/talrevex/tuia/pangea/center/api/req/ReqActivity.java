/*
 * Lombok request bean carrying planId, an Integer type and duizhaoId for looking up a plan's
 * activities.
 */
package cn.com.talrevex.tuia.pangea.center.api.req;

import lombok.Data;

import java.io.Serializable;

/**
 * 按计划查活动的请求
 */
@Data
public class ReqActivity implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long planId;

    private Integer type;

    private Long duizhaoId;
}
