/*
 * Declares no fields, so any two instances are equal.
 */
package cn.com.talrevex.tuia.core.api.dto.req.advert;

import lombok.Data;

import java.io.Serializable;

@Data
public class SimilarAdInfoDto implements Serializable {

    private static final long serialVersionUID = -1031324141546799315L;
}
