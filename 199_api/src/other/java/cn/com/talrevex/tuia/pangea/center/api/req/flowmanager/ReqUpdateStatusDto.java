/*
 * Serializable request carrying either single or batch app and slot ids, plus region, flow type,
 * blacklist flag and an add type; Lombok generates accessors, equality, both constructors and a
 * builder.
 */
package cn.com.talrevex.tuia.pangea.center.api.req.flowmanager;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class ReqUpdateStatusDto implements Serializable{
	/**
	 * Fixed serialization id, so changing it breaks reading instances serialized with the old
	 * value.
	 */
	private static final long serialVersionUID = 91777783199865422L;
    private Long id;
    private Long appId;
    private Long slotId;
    private Integer regionId;
    private List<Long> appIds;
    private List<Long> slotIds;
    private Byte flowType;
    private Byte blackDeleted;

    /**
     * 0:黑名单批量   1:投放黑名单一家顾客中多个广告同时删除后 要把对应的监控数据删除
     */
    private Integer addType;
}
