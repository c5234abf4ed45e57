/*
 * Holds no instance data; serialVersionUID 1L keeps serialized instances compatible.
 */
package cn.com.talrevex.tuia.adx.center.api.dto.consumer;

import lombok.Data;

import java.io.Serializable;

@Data
public class BalanceRecordDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
