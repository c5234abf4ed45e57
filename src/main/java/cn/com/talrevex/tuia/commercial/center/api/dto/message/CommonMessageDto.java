/*
 * Serializable message type with no fields of its own; it declares only a fixed serialization
 * version id.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.message;

import java.io.Serializable;

public class CommonMessageDto implements Serializable{
    private static final long serialVersionUID = -6489726402047438630L;
}
