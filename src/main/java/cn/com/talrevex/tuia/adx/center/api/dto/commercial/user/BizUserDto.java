/*
 * Serializable type with no instance fields; only Lombok @Data methods exist.
 */
package cn.com.talrevex.tuia.adx.center.api.dto.commercial.user;

import lombok.Data;

import java.io.Serializable;

@Data
public class BizUserDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
