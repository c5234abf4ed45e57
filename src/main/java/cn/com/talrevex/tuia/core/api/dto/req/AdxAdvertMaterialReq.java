/*
 * Serializable request with no fields, so any two instances are equal under the generated equals.
 */
package cn.com.talrevex.tuia.core.api.dto.req;

import lombok.Data;

import java.io.Serializable;

@Data
public class AdxAdvertMaterialReq implements Serializable {

    private static final long serialVersionUID = 516523822401385866L;
}
