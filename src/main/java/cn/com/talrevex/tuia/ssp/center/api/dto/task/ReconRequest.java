/*
 * Carries no data: a serializable shell holding only a fixed serialVersionUID.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.task;

import lombok.Data;

import java.io.Serializable;

@Data
public class ReconRequest implements Serializable {

    private static final long serialVersionUID = 1L;
}
