/*
 * Serializable request holding a plan group's traffic share for an activity and plan, identified
 * by the group's own id and type.
 */
package cn.com.talrevex.tuia.pangea.center.api.req;

import java.io.Serializable;

import lombok.Data;

@Data
public class AddPrecentReq implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long activityId;

    /**
     * Traffic share, spelled precent as in the other requests.
     */
    private Integer precent;

    private Long planId;

    private Integer groupTag;

    /****
     * 计划分组id
     */
    private Long id;


    /***
     * 计划分组类型, 1：实验，2：版本
     */
    private Integer groupType;
}
