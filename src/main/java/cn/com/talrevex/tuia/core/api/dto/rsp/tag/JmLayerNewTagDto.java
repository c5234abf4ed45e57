/*
 * Carries no data: a serializable Lombok class whose only member is serialVersionUID.
 */
package cn.com.talrevex.tuia.core.api.dto.rsp.tag;

import lombok.Data;

import java.io.Serializable;

@Data
public class JmLayerNewTagDto implements Serializable {

    private static final long serialVersionUID = -499121882304304228L;
}
