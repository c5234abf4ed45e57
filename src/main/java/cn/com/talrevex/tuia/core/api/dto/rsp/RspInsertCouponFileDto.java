/*
 * Import outcome: addCount and repeatCount as Strings, a finished flag and goodsBatchImportLogId.
 */
package cn.com.talrevex.tuia.core.api.dto.rsp;

import lombok.Data;

import java.io.Serializable;

@Data
public class RspInsertCouponFileDto implements Serializable {

    private static final long serialVersionUID = -23951381244518994L;

    private String addCount;

    private String repeatCount;

    /**
     * Primitive, so it defaults to false and Lombok exposes it as isImportFinished.
     */
    private boolean importFinished;

    private Long goodsBatchImportLogId;
}
