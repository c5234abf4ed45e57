/*
 * Holds no fields, so generated equals treats any two instances as equal.
 */
package cn.com.talrevex.tuia.core.api.dto.rsp.data;

import lombok.Data;

import java.io.Serializable;

@Data
public class RspAdvertAppTransformDayDto implements Serializable {

    private static final long serialVersionUID = -977791537193748917L;
}
