package cn.com.talrevex.tuia.union.star.center.api.remoteservice.orc;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over all four fields.
 */
@Data
public class AdTextDetection implements Serializable {

    /**
     * Changing this value makes instances serialized with the old value fail to deserialize.
     */
    private static final long serialVersionUID = -5181006307703786522L;

    /**
     * The detected text.
     */
    private String detectedText;
    /**
     * Confidence of the detection.
     */
    private Long confidence;
    /**
     * Information about the text location.
     */
    private List<Coord> coordList;
    /**
     * Attribute information of the text.
     */
    private String advancedInfo;


}
