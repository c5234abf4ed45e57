/*
 * Identifies a synced record by slot, idea and ADX type. @Data makes equals and hashCode compare
 * these three fields, and the chained setters return this.
 */
package cn.com.talrevex.tuia.adx.center.api.dto;

import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;

@Data
@Accessors(chain = true)
public class SyncDataAdxIndexDto implements Serializable {

    private static final long serialVersionUID = 8280706487991455101L;

    /**
     * 资源位 id
     */
    private Long slotId;

    /**
     * idea id
     */
    private Long ideaId;

    /**
     * adx 类型
     */
    private Integer adxType;

}
