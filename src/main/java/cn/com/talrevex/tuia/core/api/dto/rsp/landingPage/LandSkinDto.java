/*
 * No fields, so generated toString prints just the class name.
 */
package cn.com.talrevex.tuia.core.api.dto.rsp.landingPage;

import lombok.Data;

import java.io.Serializable;

@Data
public class LandSkinDto implements Serializable {

    private static final long serialVersionUID = 367572610139173752L;
}
