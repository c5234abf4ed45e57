/*
 * Separate from the dto package's PrizeDto; both hold no fields.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.story;

import java.io.Serializable;

public class PrizeDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
