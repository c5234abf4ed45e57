/*
 * Field-less Lombok data class, so every instance equals every other one.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.admobile.bean;

import lombok.Data;

@Data
public class Video {
}
