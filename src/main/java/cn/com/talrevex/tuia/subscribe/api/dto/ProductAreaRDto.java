package cn.com.talrevex.tuia.subscribe.api.dto;

import java.io.Serializable;

/**
 * Serializable class declaring nothing, so its serialVersionUID is computed by Java.
 */
public class ProductAreaRDto implements Serializable {
}
