/*
 * Serializable type with Lombok @Data and a fixed version id of 1.
 */
package cn.com.talrevex.tuia.adx.center.api.bean.iqiyi;

import lombok.Data;

import java.io.Serializable;

@Data
public class AdType implements Serializable {

    private static final long serialVersionUID = 1L;
}
