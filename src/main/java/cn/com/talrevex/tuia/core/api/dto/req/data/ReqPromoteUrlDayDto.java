/*
 * Holds no fields, so generated equals treats any two instances as equal.
 */
package cn.com.talrevex.tuia.core.api.dto.req.data;

import lombok.Data;

import java.io.Serializable;

@Data
public class ReqPromoteUrlDayDto implements Serializable {

    private static final long serialVersionUID = -774165229705359059L;
}
