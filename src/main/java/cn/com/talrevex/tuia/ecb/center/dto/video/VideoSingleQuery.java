/*
 * Subclass with no members; all query fields come from the video-package VideoSingleQuery.
 */
package cn.com.talrevex.tuia.ecb.center.dto.video;

/**
 * The same DTO as {@link cn.com.talrevex.tuia.ecb.center.video.dto.video.VideoSingleQuery},
 * for the callers that name it in this package.
 */
public class VideoSingleQuery extends cn.com.talrevex.tuia.ecb.center.video.dto.video.VideoSingleQuery {

    private static final long serialVersionUID = 1L;
}
