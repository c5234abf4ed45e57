/*
 * Envelope wrapping an AdvertMessageBody together with an integer selectTag, serialized as one
 * unit.
 */
package cn.com.talrevex.tuia.core.api.dto;

import java.io.Serializable;
import lombok.Data;

@Data
public class KafkaAdvertMessage implements Serializable {

    private static final long serialVersionUID = 312879893680293601L;

    private AdvertMessageBody advertMessageBody;

    private Integer selectTag;
}
