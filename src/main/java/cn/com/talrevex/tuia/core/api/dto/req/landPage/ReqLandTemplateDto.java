/*
 * No fields of its own, so generated equals returns true between instances.
 */
package cn.com.talrevex.tuia.core.api.dto.req.landPage;

import lombok.Data;

import java.io.Serializable;

@Data
public class ReqLandTemplateDto implements Serializable {

    private static final long serialVersionUID = 731225229713066498L;
}
