/*
 * Links one material to its media limit status and to direct-traffic media apps given as
 * id-and-name pairs. Per the field doc, status 1 means direct traffic and 2 means targeted
 * traffic. Lombok generates accessors, a no-arg constructor and an all-args constructor.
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
public class MaterialDirectAppDto implements Serializable {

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
    private List<IdAndNameDto> mediaAppIdList;

}
