/*
 * Carries a request to change the status of targeted flow records, as a serializable Lombok bean
 * with a builder, accessors and both constructors.
 */
package cn.com.talrevex.tuia.pangea.center.api.req.flowmanager;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

/**
 * @desc 定向流量信息状态修改
 **/
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class ReqUpdateStatusDto implements Serializable {

    private static final long serialVersionUID = 91777783199865422L;


    /**
     * 主键
     */
    private Long id;


    /**
     * Single media and slot ids sit beside list forms at 106 and 108, so a request may name one
     * media or slot, or several.
     */
    private Long appId;

    private Long slotId;

    private Integer regionId;

    private List<Long> appIds;

    private List<Long> slotIds;

    /**
     * 流量类型
     */
    private Byte flowType;

    /**
     * 是否取反处理
     */
    private Byte blackDeleted;
}
