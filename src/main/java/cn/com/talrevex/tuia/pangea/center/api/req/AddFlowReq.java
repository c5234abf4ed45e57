package cn.com.talrevex.tuia.pangea.center.api.req;

import java.io.Serializable;

import lombok.Data;

/***
 * @menu 媒体计投 批量添加流量
 *
 */
@Data
public class AddFlowReq implements Serializable{

    /**
     * Kept at 1L because the class is Serializable; changing it stops copies serialized earlier
     * from deserializing.
     */
    private static final long serialVersionUID = 1L;

    /***
     * 媒体计投营销活动id
     */
    private Long activityId;

    /***
     * 分组tag 分流标记，实验，默认为0，版本随机分流
     */
    private Integer groupTag;

    /***
     * 分组类型 1:实验 2:版本
     */
    private Integer groupType;

    /***
     * 计划id
     */
    private Long planId;

    /***
     * 流量占比
     */
    private Integer precent;
}
