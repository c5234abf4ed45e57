/*
 * Base response holding curDate as a String, not a Date, so no parsing or formatting happens here.
 */
package cn.com.talrevex.tuia.core.api.dto.rsp.landingPage;

import lombok.Data;

import java.io.Serializable;

@Data
public class RspLandingPageBaseDto implements Serializable {

    private static final long serialVersionUID = -615771068660544413L;

    private String curDate;
}
