/*
 * Same shape as MaterialDirectAppDto, except that the direct-traffic media apps are bare Long ids.
 * The all-args constructor takes materialId, mediaLimitStatus and the id list in field order.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

/**
 *
 * @Description:素材直投流量
**/
@Data
@AllArgsConstructor
@NoArgsConstructor
public class MaterialDirectDto implements Serializable {

    /**
     * Shares its value with MaterialDirectAppDto; Java serialization still tells the two apart by
     * class name.
     */
    private static final long serialVersionUID = 8180020066933617725L;

    /**
     * 素材id
     */
    private Long materialId;

    /**
     * 1:直投流量 2：定向流量
     */
    private Integer mediaLimitStatus;

    /**
     * 直投流量媒体应用
     */
    private List<Long> mediaAppIdList;

}
