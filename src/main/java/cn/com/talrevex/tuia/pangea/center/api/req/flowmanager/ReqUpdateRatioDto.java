/*
 * Carries a request to change a flow's region ratio settings as a serializable bean. Lombok
 * generates accessors, equals and hashCode, a builder and both constructors, so callers may build
 * it fluently or fill it field by field. It holds a single slot id beside a slot id list.
 */
package cn.com.talrevex.tuia.pangea.center.api.req.flowmanager;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

/**
 * @desc 修改流量地域配置请求
 **/
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class ReqUpdateRatioDto implements Serializable {

    /**
     * A fixed version id keeps the serialized form stable when the class is recompiled.
     */
    private static final long serialVersionUID = 91777783199865422L;

    /**
     * 主键
     */
    private Long id;

    /**
     * 广告位ID
     */
    private Long outId;
    /**
     * 媒体ID
     */
    private Long appId;
    /**
     * 内部广告位ID
     */
    private Long slotId;

    /**
     * 内部广告位ID
     */
    private List<Long> slotIds;

    /**
     * 流量类型
     */
    private Byte flowType;

    /**
     * 分组标签
     */
    private Integer groupTag;

    /**
     * 比例
     */
    private Integer ratio;

    /**
     * 区域ID
     */
    private Integer regionId;

    /**
     * 是否取反处理
     */
    private Byte blackDeleted;
}
