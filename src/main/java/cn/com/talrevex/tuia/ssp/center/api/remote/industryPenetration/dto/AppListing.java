/*
 * Empty serializable type; with no fields, Lombok's @Data makes all instances equal.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote.industryPenetration.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class AppListing implements Serializable {

    private static final long serialVersionUID = 1L;
}
