/*
 * Serializable type with no fields, only a serial version id.
 */
package cn.com.talrevex.tuia.pangea.center.api.dto.dayu;

import java.io.Serializable;

/**
 * 大禹实验场景层
 */
public class Layer implements Serializable {

    private static final long serialVersionUID = 1L;
}
