/*
 * Serializable query type with a fixed version id, so recompiling keeps compatibility.
 */
package cn.com.talrevex.tuia.activity.center.api.dto.staticpage;

import java.io.Serializable;

public class VerifyAllResultQuery implements Serializable {

    private static final long serialVersionUID = 1L;
}
