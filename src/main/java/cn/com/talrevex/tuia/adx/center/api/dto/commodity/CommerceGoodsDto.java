/*
 * Declares an empty Serializable type; @Data toString prints only the class name.
 */
package cn.com.talrevex.tuia.adx.center.api.dto.commodity;

import lombok.Data;

import java.io.Serializable;

@Data
public class CommerceGoodsDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
