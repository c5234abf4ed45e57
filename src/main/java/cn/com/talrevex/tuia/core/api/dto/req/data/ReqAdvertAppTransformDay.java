/*
 * No fields, so all instances compare equal.
 */
package cn.com.talrevex.tuia.core.api.dto.req.data;

import lombok.Data;

import java.io.Serializable;

@Data
public class ReqAdvertAppTransformDay implements Serializable {

    private static final long serialVersionUID = -538712073539365496L;
}
