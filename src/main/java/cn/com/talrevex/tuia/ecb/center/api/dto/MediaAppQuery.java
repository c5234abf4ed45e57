/*
 * A subclass with no members of its own; every query field is inherited from the superclass.
 */
package cn.com.talrevex.tuia.ecb.center.api.dto;

/**
 * The same DTO as {@link cn.com.talrevex.tuia.ecb.center.video.dto.MediaAppQuery},
 * for the callers that name it in this package.
 */
public class MediaAppQuery extends cn.com.talrevex.tuia.ecb.center.video.dto.MediaAppQuery {

    private static final long serialVersionUID = 1L;
}
