/*
 * Hijack request type with no fields, so Lombok equality treats all instances alike.
 */
package cn.com.talrevex.tuia.core.api.dto.advert.req;

import java.io.Serializable;
import lombok.Data;

@Data
public class ReqAdvertHijackDto implements Serializable {

    private static final long serialVersionUID = 678833573352388985L;
}
