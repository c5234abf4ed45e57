/*
 * Lombok serializable carrier; its only member fixes the version.
 */
package cn.com.talrevex.tuia.core.api.dto;

import java.io.Serializable;
import lombok.Data;

@Data
public class ReqWhiteBlackListSlotDto implements Serializable {

    private static final long serialVersionUID = 4246334438939719041L;
}
