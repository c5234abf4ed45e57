/*
 * Plain serializable type with an explicit serialVersionUID and no Lombok.
 */
package cn.com.talrevex.tuia.media.api.dto;

import java.io.Serializable;

public class MaterialCtrDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
