/*
 * Serializable type whose explicit version id 1 keeps stream compatibility across builds.
 */
package cn.com.talrevex.tuia.activity.center.api.dto.tag.son;

import java.io.Serializable;

public class OCRSlotKeyDTO implements Serializable {

    private static final long serialVersionUID = 1L;
}
