/*
 * Stores video attributes as a String-to-Object HashMap, so reads need casts and may return null.
 */
package cn.com.tuia.advert.model;

import java.util.HashMap;

/**
 * The video attributes of a material, kept as the JSON object the material stores them in.
 */
public class MaterialVideoExt extends HashMap<String, Object> {

    private static final long serialVersionUID = 1L;
}
