/*
 * Empty Serializable type holding no query values; @Data toString prints only the class name.
 */
package cn.com.talrevex.tuia.adx.center.api.dto.consumer.req;

import lombok.Data;

import java.io.Serializable;

@Data
public class BalanceRecordQueryDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
