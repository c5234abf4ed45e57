/*
 * Holds no data: a serializable Lombok class whose only declared field is its serialization
 * version.
 */
package cn.com.talrevex.tuia.adx.center.api.dto.protogenesis.mysteriousbox;

import lombok.Data;

import java.io.Serializable;

@Data
public class NativeMysteriousBoxDTO implements Serializable {

    private static final long serialVersionUID = 1L;
}
