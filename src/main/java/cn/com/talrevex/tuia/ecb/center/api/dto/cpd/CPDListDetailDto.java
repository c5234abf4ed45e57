/*
 * Empty Serializable Lombok class; only serialVersionUID 1 is declared.
 */
package cn.com.talrevex.tuia.ecb.center.api.dto.cpd;

import lombok.Data;

import java.io.Serializable;

@Data
public class CPDListDetailDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
