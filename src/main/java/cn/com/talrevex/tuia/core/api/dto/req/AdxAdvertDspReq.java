/*
 * Fieldless serializable request; generated equals and hashCode make all instances
 * interchangeable.
 */
package cn.com.talrevex.tuia.core.api.dto.req;

import lombok.Data;

import java.io.Serializable;

@Data
public class AdxAdvertDspReq implements Serializable {

    private static final long serialVersionUID = 475324048503410006L;
}
