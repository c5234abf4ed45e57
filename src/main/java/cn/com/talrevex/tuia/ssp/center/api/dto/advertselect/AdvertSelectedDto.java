/*
 * Lombok generates the accessors, equals and hashCode, a builder and both constructors. Declaring
 * @AllArgsConstructor is required because @NoArgsConstructor would otherwise stop @Builder from
 * getting its constructor.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.advertselect;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.Date;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class AdvertSelectedDto implements Serializable {

    private static final long serialVersionUID = -5606150673823268210L;

    /**
     * 开发者在推啊媒体的id
     */
    private Long appId;

    /**
     * The Lombok getter and setter pass the Date reference through without copying it.
     */
    private Date gmtModified;

}
